package f0;

/** Adapter: Compose's FocusStateImpl under its obfuscated name. */
public enum q_2 { Active, ActiveParent, Captured, Inactive }
