/*
 * Value object for one parsed server reply: a success flag, a payload, and an optional error code
 * and message. ResponseParser builds it from either reply shape, so callers always read the same
 * fields. Equality and hashing cover all four fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;

public final class Envelope {
    /**
     * Never null, because the constructor rejects null; an absent or discarded payload is stored
     * as JsonNull instead.
     */
    public final JsonElement data;
    public final String errorCode;
    public final String errorMsg;
    public final boolean ok;

    public Envelope(JsonElement jsonElement, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(jsonElement, "data");
        this.data = jsonElement;
        this.errorCode = str;
        this.errorMsg = str2;
        this.ok = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope envelope = (Envelope) obj;
        return Intrinsics.areEqual(this.data, envelope.data) && Intrinsics.areEqual(this.errorCode, envelope.errorCode) && Intrinsics.areEqual(this.errorMsg, envelope.errorMsg) && this.ok == envelope.ok;
    }

    public final int hashCode() {
        int hashCode = this.data.hashCode() * 31;
        String str = this.errorCode;
        // A null error code or message adds 0 to the hash, which agrees with equals treating two
        // nulls as equal.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorMsg;
        return Boolean.hashCode(this.ok) + ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Envelope(data=" + this.data + ", errorCode=" + this.errorCode + ", errorMsg=" + this.errorMsg + ", ok=" + this.ok + ")";
    }
}
