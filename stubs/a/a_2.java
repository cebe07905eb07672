package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.io.Closeable;

/** Adapter: a merged helper class under its obfuscated name; here Compose's stringResource and kotlin's closeFinally,
 * and the app's own loading checklist builder (j). */
public final class a_2 {
    /** StringResources_androidKt.stringResource(id) */
    public static String I(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }

    /** ClipKt.clipToBounds(modifier) */
    public static a0.o_2 n(androidx.compose.ui.Modifier modifier) { return a0.o_2.of(androidx.compose.ui.draw.ClipKt.clipToBounds(modifier)); }

    /** CollectionsKt.listOf(element) */
    public static java.util.List A(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }

    /** CloseableKt.closeFinally */
    public static void o(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    /**
     * The loading checklist, one item per label: the first step ends at firstStepEnd percent and the others share the
     * rest evenly; steps before the one holding the percent are COMPLETED, that one ACTIVE, the rest PENDING.
     */
    public static java.util.List<app.explore.CreateLoadingProgressItem> j(int percent, int firstStepEnd, java.util.List<String> labels) {
        int last = labels.size() - 1;
        int current = percent < firstStepEnd ? 0 : Math.min(last, 1 + (percent - firstStepEnd) * last / Math.max(1, 100 - firstStepEnd));
        java.util.List<app.explore.CreateLoadingProgressItem> items = new java.util.ArrayList<>();
        for (int i = 0; i <= last; i++) {
            app.explore.StepStatus status = i < current ? app.explore.StepStatus.COMPLETED
                    : i == current ? app.explore.StepStatus.ACTIVE : app.explore.StepStatus.PENDING;
            items.add(new app.explore.CreateLoadingProgressItem(labels.get(i), status));
        }
        return items;
    }
}
