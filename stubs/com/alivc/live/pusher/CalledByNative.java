// Stands in for the live-push SDK's CalledByNative (the SDK is not served by any registry): a marker annotation.
package com.alivc.live.pusher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class the native side calls into. */
@Retention(RetentionPolicy.CLASS)
public @interface CalledByNative {
}
