/*
 * Parent-data node that writes its weight and fill flag into the incoming ExploreStep, creating
 * one when the incoming data is null or of another type.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;

public final class WeightNode extends Modifier.Node implements ParentDataModifierNode {
    public boolean fill;
    public float weight;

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
        // Any weight or fill already set on that object is overwritten.
        exploreStep.weight = this.weight;
        exploreStep.fill = this.fill;
        return exploreStep;
    }
}
