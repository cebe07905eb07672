/*
 * Single-argument callback bound to a WanderController that, on each call, rebuilds the
 * controller's WanderInput state with one field swapped for the argument and passes it to
 * setState. The fixed kind picks the field: 0 and 3 set the first Set of keys, 1 and 4 set the
 * second Set, and 2 or any other value sets the rotation String.
 */
package app.explore;

import kotlin.Unit;
import b4.c_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class PageStateUpdater implements c_2 {
    /**
     * Chosen at construction and never changed; values outside 0 to 4 fall into the rotation
     * branch.
     */
    public final int kind;
    public final WanderController store;

    public PageStateUpdater(WanderController store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    // Each kind replaces one part of the controller's state with the given value.
    @Override
    public final Object a(Object obj) {
        switch (kind) {
            case 0:
                {
                    WanderController wanderController = this.store;
                    // The cast does not check element types; a value that is not a Set fails here
                    // with ClassCastException, and a null one fails the following check, in both
                    // cases before any state is changed.
                    Set<String> selectedIds = (Set) obj;
                    Intrinsics.checkNotNullParameter(selectedIds, "keys");
                    // Mask 6 has bits 1 and 2 set, so the null second and third arguments are
                    // ignored and those fields keep their current values; only the first field
                    // takes the new keys.
                    wanderController.setState(WanderInput.copy$default(wanderController.state, selectedIds, null, null, 6));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WanderController wanderController = this.store;
                    Set<String> otherIds = (Set) obj;
                    Intrinsics.checkNotNullParameter(otherIds, "keys");
                    // Mask 3 keeps the first two fields and replaces only the third.
                    wanderController.setState(WanderInput.copy$default(wanderController.state, null, null, otherIds, 3));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    WanderController wanderController = this.store;
                    String rotation = (String) obj;
                    Intrinsics.checkNotNullParameter(rotation, "rotation");
                    // Mask 5 keeps the first and third fields and replaces only the second, the
                    // rotation.
                    wanderController.setState(WanderInput.copy$default(wanderController.state, null, rotation, null, 5));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    WanderController wanderController = this.store;
                    Set<String> selectedIds = (Set) obj;
                    Intrinsics.checkNotNullParameter(selectedIds, "keys");
                    wanderController.setState(WanderInput.copy$default(wanderController.state, selectedIds, null, null, 6));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    WanderController wanderController = this.store;
                    Set<String> otherIds = (Set) obj;
                    Intrinsics.checkNotNullParameter(otherIds, "keys");
                    wanderController.setState(WanderInput.copy$default(wanderController.state, null, null, otherIds, 3));
                    return Unit.INSTANCE;
                }
            default:
                {
                    WanderController wanderController = this.store;
                    String rotation = (String) obj;
                    Intrinsics.checkNotNullParameter(rotation, "rotation");
                    wanderController.setState(WanderInput.copy$default(wanderController.state, null, rotation, null, 5));
                    return Unit.INSTANCE;
                }
        }
    }
}
