package nodes;

/** Adapter: the composite-key-hash setter type (a Function2 of node and hash) under a renamed name. */
public interface KeyHashSetter extends z0.h_2 {
}
