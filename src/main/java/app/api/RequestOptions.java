/*
 * Value object for per-request settings: query parameters, extra headers and two flags. The
 * constructor takes a bitmask that says which arguments to replace with defaults.
 */
package app.api;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class RequestOptions {
    public final Map<String, String> extraHeaders;
    public final boolean longRunning;
    public final Map<String, Object> params;
    public final boolean useGateway;

    /**
     * Bit 1 replaces params and bit 2 replaces headers with an empty map; bit 4 clears useGateway
     * and bit 8 clears longRunning, and both flags are otherwise true. For example, mask 5 empties
     * params, keeps the given headers, and gives useGateway false and longRunning true.
     */
    public RequestOptions(Map map, Map map2, int i) {
        Map map3 = MapsKt.emptyMap();
        map = (i & 1) != 0 ? map3 : map;
        map2 = (i & 2) != 0 ? map3 : map2;
        boolean z = true;
        boolean z2 = (i & 4) == 0;
        z = (i & 8) != 0 ? false : z;
        this.params = map;
        this.extraHeaders = map2;
        this.useGateway = z2;
        this.longRunning = z;
    }

    /**
     * Equal when both maps match by content and both flags match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestOptions)) {
            return false;
        }
        RequestOptions requestOptions = (RequestOptions) obj;
        return Intrinsics.areEqual(this.params, requestOptions.params) && Intrinsics.areEqual(this.extraHeaders, requestOptions.extraHeaders) && this.useGateway == requestOptions.useGateway && this.longRunning == requestOptions.longRunning;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.longRunning) + c4.i_2.d((this.extraHeaders.hashCode() + (this.params.hashCode() * 31)) * 31, 31, this.useGateway);
    }

    public final String toString() {
        return "RequestOptions(params=" + this.params + ", extraHeaders=" + this.extraHeaders + ", useGateway=" + this.useGateway + ", longRunning=" + this.longRunning + ")";
    }
}
