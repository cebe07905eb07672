package runtime;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.compose.FlowExtKt;
import coroutines.Logger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Adapter: Compose runtime helpers under a renamed class. */
public final class ComposeUtils {
    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** StateFlow.collectAsState() */
    public static MutableState collectAsState(StateFlow flow, androidx.compose.runtime.Composer composer) {
        return new MutableState(SnapshotStateKt.collectAsState(flow, null, O.q_2.unwrap(composer), 0, 1));
    }

    /** Flow.collectAsStateWithLifecycle(initial), the owner, state and context at their defaults */
    public static ReadableState collectAsStateWithLifecycle(Flow flow, Object initial, Object unused, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.runtime.Composer real = O.q_2.unwrap(composer);
        androidx.lifecycle.LifecycleOwner owner = real.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        // unused, changed and mask are never read; owner, STARTED and the empty context match
        // collectAsStateWithLifecycle's own defaults.
        return new ReadableState(FlowExtKt.collectAsStateWithLifecycle(flow, initial, owner, androidx.lifecycle.Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, real, 0, 0));
    }

    /** mutableStateOf(value, policy) */
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) { return new MutableState(SnapshotStateKt.mutableStateOf(value, policy)); }

    /** LaunchedEffect(key, block) */
    public static void effect(androidx.compose.runtime.Composer composer, Function2 block, Object key) { EffectsKt.LaunchedEffect(key, block, O.q_2.unwrap(composer), 0); }

    /** rememberCoroutineScope's scope: createCompositionCoroutineScope(EmptyCoroutineContext, composer) */
    public static Logger currentLogger(androidx.compose.runtime.Composer composer) {
        // Each call makes a fresh scope that nothing here remembers or cancels, unlike
        // rememberCoroutineScope.
        return new Logger(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, O.q_2.unwrap(composer)));
    }
}
