/*
 * Turns a decoded JSON reply into an Envelope and accepts two reply shapes. A reply with an
 * integer "code" and neither "isSuccess" nor "success" is ok only when the code is 0. Any other
 * reply is judged by its flag fields, with error fields read by name. Fields of the wrong JSON
 * kind count as absent instead of raising an error.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class ResponseParser {
    /**
     * Decoder settings: unknown keys are skipped, lenient syntax is accepted, nulls need not be
     * written out, and invalid values are coerced to defaults where coercion applies.
     */
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        builder.setExplicitNulls(false);
        builder.setCoerceInputValues(true);
        return Unit.INSTANCE;
    });

    public static final Envelope parseEnvelope(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "root");
        String errorMsg = null;
        // A root that is not an object, such as an array or a bare string, gives a failed Envelope
        // with the message "Invalid response" and no code.
        JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (jsonObject == null) {
            return new Envelope(JsonNull.INSTANCE, null, "Invalid response", false);
        }
        Object codeValue = jsonObject.get("code");
        JsonPrimitive codePrimitive = codeValue instanceof JsonPrimitive ? (JsonPrimitive) codeValue : null;
        Integer code;
        if (codePrimitive != null) {
            // read for its class initialization side effect
            Long parsed = null;
            // A non-numeric code such as "abc" yields null, and a runtime error while reading is
            // swallowed the same way, so code stays null.
            try {
                parsed = JsonElementKt.getLongOrNull(codePrimitive);
            } catch (RuntimeException ignored) {
            }
            if (parsed != null) {
                long longValue = parsed;
                // A value outside int range, such as 3000000000, also leaves code null and sends
                // the reply to the flag-based branch.
                if (-2147483648L <= longValue && longValue <= 2147483647L) {
                    code = (int) longValue;
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
        } else {
            code = null;
        }
        // The numeric-code shape is used only when neither flag key is present, so
        // {"code":0,"isSuccess":true} still goes to the flag branch.
        if (code != null && !jsonObject.containsKey("isSuccess") && !jsonObject.containsKey("success")) {
            Object messageValue = jsonObject.get("message");
            JsonPrimitive jsonPrimitive = messageValue instanceof JsonPrimitive ? (JsonPrimitive) messageValue : null;
            String str;
            if (jsonPrimitive != null) {
                // A non-string message, such as a number, is dropped and the error message becomes
                // null.
                if (!jsonPrimitive.isString()) {
                    jsonPrimitive = null;
                }
                if (jsonPrimitive != null) {
                    str = jsonPrimitive.getContent();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            JsonElement data;
            // Only code 0 keeps the payload. For example, {"code":401,"message":"Expired"} gives
            // errorCode "401", errorMsg "Expired" and ok false, and its data is discarded.
            return code.intValue() == 0
                    ? new Envelope((data = (JsonElement) jsonObject.get("data")) == null ? JsonNull.INSTANCE : data, null, null, true)
                    : new Envelope(JsonNull.INSTANCE, code.toString(), str, false);
        }
        Object isSuccessValue = jsonObject.get("isSuccess");
        JsonPrimitive jsonPrimitive2 = isSuccessValue instanceof JsonPrimitive ? (JsonPrimitive) isSuccessValue : null;
        Boolean isSuccess;
        if (jsonPrimitive2 != null) {
            // Only the exact contents "true" and "false" count. A JSON boolean and the string
            // "true" are both read, while "1" or "yes" leave the flag null.
            String content = jsonPrimitive2.getContent();
            if (Intrinsics.areEqual(content, "true")) {
                isSuccess = Boolean.TRUE;
            } else if (Intrinsics.areEqual(content, "false")) {
                isSuccess = Boolean.FALSE;
            } else {
                isSuccess = null;
            }
        } else {
            isSuccess = null;
        }
        Object successValue = jsonObject.get("success");
        JsonPrimitive jsonPrimitive3 = successValue instanceof JsonPrimitive ? (JsonPrimitive) successValue : null;
        Boolean success;
        if (jsonPrimitive3 != null) {
            String content = jsonPrimitive3.getContent();
            if (Intrinsics.areEqual(content, "true")) {
                success = Boolean.TRUE;
            } else if (Intrinsics.areEqual(content, "false")) {
                success = Boolean.FALSE;
            } else {
                success = null;
            }
        } else {
            success = null;
        }
        // isSuccess decides whenever it is readable; otherwise success must be exactly true, and
        // with neither readable the reply fails. For example, {"isSuccess":"yes","success":true}
        // is ok.
        boolean booleanValue = isSuccess != null ? isSuccess.booleanValue() : Intrinsics.areEqual(success, Boolean.TRUE);
        Object errorCodeValue = jsonObject.get("errorCode");
        JsonPrimitive jsonPrimitive4 = errorCodeValue instanceof JsonPrimitive ? (JsonPrimitive) errorCodeValue : null;
        String str2;
        if (jsonPrimitive4 != null) {
            // A numeric errorCode is ignored here, unlike the integer code above, which is turned
            // into a string.
            if (!jsonPrimitive4.isString()) {
                jsonPrimitive4 = null;
            }
            if (jsonPrimitive4 != null) {
                str2 = jsonPrimitive4.getContent();
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
        }
        Object errorMsgValue = jsonObject.get("errorMsg");
        JsonPrimitive jsonPrimitive5 = errorMsgValue instanceof JsonPrimitive ? (JsonPrimitive) errorMsgValue : null;
        if (jsonPrimitive5 != null) {
            if (!jsonPrimitive5.isString()) {
                jsonPrimitive5 = null;
            }
            if (jsonPrimitive5 != null) {
                errorMsg = jsonPrimitive5.getContent();
            }
        }
        JsonElement data;
        // Unlike the numeric-code branch, the payload is kept here even when the flag is false.
        return new Envelope((data = (JsonElement) jsonObject.get("data")) == null ? JsonNull.INSTANCE : data, str2, errorMsg, booleanValue);
    }
}
