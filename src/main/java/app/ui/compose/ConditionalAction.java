/*
 * Click callback that reads the enabled state holder on each call: when it is false it shows a
 * toast for tag, otherwise it sets pending true and launches a ConditionalTask on scope. Unlike
 * ActionTrigger, the branch follows the current state rather than a constructor flag.
 */
package app.ui.compose;

import O.b0_2;

import kotlin.Unit;

import n4.x_2;

import notifications.ToastNotifier;

import q4.z_2;

public final class ConditionalAction implements b4.a_2 {
    public final String tag;
    public final s4.c_2 scope;
    public final b0_2 enabled;
    public final b0_2 pending;
    public final ButtonStyle style;
    public final b0_2 isVisible;
    public final b0_2 selected;
    public final b4.a_2 action;
    public final String label;
    public final b0_2 value;

    public ConditionalAction(
            String tag,
            s4.c_2 scope,
            b0_2 enabled,
            b0_2 pending,
            ButtonStyle style,
            b0_2 isVisible,
            b0_2 selected,
            b4.a_2 action,
            String label,
            b0_2 value
    ) {
        this.tag = tag;
        this.scope = scope;
        this.enabled = enabled;
        this.pending = pending;
        this.style = style;
        this.isVisible = isVisible;
        this.selected = selected;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    /**
     * Unboxes enabled's value as a Boolean, so a null value throws NullPointerException before
     * either branch runs; returns Unit.INSTANCE in every other case.
     */
    @Override
    public final Object b() {
        // check if enabled
        if (!(Boolean) enabled.getValue()) {
            z_2 state = ToastNotifier.state;
            ToastNotifier.show(tag, true);
        } else {
            // pending is set true before the task starts and is also passed into ConditionalTask
            // along with the other holders and the action.
            pending.setValue(Boolean.TRUE);

            ConditionalTask job = new ConditionalTask(
                    style,
                    isVisible,
                    selected,
                    action,
                    label,
                    value,
                    pending,
                    null
            );

            x_2.q(scope, null, job, 3);
        }

        return Unit.INSTANCE;
    }
}
