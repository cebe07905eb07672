// Stands in for the RTC SDK's log (the SDK is not served by any registry): one line per message, on standard
// output (errors on standard error), so it shows alike on a device host, under Robolectric and in a plain JVM.
package org.webrtc.utils;

public final class AlivcLog {
    public static void i(String tag, String msg) {
        System.out.println("I/" + tag + ": " + msg);
    }

    public static void w(String tag, String msg) {
        System.out.println("W/" + tag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        System.err.println("E/" + tag + ": " + msg);
    }
}
