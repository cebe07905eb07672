package coroutines;

/**
 * Adapter: kotlinx.coroutines' ThreadState (the state its updateThreadContext fold carries) under another name. That
 * class is private to kotlinx, which folds its own; only SlotUpdateFunction's default case names this type.
 */
public final class ThreadContextState {
}
