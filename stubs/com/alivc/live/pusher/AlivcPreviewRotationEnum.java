// Stands in for the live-push SDK's AlivcPreviewRotationEnum (the SDK is not served by any registry): the preview's rotation.
package com.alivc.live.pusher;

public enum AlivcPreviewRotationEnum {
    ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

    private final int degrees;

    AlivcPreviewRotationEnum(int degrees) {
        this.degrees = degrees;
    }

    /** The rotation of that many degrees, or null. */
    public static AlivcPreviewRotationEnum fromValue(int degrees) {
        for (AlivcPreviewRotationEnum rotation : values()) {
            if (rotation.degrees == degrees) {
                return rotation;
            }
        }
        return null;
    }
}
