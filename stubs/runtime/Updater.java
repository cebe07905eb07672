package runtime;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import coroutines.Logger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Adapter: Compose runtime calls (Updater.set, effects, state) under a renamed class. */
public final class Updater {
    /** StateFlow.collectAsState() */
    public static CoroutineScopeHolder collectAsState(StateFlow flow, androidx.compose.runtime.Composer composer) {
        return new CoroutineScopeHolder(SnapshotStateKt.collectAsState(flow, null, O.q_2.unwrap(composer), 0, 1));
    }

    /** rememberCoroutineScope's scope: createCompositionCoroutineScope(EmptyCoroutineContext, composer) */
    public static Logger rememberLogger(androidx.compose.runtime.Composer composer) {
        // Unlike rememberCoroutineScope, the scope here is built anew on every call, so it is not
        // kept across recompositions and is not cancelled when the call leaves the composition.
        return new Logger(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, O.q_2.unwrap(composer)));
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(androidx.compose.runtime.Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, O.q_2.unwrap(composer), 0);
    }

    /** DisposableEffect(key, effect) */
    public static void disposableEffect(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, O.q_2.unwrap(composer), 0);
    }

    /** Updater.set(value, block) */
    public static void set(androidx.compose.runtime.Composer composer, Function2 block, Object value) { O.d_2.S(composer, block, value); }

    /** mutableStateOf(value, policy), as an O.b0_2 */
    public static O.b0_2 mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return new O.b0_2(SnapshotStateKt.mutableStateOf(value, policy));
    }
}
