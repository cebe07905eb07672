// Stands in for the live-push SDK's MainThreadUtils (the SDK is not served by any registry): runs work on the main thread.
package com.alivc.live.biz.utils;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadUtils {
    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
