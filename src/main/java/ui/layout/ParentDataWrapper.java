/*
 * Parent-data node that passes on the incoming ExploreStep, or a new one when the incoming data is
 * null or of another type, with its zIndex set to a ZIndexSupplier over this node's provider.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;

public final class ParentDataWrapper extends Modifier.Node implements ParentDataModifierNode {
    public a0.e_2 zIndexProvider;

    @Override
    public final Object l0(Object obj) {
        ExploreStep exploreStep;
        if (obj instanceof ExploreStep) {
            exploreStep = (ExploreStep) obj;
        } else {
            exploreStep = null;
        }
        if (exploreStep == null) {
            exploreStep = new ExploreStep();
        }
        exploreStep.zIndex = new ZIndexSupplier(this.zIndexProvider);
        return exploreStep;
    }
}
