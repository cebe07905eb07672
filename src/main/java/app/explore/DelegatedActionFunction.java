/*
 * Wraps one ExploreUiState for a two-argument h call that renders the queue status for kind 0 and
 * the playing header for any other kind. It passes the first argument as O.q_2 and O.d_2.W(9) in
 * place of the second, which is only cast to Integer.
 */
package app.explore;

import kotlin.Unit;

public final class DelegatedActionFunction implements b4.e_2 {
    public final int kind;
    public final ExploreUiState owner;

    public DelegatedActionFunction(ExploreUiState owner, int unusedFlags, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        O.q_2 composer = (O.q_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                int changed = O.d_2.W(9);
                QueueStatusScreen.QueueStatus(this.owner, composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                int changed = O.d_2.W(9);
                PlayerComponents.PlayingHeader(this.owner, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
