/*
 * Three-argument callbacks that receive image bytes, a file name and a MIME type, the same triple
 * that ActionDispatcher case 0 delivers, and route them into a CreateWorldViewModel. Case 0
 * appends a new reference image and starts its upload, refusing once four images are present.
 * Cases 1, 2 and the default pass the image to updateReferenceImage, differing only in the
 * TaskType and SlotUpdateFunction they supply. Each case returns Unit.
 */
package app.world;

import com.zalterio.playground.R;

import tasks.TaskType;

import app.notify.ToastNotifier;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ImportCallback implements b4.f_2 {
    public final int type;
    public final CreateWorldViewModel viewModel;

    /**
     * The case number is the second constructor parameter and selects the branch in g.
     */
    public ImportCallback(CreateWorldViewModel createWorldViewModel, int i4) {
        this.type = i4;
        this.viewModel = createWorldViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                byte[] bArr = (byte[]) obj;
                String str = (String) obj2;
                String str2 = (String) obj3;
                // All three arguments must be non-null; a null one throws before any state is
                // read.
                Intrinsics.checkNotNullParameter(bArr, "b");
                Intrinsics.checkNotNullParameter(str, "n");
                Intrinsics.checkNotNullParameter(str2, "m");

                CreateWorldViewModel createWorldViewModel = this.viewModel;
                MutableStateFlow stateFlow = createWorldViewModel.state;
                // The cap is four images: with three present, the new one is uploaded at index 3;
                // with four or more, a toast with the limit formatted in is shown and nothing is
                // uploaded.
                if (((CreateUiState) stateFlow.getValue()).referenceImages.size() >= 4) {
                    q4.z_2 logSink = ToastNotifier.logSink;
                    String string = createWorldViewModel.getDependencies().getContext().getString(R.string.create_out_of_image_limit, Integer.valueOf(4));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastNotifier.show(string, true);
                } else {
                    // The current list size is used as the slot index, so the new image goes after
                    // the last existing one; the false flag differs from the true that
                    // DeferredAction passes.
                    createWorldViewModel.startUpload(((CreateUiState) stateFlow.getValue()).referenceImages.size(), bArr, str, str2, false);
                }

                return unit;
            }
            case 1: {
                byte[] bArr2 = (byte[]) obj;
                String str3 = (String) obj2;
                String str4 = (String) obj3;
                Intrinsics.checkNotNullParameter(bArr2, "b");
                Intrinsics.checkNotNullParameter(str3, "n");
                Intrinsics.checkNotNullParameter(str4, "m");
                CreateWorldViewModel createWorldViewModel2 = this.viewModel;
                // Uses TaskType 6 with SlotUpdateFunction 4; the other replacement cases use 5
                // with 3 and 7 with 5.
                createWorldViewModel2.updateReferenceImage(bArr2, str3, str4, new TaskType(6), new SlotUpdateFunction(4, (byte) 0));
                return unit;
            }
            case 2: {
                byte[] bArr3 = (byte[]) obj;
                String str5 = (String) obj2;
                String str6 = (String) obj3;
                Intrinsics.checkNotNullParameter(bArr3, "b");
                Intrinsics.checkNotNullParameter(str5, "n");
                Intrinsics.checkNotNullParameter(str6, "m");
                CreateWorldViewModel createWorldViewModel3 = this.viewModel;
                createWorldViewModel3.updateReferenceImage(bArr3, str5, str6, new TaskType(5), new SlotUpdateFunction(3, (byte) 0));
                return unit;
            }
            default: {
                byte[] bArr4 = (byte[]) obj;
                String str7 = (String) obj2;
                String str8 = (String) obj3;
                Intrinsics.checkNotNullParameter(bArr4, "b");
                Intrinsics.checkNotNullParameter(str7, "n");
                Intrinsics.checkNotNullParameter(str8, "m");
                CreateWorldViewModel createWorldViewModel4 = this.viewModel;
                createWorldViewModel4.updateReferenceImage(bArr4, str7, str8, new TaskType(7), new SlotUpdateFunction(5, (byte) 0));
                return unit;
            }
        }
    }
}
