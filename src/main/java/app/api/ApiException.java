/*
 * Checked exception carrying a required message plus an optional string error code and an optional
 * numeric status code.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends Exception {
    public final String errorCode;
    public final Integer statusCode;

    public ApiException(String str, String str2, Integer num) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
        this.errorCode = str2;
        this.statusCode = num;
    }
}
