package navhost;

/** Adapter: the element type of rememberNavController's (empty) navigator array; nothing makes one. */
public final class Element {
}
