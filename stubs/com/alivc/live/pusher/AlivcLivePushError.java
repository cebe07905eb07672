// Stands in for the live-push SDK's AlivcLivePushError (the SDK is not served by any registry): an error code with its message.
package com.alivc.live.pusher;

public class AlivcLivePushError {
    /**
     * This stub defines only three errors, so getErrorByCode gives any other code a null message,
     * while the SDK defines many more errors.
     */
    public static final AlivcLivePushError ALIVC_COMMON_RETURN_SUCCESS = new AlivcLivePushError(0, "success");
    public static final AlivcLivePushError ALIVC_COMMON_RETURN_FAILED = new AlivcLivePushError(-1, "failed");
    public static final AlivcLivePushError ALIVC_PUSHER_ERROR_SDK_LIVE_PUSH_LOW_PERFORMANCE =
            new AlivcLivePushError(-2, "low performance");

    private int code;
    private String msg;

    public AlivcLivePushError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /** A new error with that code, carrying the message of the known error with it, if any. */
    public static AlivcLivePushError getErrorByCode(int code) {
        for (AlivcLivePushError known : new AlivcLivePushError[] {ALIVC_COMMON_RETURN_SUCCESS,
                ALIVC_COMMON_RETURN_FAILED, ALIVC_PUSHER_ERROR_SDK_LIVE_PUSH_LOW_PERFORMANCE}) {
            if (known.code == code) {
                return new AlivcLivePushError(code, known.msg);
            }
        }
        return new AlivcLivePushError(code, null);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}
