package M4;

/** Adapter: material-icons' cached vectors (Icons.Filled) under an obfuscated name. */
public final class l_2 {
    /** Icons.Filled.Download's cached vector */
    public static n0.f_2 b;
}
