/*
 * Forwards h to PlayerComponents.Chip with the stored text and running flag; arity is not kept.
 */
package app.explore;

import kotlin.Unit;

public final class ContentLambda implements b4.e_2 {
    public final String $text;
    public final boolean $running;

    public ContentLambda(int arity, boolean running, String text) {
        this.$text = text;
        this.$running = running;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        O.q_2 runtime = (O.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = O.d_2.W(49);
        PlayerComponents.Chip(this.$text, this.$running, runtime, changed);
        return Unit.INSTANCE;
    }
}
