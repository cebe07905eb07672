/*
 * Runs a composable written as a plain Java lambda inside a Robolectric ComponentActivity, then
 * drives two recompositions by writing snapshot state from the test. On each pass the lambda
 * records the composer it received, the object it got back from the composer's storage and the
 * boolean from d, so the three lists grow together, one entry per pass. Texts are read back from
 * the unmerged Compose semantics tree found under the decor view, so the checks see what the
 * composition actually emitted.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import O.q_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import kotlin.Unit;

/** Composes PreviewComposable through the composer bridge in an activity, then recomposes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposerBridgeTest {
    /**
     * Filled once per pass of host; the checks at the end expect the object stored on the first
     * pass at every index.
     */
    private final List<Object> counts = new ArrayList<>();
    private final List<Boolean> countChanged = new ArrayList<>();
    private final List<q_2> composers = new ArrayList<>();
    /**
     * Read by host but never shown, so writing it makes the lambda run again without touching the
     * count; structural equality means only a value different from the current one schedules a
     * pass.
     */
    private final MutableState<Integer> tick = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    @Test
    @SuppressWarnings("unchecked")
    public void previewComposesAndRecomposesThroughTheAdapter() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // A Java composable lambda: remembers a count through the adapter, shows it, then hosts the preview
        b4.e_2 host = (c, changed) -> {
            q_2 composer = (q_2) c;
            composers.add(composer);
            // The value is unused; the read alone ties this pass to tick, which is what makes
            // tick.setValue(1) cause a third pass.
            tick.getValue();
            composer.R(101);
            Object count = composer.G();
            // When G returns the runtime's empty marker, a fresh state starting at 0 is made and
            // handed to b0; the assertSame checks at the end show that later passes get that same
            // object back instead of making another.
            if (count == Composer.Companion.getEmpty()) {
                count = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.b0(count);
            }
            composer.p(false);
            counts.add(count);
            // Reading the remembered state here is what ties the lambda to the later setValue(1)
            // on counts.get(0).
            int n = ((MutableState<Integer>) count).getValue();
            composer.R(102);
            // Recorded per pass: the test expects true on the first pass with n 0, true on the
            // second with n 1, and false on the third, where n is still 1.
            countChanged.add(composer.d(n));
            composer.p(false);
            K.R1_2.b("Count " + n, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            PreviewComposable.composable.h(composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, new W.a_2(1000, host, true));
        // Composition and layout run as posted main-looper work, so idling the looper here lets
        // the first frame finish before the semantics tree is read.
        ShadowLooper.idleMainLooper();

        // The order follows the depth-first walk in collect: the count text is emitted before the
        // preview's.
        assertEquals(List.of("Count 0", "Preview"), texts(activity));
        q_2 composer = composers.get(0);
        // unwrap must not return another q_2, and of on that result must give back the very
        // instance the lambda received.
        assertFalse(q_2.unwrap(composer) instanceof q_2);
        assertSame(composer, q_2.of(q_2.unwrap(composer)));

        // A remembered state changes: the same state comes back, and changed(int) reports the new count
        ((MutableState<Integer>) counts.get(0)).setValue(1);
        recompose();
        assertEquals(List.of("Count 1", "Preview"), texts(activity));

        // Another state read by the lambda changes: the count is unchanged, the preview group is skipped
        tick.setValue(1);
        recompose();
        assertEquals(List.of("Count 1", "Preview"), texts(activity));

        // Three entries: the first composition plus one pass after each of the two state writes.
        assertEquals(3, counts.size());
        assertSame(counts.get(0), counts.get(1));
        assertSame(counts.get(0), counts.get(2));
        assertEquals(List.of(true, true, false), countChanged);
    }

    /**
     * A write made outside composition reaches the recomposer only after apply notifications are
     * sent; idling the looper then runs the scheduled recomposition and frame.
     */
    private static void recompose() {
        Snapshot.Companion.sendApplyNotifications();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Finds the Compose root view under the decor view and flattens its unmerged semantics tree
     * into text values in depth-first order.
     */
    private static List<String> texts(ComponentActivity activity) {
        List<String> out = new ArrayList<>();
        collect(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /**
     * Pre-order: a node's own text entries come before its children's, and one node may hold
     * several text entries.
     */
    private static void collect(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText()))
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /**
     * Depth-first search of the view hierarchy; it returns null when no view implements
     * ViewRootForTest, and texts then fails on the null.
     */
    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
