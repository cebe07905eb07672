/*
 * Adapts a fixed set of UI calls to the two-argument h method. The constructor stores a kind code
 * and two payload objects, and h picks the call from kind, casting first and second to that call's
 * parameter types. The first argument of h is passed on as O.q_2. Each call gets O.d_2.W of a
 * constant chosen per kind.
 */
package app.explore;

import java.util.List;

import app.common.MathUtils;
import app.components.TextJoiner;
import navigation.NavController;
import app.ui.compose.ButtonStyle;
import kotlin.Unit;

public final class ActionDispatchFunction implements b4.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ActionDispatchFunction(int unusedFlags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always produces kind 6, which h routes to the default branch; the text is kept in second and
     * the modifier in first, the order MathUtils.Label receives them there.
     */
    public ActionDispatchFunction(String text, a0.o_2 modifier, int unusedFlags) {
        this.kind = 6;
        this.second = text;
        this.first = modifier;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        O.q_2 composer = (O.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is only cast to Integer and then dropped, so a non-Integer fails
        // here; a payload of the wrong type for its kind fails with ClassCastException at call
        // time, not at construction.
        switch (kind) {
            case 0: {
                int changed = O.d_2.W(49);
                QueueStatusScreen.ContentBox((a0.o_2) this.first, (W.a_2) this.second, composer, changed);
                return Unit.INSTANCE;
            }

            case 1: {
                int changed = O.d_2.W(73);
                PlayerComponents.StateContainer((ExploreViewModel) this.first, (ExploreUiState) this.second, composer, changed);
                return Unit.INSTANCE;
            }

            case 2: {
                int changed = O.d_2.W(9);
                PlayerComponents.HistoryList((WanderController) this.first, (List) this.second, composer, changed);
                return Unit.INSTANCE;
            }

            case 3: {
                int changed = O.d_2.W(9);
                PlayerComponents.Toolbar((ExploreUiState) this.first, (functions.Action) this.second, composer, changed);
                return Unit.INSTANCE;
            }

            case 4: {
                int changed = O.d_2.W(1);
                TextJoiner.StyledAction((ButtonStyle) this.first, (b4.a_2) this.second, composer, changed);
                return Unit.INSTANCE;
            }

            case 5: {
                int changed = O.d_2.W(1);
                TextJoiner.NavigationAction((NavController) this.first, (b4.a_2) this.second, composer, changed);
                return Unit.INSTANCE;
            }

            // Kind 6 and every kind code not listed above end up here.
            default: {
                int changed = O.d_2.W(1);
                MathUtils.Label((String) this.second, (a0.o_2) this.first, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
