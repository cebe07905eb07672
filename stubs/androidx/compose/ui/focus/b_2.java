package androidx.compose.ui.focus;

/** Adapter: a focus node's callback holder under its obfuscated name: f the target, c the callback run while it is Inactive. */
public final class b_2 {
    public final f0.r_2 f;
    public final b4.a_2 c;

    public b_2(f0.r_2 f, b4.a_2 c) { this.f = f; this.c = c; }
}
