/*
 * Returns a CreateUiState whose reference image at $index has been passed through $transform, with
 * every other slot kept in place. For an index outside the list, the same state object comes back
 * and the transform is never called.
 */
package app.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceSlotAction implements Function1 {
    public final int $index;
    public final Function1 $transform;

    public ReplaceSlotAction(int $index, Function1 $transform) {
        this.$index = $index;
        this.$transform = $transform;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateUiState createUiState = (CreateUiState) obj;
        Intrinsics.checkNotNullParameter(createUiState, "st");
        int index = this.$index;
        if (index < 0 || index >= createUiState.referenceImages.size()) {
            return createUiState;
        }
        Iterable $this$mapIndexed$iv = createUiState.referenceImages;
        // Pre-sizes the list to the slot count, or to 10 if the iterable is not a Collection.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv, 10));
        int $index$2 = 0;
        for (Object item$iv$iv : $this$mapIndexed$iv) {
            int index2 = $index$2;
            $index$2++;
            if (index2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ImageSlot it = (ImageSlot) item$iv$iv;
            if (index2 == this.$index) {
                // Only the slot at $index is transformed, and the cast requires the transform to
                // return an ImageSlot. Example: slots [a, b, c] with index 1 give [a,
                // transform(b), c].
                it = (ImageSlot) this.$transform.invoke(it);
            }
            destination$iv$iv.add(it);
        }
        return CreateUiState.copy$default(createUiState, null, null, null, null, null, null, null, null, null, null, null, null, (List) ((List<? extends ImageSlot>) destination$iv$iv), false, false, null, 61439);
    }
}
