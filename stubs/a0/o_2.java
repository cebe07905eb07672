package a0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapter: Modifier under its obfuscated name; a Modifier handing every call on to a real one. */
public class o_2 implements Modifier, uibase.UiModifier {
    /**
     * toString is Object's here, not the wrapped modifier's, so printing an adapter shows the
     * adapter rather than the chain.
     */
    public final Modifier real;

    public o_2(Modifier real) { this.real = real; }

    /** the adapter for a real Modifier (the same one when it is already an adapter) */
    public static o_2 of(Modifier modifier) { return modifier instanceof o_2 ? (o_2) modifier : new o_2(modifier); }

    /** Modifier.foldIn */
    @Override public Object foldIn(Object initial, Function2 operation) { return real.foldIn(initial, operation); }
    /** Modifier.foldOut */
    @Override public Object foldOut(Object initial, Function2 operation) { return real.foldOut(initial, operation); }
    /** Modifier.any */
    @Override public boolean any(Function1 predicate) { return real.any(predicate); }
    /** Modifier.all */
    @Override public boolean all(Function1 predicate) { return real.all(predicate); }
    /** Modifier.then */
    @Override public Modifier then(Modifier other) { return real.then(other); }
    /** Modifier.then, as an adapter */
    public o_2 j(Modifier other) { return of(real.then(other)); }

    @Override public boolean equals(Object other) { return other instanceof o_2 ? real.equals(((o_2) other).real) : real.equals(other); }
    @Override public int hashCode() { return real.hashCode(); }
}
