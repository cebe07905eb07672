/*
 * a_4 stays null until assigned.
 */
package M4;

/** Adapter: material-icons' cached vectors (Icons.AutoMirrored.Filled) under an obfuscated name. */
public final class d_2 {
    /** Icons.AutoMirrored.Filled.ArrowBack's cached vector */
    public static n0.f_2 a_4;

    /** Icons.Filled.Close */
    public static n0.f_2 Q() {
        return new n0.f_2(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
