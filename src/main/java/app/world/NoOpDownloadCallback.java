package app.world;

import kotlin.Unit;

/**
 * Takes bytes, name and mime and ignores them. A null argument is still rejected.
 */
public final class NoOpDownloadCallback implements b4.f_2 {
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        byte[] bArr = (byte[]) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        c4.k_2.f(bArr, "<unused var>");
        c4.k_2.f(str, "<unused var>");
        c4.k_2.f(str2, "<unused var>");
        return Unit.INSTANCE;
    }
}
