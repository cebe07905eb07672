// Stands in for the live-push SDK's AlivcRTCWatermarkManager (the SDK is not served by any registry): draws watermarks onto the camera texture.
package com.alivc.live.pusher.rtc;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

// The stand-in draws nothing: textures pass through unchanged, the watermarks are only kept.
class AlivcRTCWatermarkManager {
    private final List<Bitmap> watermarks = new ArrayList<>();

    /** Returns the watermark's index, or -1 without a bitmap. */
    int addWatermark(Bitmap bitmap, float x, float y, float widthRatio) {
        if (bitmap == null) {
            return -1;
        }
        watermarks.add(bitmap);
        return watermarks.size() - 1;
    }

    int processTexture(int textureId, int width, int height) {
        return textureId;
    }

    void release() {
        watermarks.clear();
    }
}
