/*
 * Draws the profile grid for the tab chosen by page. The first element of each Pair in tabs is a
 * ProfileTab, whose ordinal picks the creations grid (0) or the explorations grid (1). Each branch
 * reads its list, scroll position and loading flag from the current ProfileUiState and builds
 * callbacks bound to the view model, navigator, controller and context. Each callback is kept in
 * the slot read by G and stored by b0, and is rebuilt only when an input reports a change, so the
 * grid gets the same function objects across runs.
 */
package app.memories.detail;

import O.S0_2;
import O.V_2;
import O.b0_2;
import android.content.Context;
import app.explore.WorldNavigator;
import app.profile.ProfileScreenKt;
import app.world.ActionDispatcher;
import app.world.UiActionHandler;
import app.worldlist.WorldListFactory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class MemoryScreenContent implements Function2 {

    public final List tabs;

    public final int page;

    public final ProfileViewModel viewModel;

    public final WorldNavigator navigator;

    public final G2.G_2 controller;

    public final Context context;

    public final b0_2 uiState;

    public MemoryScreenContent(List tabs, int page, ProfileViewModel viewModel, WorldNavigator navigator, G2.G_2 controller, Context context, b0_2 uiState) {
        this.tabs = tabs;
        this.page = page;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.controller = controller;
        this.context = context;
        this.uiState = uiState;
    }

    // Renders the grid of the tab shown on the current page, remembering its callbacks.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object selectAction;
        Object selectAction2;
        O.q_2 composer = (O.q_2) O.q_2.wrap(obj);
        // Drawing is skipped, and L is called instead, only when the low two bits of the second
        // argument equal 2 and x() returns true. For example, 2 with x() true skips, while 3 or 0
        // always draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            // tabs.get throws IndexOutOfBoundsException if page is outside the list, and the
            // Pair's first element must be a ProfileTab.
            int ordinal = ((ProfileTab) ((Pair) this.tabs.get(this.page)).getFirst()).ordinal();
            // Marker compared against each G() result below: a slot holding it has no callback
            // yet, so one is built even when no dependency changed.
            Object empty = O.m_2.a;
            WorldNavigator navigator = this.navigator;
            S0_2 uiState = this.uiState;
            ProfileViewModel viewModel = this.viewModel;
            if (ordinal == 0) {
                // Each inner R call below is closed by a matching p(false) before the next R, and
                // the branch's outer R is closed after the grid call.
                composer.R(1080316020);
                List creations = ((ProfileUiState) uiState.getValue()).creations;
                ScrollPosition scrollPosition = ((ProfileUiState) uiState.getValue()).creationScroll;
                boolean loadingMore = ((ProfileUiState) uiState.getValue()).creationLoadingMore;
                composer.R(1080322697);
                boolean changed = composer.h(viewModel);
                Object remembered = composer.G();
                // With the same viewModel and a filled slot, the earlier ModeSelectAction is
                // reused; a different viewModel gets a fresh one bound to it.
                if (changed || remembered == empty) {
                    // Kind 0 makes this callback load the next creations page.
                    selectAction2 = new ModeSelectAction(viewModel, 0);
                    composer.b0(selectAction2);
                    remembered = selectAction2;
                }
                Function0 onLoadMore = (Function0) remembered;
                composer.p(false);
                composer.R(1080325063);
                boolean changed2 = composer.h(viewModel);
                Object remembered2 = composer.G();
                if (changed2 || remembered2 == empty) {
                    // Kind 0 routes scroll index and offset to the creations tab.
                    remembered2 = new ModeIndexAction(viewModel, 0);
                    composer.b0(remembered2);
                }
                Function2 onScroll = (Function2) remembered2;
                composer.p(false);
                composer.R(1080328769);
                boolean changed3 = composer.h(navigator);
                Object remembered3 = composer.G();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new WorldListFactory(navigator, 3);
                    composer.b0(remembered3);
                }
                Function1 onItemClick = (Function1) remembered3;
                composer.p(false);
                ProfileScreenKt.CreationGrid(creations, scrollPosition, loadingMore, onLoadMore, onScroll, onItemClick, composer, 0);
                composer.p(false);
            } else {
                // Any ordinal other than 0 or 1 calls R and p(false) and then throws
                // NoWhenBranchMatchedException, so a new ProfileTab value needs its own branch
                // here.
                if (ordinal != 1) {
                    composer.R(1080316005);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.R(1080343856);
                List explorations = ((ProfileUiState) uiState.getValue()).explorations;
                ScrollPosition scrollPosition2 = ((ProfileUiState) uiState.getValue()).explorationScroll;
                boolean loadingMore2 = ((ProfileUiState) uiState.getValue()).explorationLoadingMore;
                composer.R(1080349740);
                boolean changed4 = composer.h(viewModel);
                Object remembered4 = composer.G();
                if (changed4 || remembered4 == empty) {
                    // Kind 1 targets the explorations tab, matching the ModeIndexAction built just
                    // below.
                    selectAction = new ModeSelectAction(viewModel, 1);
                    composer.b0(selectAction);
                    remembered4 = selectAction;
                }
                Function0 onLoadMore2 = (Function0) remembered4;
                composer.p(false);
                composer.R(1080352202);
                boolean changed5 = composer.h(viewModel);
                Object remembered5 = composer.G();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new ModeIndexAction(viewModel, 1);
                    composer.b0(remembered5);
                }
                Function2 onScroll2 = (Function2) remembered5;
                composer.p(false);
                composer.R(1080356491);
                G2.G_2 controller = this.controller;
                // Bitwise | rather than || makes h run for controller, viewModel and context every
                // time, even after an earlier one has already reported a change.
                boolean changed6 = composer.h(controller) | composer.h(viewModel);
                Context context = this.context;
                boolean changed7 = changed6 | composer.h(context);
                Object remembered6 = composer.G();
                if (changed7 || remembered6 == empty) {
                    // Rebuilt whenever any of its three inputs changes, since the handler holds
                    // all of them.
                    remembered6 = new UiActionHandler(controller, viewModel, context, 6);
                    composer.b0(remembered6);
                }
                Function1 onItemClick2 = (Function1) remembered6;
                composer.p(false);
                composer.R(1080383420);
                // The item action depends only on context and navigator, so a new view model alone
                // keeps the stored ActionDispatcher.
                boolean changed8 = composer.h(context) | composer.h(navigator);
                Object remembered7 = composer.G();
                if (changed8 || remembered7 == empty) {
                    remembered7 = new ActionDispatcher(6, context, navigator);
                    composer.b0(remembered7);
                }
                Function1 onItemAction = (Function1) remembered7;
                composer.p(false);
                ProfileScreenKt.ExplorationGrid(explorations, scrollPosition2, loadingMore2, onLoadMore2, onScroll2, onItemClick2, onItemAction, composer, 0);
                composer.p(false);
            }
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
