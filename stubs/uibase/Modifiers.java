package uibase;

/** Adapter: Modifier.Companion (the empty Modifier) under a renamed class. */
public final class Modifiers {
    /** Modifier.Companion */
    public static final UiModifier EMPTY = a0.l_2.a;
}
