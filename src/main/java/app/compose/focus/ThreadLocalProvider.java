/*
 * Gives each thread its own value from initialValue, chosen by kind. Kind 0 builds an A0.u0_2 from
 * the thread's Choreographer and a Handler for its Looper, so the thread must already have a
 * Looper. Kind 1 gives an HTTP-style date format, and any other kind gives a Random. A
 * thread-local copy is needed because SimpleDateFormat and Random keep mutable state.
 */
package app.compose.focus;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalProvider extends ThreadLocal {
   public final int kind;

    public ThreadLocalProvider(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
        case 0: {
            // Reads the static field so the dispatcher class is initialized first.
            Object mainDispatcher = A0.u0_2.m;
            Choreographer choreographer = Choreographer.getInstance();
            // Without a Looper on the calling thread this branch throws and no value is created,
            // so kind 0 works only on threads that run a message loop.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("no Looper on this thread");
            }
            Handler handler = g1.d_2.k(looper);
            A0.u0_2 var3 = new A0.u0_2(choreographer, handler);
            return M4.d_2.Y(var3, var3.l);
        }
        case 1: {
            Locale locale = Locale.US;
            // Locale.US keeps day and month names in English whatever the device locale is.
            // Turning lenient parsing off makes out-of-range fields fail to parse instead of
            // rolling over.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
            dateFormat.setLenient(false);
            dateFormat.setTimeZone(F4.b_2.f);
            return dateFormat;
        }
        default:
            return new Random();
        }
    }
}
