/*
 * Two-argument composable wrapper. h receives a composer and an Integer and renders either the
 * create-world form (case 0) or the create-world actions (any other case). Both branches pass the
 * same captured view model, UI state and context.
 */
package app.world;

import android.content.Context;

import screens.CreateWorldScreens;
import kotlin.Unit;

public final class SaveActionHandler implements b4.e_2 {
    public final int type;
    public final CreateWorldViewModel viewModel;
    public final CreateUiState state;
    public final Context context;

    /**
     * The case number comes from the last parameter.
     */
    public SaveActionHandler(CreateWorldViewModel createWorldViewModel, CreateUiState createUiState, Context context, int i4, int i5) {
        this.type = i5;
        this.viewModel = createWorldViewModel;
        this.state = createUiState;
        this.context = context;
    }

    // Recomposes one of the create-world sections.
    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.type;
        O.q_2 composer = (O.q_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                int flags = O.d_2.W(73);
                // Both sections take the same four arguments plus the flags, which lets one class
                // serve both through its case number.
                CreateWorldScreens.CreateWorldForm(this.viewModel, this.state, this.context, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = O.d_2.W(73);
                CreateWorldScreens.CreateWorldActions(this.viewModel, this.state, this.context, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
