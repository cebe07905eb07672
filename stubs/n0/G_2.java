package n0;

/** Adapter: Compose's vector defaults (VectorKt) under an obfuscated name. */
public final class G_2 {
    /** VectorKt.DefaultFillType: PathFillType.NonZero */
    public static final int a = 0;
}
