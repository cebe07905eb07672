/*
 * Click callback that either shows a toast for tag or, when shouldLaunch is set, marks flag true
 * and starts a TriggerTask on scope. The branch is fixed at construction, unlike
 * ConditionalAction, which reads a state holder each time it is called.
 */
package app.ui.compose;

import O.b0_2;
import O.f0_2;

import kotlin.Unit;

import n4.x_2;

import notifications.ToastNotifier;

import q4.z_2;

public final class ActionTrigger implements b4.a_2 {
    public final boolean shouldLaunch;
    public final String tag;
    public final s4.c_2 scope;
    public final b0_2 flag;
    public final ButtonStyle style;
    public final b0_2 expanded;
    public final String label;
    public final f0_2 items;
    public final b0_2 visible;
    public final String title;

    public ActionTrigger(boolean shouldLaunch, String tag, s4.c_2 scope,
                         b0_2 flag, ButtonStyle style,
                         b0_2 expanded, String label,
                         f0_2 items,
                         b0_2 visible, String title) {
        this.shouldLaunch = shouldLaunch;
        this.tag = tag;
        this.scope = scope;
        this.flag = flag;
        this.style = style;
        this.expanded = expanded;
        this.label = label;
        this.items = items;
        this.visible = visible;
        this.title = title;
    }

    @Override
    public final Object b() {
        if (!shouldLaunch) {
            z_2 state = ToastNotifier.state;
            ToastNotifier.show(tag, true);
        } else {
            // flag is set true before the task is handed to x_2.q, and the same flag holder is
            // also passed into TriggerTask along with the other captured holders and a null last
            // argument.
            Boolean on = Boolean.TRUE;
            flag.setValue(on);

            TriggerTask task = new TriggerTask(style, expanded, label, items, visible, title, flag, null);

            x_2.q(
                    scope,
                    null,
                    task,
                    3
            );
        }
        // Returns Unit.INSTANCE on both branches, since the callback must return a value.
        return Unit.INSTANCE;
    }
}
