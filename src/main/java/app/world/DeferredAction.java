/*
 * Zero-argument actions bound to a slot index. Case 0 asks CreateWorldViewModel to remove that
 * slot. Case 1 calls startUpload for the slot at that index with its stored preview bytes, file
 * name and MIME type. Any other case passes the index to a one-argument callback. Each case
 * returns Unit.
 */
package app.world;

import java.util.List;
import kotlin.Unit;

public final class DeferredAction implements b4.a_2 {
    public final int type;
    public final Object target;
    public final int index;

    /**
     * Parameter order is index, then case number, then target.
     */
    public DeferredAction(int i4, int i5, Object obj) {
        this.type = i5;
        this.target = obj;
        this.index = i4;
    }

    @Override
    public final Object b() {
        int i = this.type;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((CreateWorldViewModel) this.target).updateState(new RemoveSlotAction(this.index, 0));
                return unit;
            case 1: {
                CreateWorldViewModel createWorldViewModel = (CreateWorldViewModel) this.target;
                // The list is read from the state at the moment the action runs, not when it was
                // created.
                List referenceImages = ((CreateUiState) createWorldViewModel.state.getValue()).referenceImages;
                int i6 = this.index;
                ImageSlot imageSlot = (ImageSlot) P3.l_2.c0(i6, referenceImages);
                // startUpload runs only when the slot exists and its preview bytes, file name and
                // MIME type are all non-null; otherwise the action does nothing.
                if (imageSlot != null) {
                    byte[] bArr = imageSlot.localPreview;
                    if (bArr != null) {
                        String str = imageSlot.pickFileName;
                        if (str != null) {
                            String str2 = imageSlot.pickMime;
                            if (str2 != null) {
                                // The final flag is true here, whereas ImportCallback passes false
                                // when adding a new image.
                                createWorldViewModel.startUpload(i6, bArr, str, str2, true);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                Integer numValueOf = this.index;
                ((b4.c_2) this.target).a(numValueOf);
                return unit;
            }
        }
    }
}
