package layout;

/** Adapter: the Arrangement object under a renamed class. */
public final class Arrangements {
    /** Arrangement.Center */
    public static final u.d_2 center = u.j_2.b;
    /** Arrangement.spacedBy(space) (Dp as float) */
    public static SpacedArrangement spacedBy(float space) {
        return SpacedArrangement.of(space);
    }
}
