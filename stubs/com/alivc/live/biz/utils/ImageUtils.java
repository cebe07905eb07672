// Stands in for the live-push SDK's ImageUtils (the SDK is not served by any registry): loads images.
package com.alivc.live.biz.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageUtils {
    /** The image in that file, or null when it can't be read. */
    public static Bitmap loadBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
