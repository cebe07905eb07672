/*
 * Standalone main that builds a 720p push config and tries to init an RTC live pusher with a null
 * Context. A refusal comes as an IllegalStateException, which is printed instead of thrown, so on
 * that path the program ends normally.
 */
package com.alivc.live.pusher.rtc;

import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcResolutionEnum;

/**
 * The host's part of an interactive live push: build a push config, create the pusher, init it.
 * Init needs a licence, and none can be registered here, so the pusher refuses and this prints why.
 * Run: mvn -o -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.alivc.live.pusher.rtc.LivePushExample
 */
public final class LivePushExample {
    public static void main(String[] args) {
        AlivcLivePushConfig config = new AlivcLivePushConfig();
        // Only the resolution is set; every other setting keeps the config's defaults.
        config.setResolution(AlivcResolutionEnum.RESOLUTION_720P);

        AlivcRTCLivePusherImpl pusher = new AlivcRTCLivePusherImpl();
        try {
            // A plain JVM has no Android Context to give; the pusher only keeps it until it shows a preview.
            pusher.init(null, config);
            System.out.println("initialised with " + config);
        } catch (IllegalStateException refused) {
            // Only IllegalStateException is caught; any other exception from init still ends the
            // program with a stack trace.
            System.out.println("The pusher refused to start: " + refused.getMessage());
        }
    }
}
