/*
 * Three-argument callback with the same shape as ImportCallback: it null-checks the bytes, name
 * and MIME type and then drops them, returning Unit.
 */
package app.world;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpDownloadCallback implements b4.f_2 {
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        byte[] bArr = (byte[]) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        // The arguments are unused, yet a null one still throws here.
        Intrinsics.checkNotNullParameter(bArr, "<unused var>");
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(str2, "<unused var>");
        return Unit.INSTANCE;
    }
}
