/*
 * Captures ActionDialog's message, three actions and change mask so Compose can run the dialog
 * again; h casts the composer and calls ActionDialog with the stored values.
 */
package app.explore;

import functions.Action;
import kotlin.Unit;

/** Restart block of PlayerComponents.ActionDialog: replays it with the same arguments and the force bit. */
public final class ActionDialogScope implements b4.e_2 {
    public final String message;
    public final Action onRetry;
    public final Action onReload;
    public final Action onLeave;
    public final int changed;

    public ActionDialogScope(String message, Action onRetry, Action onReload, Action onLeave, int changed) {
        this.message = message;
        this.onRetry = onRetry;
        this.onReload = onReload;
        this.onLeave = onLeave;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // changed | 1 sets the stored mask's lowest bit, e.g. 4 becomes 5; a composer that is not
        // an O.q_2 makes the cast throw.
        PlayerComponents.ActionDialog(this.message, this.onRetry, this.onReload, this.onLeave, (O.q_2) composer,
                O.d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
