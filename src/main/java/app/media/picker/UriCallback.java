/*
 * Contract for resetting state and for deciding, per Uri, whether to intercept it.
 */
package app.media.picker;

import events.EventInfo;

import android.net.Uri;

public interface UriCallback {
    void onReset();

    boolean shouldIntercept(Uri uri, EventInfo defaultResult, boolean isUserInitiated);
}
