/*
 * Acts as a dynamic-proxy handler that turns onImageAvailable calls into a post on the player
 * view. The second argument is cast to Bitmap and wrapped with the view in an r_2 of kind 3, which
 * is posted on playerView.o. Calls to any other method do nothing, and every call returns null.
 */
package player.controller;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import A1.r_2;

public final class ImageAvailableHandler implements InvocationHandler {
    public final PlayerView playerView;
    
    public ImageAvailableHandler(PlayerView playerView) {
        this.playerView = playerView;
    }
    
    @Override    // InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] args) {
        // Passes the bitmap of a proxied onImageAvailable call on to the player view
        if(method.getName().equals("onImageAvailable")) {
            // The cast assumes the second argument is a Bitmap; any other type throws
            // ClassCastException.
            Object arg = args[1];
            this.playerView.o.post(new r_2(3, this.playerView, (Bitmap)arg));
        }
        
        return null;
    }
}
