package O;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapter: the Composer under its obfuscated name; a Composer itself (and a runtime.UiComposer), wrapping the real one and handing every call on. */
public final class q_2 extends composition.UiComposer implements Composer, runtime.UiComposer, runtime.Composer, composition.ComposerHandle {
    /** getInserting, as of the last group or node call through this adapter */
    public boolean O_3;
    /** getCompoundKeyHash, as of the last group or node call through this adapter */
    public int P_3;

    private static final Map<Composer, WeakReference<q_2>> adapters = new WeakHashMap<>();
    public final Composer real;

    private q_2(Composer real) { this.real = real; sync(); }

    /** refreshes O_3/P_3 (and composition.UiComposer's fields) from the real composer */
    @Override protected void sync() { super.sync(); O_3 = inserting; P_3 = compoundKeyHash; }

    /** The adapter of a composer: one per composer, reused while it lives; an adapter is its own. */
    public static q_2 of(Composer c) {
        if (c == null || c instanceof q_2) return (q_2) c;
        synchronized (adapters) {
            WeakReference<q_2> ref = adapters.get(c);
            q_2 a = ref == null ? null : ref.get();
            if (a == null) adapters.put(c, new WeakReference<>(a = new q_2(c)));
            return a;
        }
    }

    /** The real composer behind an adapter; any other composer as it is. */
    public static Composer unwrap(Composer c) { return c instanceof q_2 ? ((q_2) c).real : c; }

    /** A Composer as its adapter, a BoxWithConstraintsScope as its c_2, anything else as it is: how the b4 function types hand on their arguments. */
    public static Object wrap(Object o) {
        if (o instanceof androidx.compose.foundation.layout.BoxWithConstraintsScope && !(o instanceof androidx.compose.foundation.layout.c_2))
            return new androidx.compose.foundation.layout.c_2((androidx.compose.foundation.layout.BoxWithConstraintsScope) o);
        return o instanceof Composer ? of((Composer) o) : o;
    }

    // The obfuscated members the app calls

    /** getSkipping */
    public boolean x() { return real.getSkipping(); }

    /** getSkipping (runtime.UiComposer's and runtime.Composer's name) */
    @Override public boolean skipping() { return real.getSkipping(); }
    /** skipToGroupEnd */
    public void L() { real.skipToGroupEnd(); sync(); }
    /** startRestartGroup */
    public q_2 T(int key) { real.startRestartGroup(key); sync(); return this; }
    /** endRestartGroup, as a p0_2 */
    public p0_2 r() { ScopeUpdateScope s = real.endRestartGroup(); sync(); return s == null ? null : s::updateScope; }
    /** startReplaceGroup */
    public void R(int key) { real.startReplaceGroup(key); sync(); }
    /** endNode when isNode, else endReplaceGroup */
    public void p(boolean isNode) { if (isNode) real.endNode(); else real.endReplaceGroup(); sync(); }
    /** rememberedValue */
    public Object G() { return real.rememberedValue(); }
    /** updateRememberedValue */
    public void b0(Object value) { real.updateRememberedValue(value); }
    /** changed(Object) */
    public boolean f(Object value) { return real.changed(value); }
    /** changedInstance */
    public boolean h(Object value) { return real.changedInstance(value); }
    /** changed(int) */
    public boolean d(int value) { return real.changed(value); }
    /** changed(float) */
    public boolean c(float value) { return real.changed(value); }
    /** changed(boolean) */
    public boolean g(boolean value) { return real.changed(value); }
    /** consume */
    public <T> T k(CompositionLocal<T> key) { return real.consume(key); }
    /** getCurrentCompositionLocalMap, as an l0_2 */
    public l0_2 m() { return new l0_2(real.getCurrentCompositionLocalMap()); }
    /** startReusableNode */
    public void V() { real.startReusableNode(); sync(); }
    /** createNode */
    public void l(Function0<?> factory) { real.createNode(factory); }
    /** useNode */
    public void e0() { real.useNode(); }

    // Composer: each hands on to the same member of the real one

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    /**
     * These Composer members never call sync, so O_3 and P_3 keep their old values after groups or
     * nodes handled here; only the adapter's own group and node calls refresh them.
     */
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); }
    @Override public void endMovableGroup() { real.endMovableGroup(); }
    @Override public void startDefaults() { real.startDefaults(); }
    @Override public void endDefaults() { real.endDefaults(); }
    /**
     * Returns this composer's adapter, where the real startRestartGroup returns the composer
     * itself.
     */
    @Override public Composer startRestartGroup(int key) { return of(real.startRestartGroup(key)); }
    @Override public ScopeUpdateScope endRestartGroup() { return real.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); }
    @Override public void startNode() { real.startNode(); }
    @Override public void startReusableNode() { real.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); }
    @Override public void useNode() { real.useNode(); }
    @Override public void endNode() { real.endNode(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); }
    @Override public void endReusableGroup() { real.endReusableGroup(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); }
    @Override public void endProviders() { real.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); }
    @Override public void endProvider() { real.endProvider(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
