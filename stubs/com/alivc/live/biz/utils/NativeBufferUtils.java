// Stands in for the live-push SDK's NativeBufferUtils (the SDK is not served by any registry): copies native buffers into Java arrays.
package com.alivc.live.biz.utils;

public final class NativeBufferUtils {
    // There is no native memory in the stand-in to read from.
    public static byte[] toBytes(long address) {
        return null;
    }
}
