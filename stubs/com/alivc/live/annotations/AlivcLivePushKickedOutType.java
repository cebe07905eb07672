// Stands in for the live-push SDK's AlivcLivePushKickedOutType (the SDK is not served by any registry): why the server ended the push.
package com.alivc.live.annotations;

public enum AlivcLivePushKickedOutType {
    /**
     * With no constants here, fromCode always returns null, unlike the SDK.
     */
    ;

    private final int code;

    AlivcLivePushKickedOutType(int code) {
        this.code = code;
    }

    /** The type with that code, or null when none has it. */
    public static AlivcLivePushKickedOutType fromCode(int code) {
        for (AlivcLivePushKickedOutType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
