package M4;

/** Adapter: material-icons' cached vectors (Icons.AutoMirrored.Filled) under an obfuscated name. */
public final class d_2 {
    /** Icons.AutoMirrored.Filled.ArrowBack's cached vector */
    public static n0.f_2 a_4;
}
