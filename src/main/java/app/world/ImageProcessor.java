/*
 * Turns picked image bytes into upload bytes. It first reads only the bounds, and a JPEG or PNG
 * within the size limit comes back as the very same array. Anything else is fully decoded
 * (ImageDecoder from API 28, BitmapFactory as fallback), scaled down keeping its aspect ratio, and
 * compressed to JPEG at quality 82. Bytes neither decoder can read throw IllegalArgumentException.
 */
package app.world;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Prepares a picked image for upload: JPEG/PNG inputs whose edges are at most 1080
 * pass through untouched; larger or other-format inputs are re-encoded to a JPEG
 * whose edges are at most 1080.
 */
public abstract class ImageProcessor {
    /**
     * Checked against the lower-cased MIME type, so "IMAGE/PNG" also passes through unchanged.
     */
    public static final Set SUPPORTED_TYPES = SetsKt.setOf("image/jpeg", "image/png");

    public static final PreparedImage prepare(String mimeType, String fileName, byte[] bytes) {
        boolean supported;
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        String normalizedMime = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizedMime, "toLowerCase(...)");
        supported = SUPPORTED_TYPES.contains(normalizedMime);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the dimensions are filled in and no bitmap is made.
        // Bytes BitmapFactory cannot parse leave outWidth and outHeight at -1, which become null
        // here.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        Integer width = options.outWidth > 0 ? Integer.valueOf(options.outWidth) : null;
        Integer height = options.outHeight > 0 ? Integer.valueOf(options.outHeight) : null;
        // Unknown dimensions count as not too large, so a JPEG or PNG whose bounds can't be read
        // is returned unchanged. For example, 1200x800 is too large, but 1080x1080 is not.
        boolean tooLarge = (width == null || height == null || (width.intValue() <= 1080 && height.intValue() <= 1080)) ? false : true;
        if (supported && !tooLarge) {
            return new PreparedImage(fileName, normalizedMime, bytes);
        }
        Bitmap decoded = null;
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                // Any decoder failure is swallowed. createFailure only wraps the throwable and its
                // result is dropped, so decoding falls through to BitmapFactory.
                decoded = ImageDecoder.decodeBitmap(ImageDecoder.createSource(bytes));
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        if (decoded == null) {
            decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        if (decoded == null) {
            throw new IllegalArgumentException("Unsupported image format");
        }
        float maxEdge = 1080;
        // The scale is never above 1, so small images are not enlarged. Example: 2160x1080 gives
        // min(0.5, 1.0) = 0.5, so 1080x540; 500x400 gives 1 and keeps its size.
        float scale = Math.min(1.0f, Math.min(maxEdge / decoded.getWidth(), maxEdge / decoded.getHeight()));
        Bitmap scaled;
        if (scale >= 1.0f) {
            scaled = decoded;
        } else {
            // Each scaled edge is truncated and then floored at 1, so a very thin image keeps at
            // least one pixel on its short edge instead of zero.
            int scaledWidth = (int) (decoded.getWidth() * scale);
            if (scaledWidth < 1) {
                scaledWidth = 1;
            }
            int scaledHeight = (int) (decoded.getHeight() * scale);
            scaled = Bitmap.createScaledBitmap(decoded, scaledWidth, scaledHeight >= 1 ? scaledHeight : 1, true);
            Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
        }
        // The full-size bitmap is recycled only when a scaled copy replaced it. Otherwise that
        // same bitmap is compressed and recycled right after.
        if (scaled != decoded) {
            decoded.recycle();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 82, byteArrayOutputStream);
        scaled.recycle();
        // Takes the text before the last dot, or the whole name when there is none. "photo.heic"
        // gives "photo.jpg", and ".png" gives "image.jpg".
        String namePart = StringsKt.substringBeforeLast(fileName, '.', fileName);
        if (StringsKt.isBlank(namePart)) {
            namePart = "image";
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return new PreparedImage(namePart + ".jpg", "image/jpeg", byteArray);
    }
}
