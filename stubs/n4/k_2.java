package n4;

/** Adapter: kotlinx.coroutines' ChildHandle under its obfuscated name. */
public interface k_2 extends kotlinx.coroutines.ChildHandle {
    /** ChildHandle.getParent, as a Y_2 */
    @Override Y_2 getParent();
}
