package o4;

import android.os.Handler;

/** Adapter: kotlinx.coroutines' HandlerContext (the Android main dispatcher) under its obfuscated name. */
public final class d_2 {
    /** HandlerContext.handler */
    public final Handler c;

    public d_2(Handler handler) { this.c = handler; }
}
