package org.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

/** Stands in for the AliRTC SDK's video view: a plain SurfaceView; nothing is drawn into it. */
public class SophonSurfaceView extends SurfaceView {
    public SophonSurfaceView(Context context) {
        super(context);
    }
}
