/*
 * A one-argument function whose mode picks one of two jobs. Mode 0 returns a copy of a
 * CreateUiState with the reference image at $index removed. Any other mode returns whether a
 * WorldListItemVO's mode equals $index.
 */
package app.world;

import com.zalterio.playground.data.model.WorldListItemVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveSlotAction implements Function1 {
    public final int $mode;
    public final int $index;

    public RemoveSlotAction(int index, int mode) {
        this.$mode = mode;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateUiState it;
        WorldListItemVO it2;
        switch (this.$mode) {
            case 0:
                it = (CreateUiState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Iterable $this$mapIndexed$iv$iv = it.referenceImages;
                Collection destination$iv$iv = new ArrayList();
                int $index$2 = 0;
                for (Object item$iv$iv : $this$mapIndexed$iv$iv) {
                    int index = $index$2;
                    $index$2++;
                    // Only triggers if the running index wraps past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // A negative or too-large $index matches nothing, so every slot is kept in its
                    // original order.
                    if (index != this.$index) {
                        destination$iv$iv.add(item$iv$iv);
                    }
                }
                // The filtered list is a new ArrayList, so the incoming state's list is not
                // modified.
                return CreateUiState.copy$default(it, null, null, null, null, null, null, null, null, null, null, null, null, (List) ((List<? extends ImageSlot>) destination$iv$iv), false, false, null, 61439);
            default:
                it2 = (WorldListItemVO) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return Boolean.valueOf(it2.mode == this.$index);
        }
    }
}
