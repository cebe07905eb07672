package n4;

/** Adapter: Job's companion key under an obfuscated name. */
public final class s_2 {
    /** Job.Key */
    public static final Object b = kotlinx.coroutines.Job.Key;
}
