package A4;

import kotlinx.serialization.internal.GeneratedSerializer;

/** Adapter: kotlinx.serialization's GeneratedSerializer under its obfuscated name. */
public interface w_2<T> extends GeneratedSerializer<T> {
}
