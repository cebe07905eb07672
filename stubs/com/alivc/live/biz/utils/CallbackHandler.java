// Stands in for the live-push SDK's CallbackHandler (the SDK is not served by any registry): holds one listener and calls it on the chosen thread.
package com.alivc.live.biz.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CallbackHandler<T> {
    /** Where callbacks run: the main thread, or one shared background thread. */
    public enum CallbackThread {
        MAIN, SUB
    }

    /** One call on the listener. Callers name it run, invoke or call; each hands on to the next. */
    public interface Callback<T> {
        default void run(T listener) {
            invoke(listener);
        }

        default void invoke(T listener) {
            call(listener);
        }

        default void call(T listener) {
        }
    }

    /** One call on the listener that gives a result. */
    public interface ResultCallback<T, R> {
        R call(T listener);
    }

    private static final ExecutorService SUB = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "pusher-callbacks");
        thread.setDaemon(true);
        return thread;
    });

    private volatile T listener;
    private CallbackThread thread;

    public void set(T listener) {
        this.listener = listener;
    }

    public void clear() {
        listener = null;
    }

    /** Null runs callbacks on the caller's thread. */
    public void setThread(CallbackThread thread) {
        this.thread = thread;
    }

    public void dispatch(Callback<T> callback) {
        dispatch(callback, thread);
    }

    /** Calls the listener, if one is set, on that thread. */
    public void dispatch(Callback<T> callback, CallbackThread on) {
        T current = listener;
        if (current == null) {
            return;
        }
        Runnable call = () -> callback.run(current);
        if (on == CallbackThread.MAIN) {
            new Handler(Looper.getMainLooper()).post(call);
        } else if (on == CallbackThread.SUB) {
            SUB.execute(call);
        } else {
            call.run();
        }
    }

    /** The listener's result, now, or the fallback when none is set. */
    public Object dispatchWithResult(ResultCallback<T, ?> callback, Object fallback) {
        T current = listener;
        return current == null ? fallback : callback.call(current);
    }
}
