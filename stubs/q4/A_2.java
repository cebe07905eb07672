package q4;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Adapter: kotlinx's flow builder SharedFlowKt under an obfuscated name. */
public final class A_2 {
    /** SharedFlowKt.MutableSharedFlow(extraBufferCapacity =); R8's mask leaves replay and onBufferOverflow at their defaults */
    public static z_2 a(int extraBufferCapacity, int mask, Object marker) {
        // mask and marker are never read; replay is always 0.
        return new z_2(SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.SUSPEND));
    }
}
