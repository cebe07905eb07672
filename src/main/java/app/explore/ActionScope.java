/*
 * Captures EmptyState's action and change mask so Compose can run it again, each replay calling
 * EmptyState with the stored action.
 */
package app.explore;

import functions.Action;
import kotlin.Unit;

/** Restart block of PlayerComponents.EmptyState (kind 0): replays it with the same action and the force bit. */
public final class ActionScope implements b4.e_2 {
    public final Action action;
    public final int changed;
    public final int kind;

    public ActionScope(Action action, int changed, int kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // Every replay passes the same stored mask with its lowest bit set.
        PlayerComponents.EmptyState(this.action, (O.q_2) composer, O.d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
