/*
 * Ties a SurfaceHolder's lifecycle to the owner's player. Creation attaches the holder as the
 * display, and a size or format change asks the player to redraw. Destruction detaches the display
 * by passing null.
 */
package app.rtc;

import android.view.SurfaceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final PlayerController owner;

    public SurfaceCallback(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.owner.player.setDisplay(holder);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.owner.player.redraw();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Detaching here stops the player from keeping a holder whose surface is being destroyed.
        this.owner.player.setDisplay(null);
    }
}
