/*
 * Supplies two three-argument content bodies behind one b4.f_2 implementation; each constructor
 * fixes kind and fills shared Object fields whose types depend on kind. Kind 0 lays out a column
 * with a suggestion list of non-blank instruction texts, then a row with a pause/resume button, a
 * text field bound to tabState and a send button, using landscape paddings when scope.c() exceeds
 * scope.b(). Kind 1 wraps a MemoryScreenContent for the page passed in o inside a RefreshableBox
 * driven by ProfileUiState.refreshing and pullRefreshCurrentTab. Callbacks are held in composer
 * slots and rebuilt only when a tracked input changes.
 */
package app.explore;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import K.O1_2;

import android.content.Context;

import app.callbacks.ClickCallback;
import app.memories.detail.MemoryScreenContent;
import app.memories.detail.ProfileUiState;
import app.memories.detail.ProfileViewModel;
import app.screens.RequestBodyKt;
import app.ui.theme.ThemeColors;

import com.zalterio.playground.data.model.UserInstruction;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Composable lambdas of three arguments, selected by {@code kind}.
 */
public final class TabScreenContent implements b4.f_2 {
    /**
     * Set only by the constructors: 0 by the one taking an ExploreUiState, 1 by the one taking a
     * ProfileViewModel; g sends 0 to the explore layout and any other value to the profile body.
     */
    public final int kind;
    /**
     * Holds the ExploreUiState for kind 0 and the ProfileViewModel for kind 1; session, owner and
     * controller likewise hold different types per kind, so g casts each one only inside its own
     * case.
     */
    public final Object state;
    public final Object session;
    public final Object owner;
    public final Object controller;
    public final Context context;
    /**
     * Read through getValue: a String with the field's text for kind 0, and a ProfileUiState for
     * kind 1.
     */
    public final O.b0_2 tabState;

    public TabScreenContent(SoftwareKeyboardController controller, ExploreUiState state, ExploreViewModel session, O.b0_2 tabState,
            Context context, androidx.compose.ui.focus.FocusManager owner) {
        this.kind = 0;
        this.state = state;
        this.session = session;
        this.owner = owner;
        this.controller = controller;
        this.context = context;
        this.tabState = tabState;
    }

    public TabScreenContent(ProfileViewModel state, O.b0_2 tabState, List session, WorldNavigator owner,
            G2.G_2 controller, Context context) {
        this.kind = 1;
        this.state = state;
        this.tabState = tabState;
        this.session = session;
        this.owner = owner;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        Object unit = Unit.INSTANCE;
        Object empty = O.m_2.a;
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2) o;
                    O.q_2 composer = (O.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    // Throws if o is null, naming $this$BoxWithConstraints, before any composer
                    // call is made.
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    // When the 6 bits of changed are clear, they are filled from
                    // composer.f(scope): 4 if true, 2 if false. Example: changed 0x10 with f false
                    // becomes 0x12, and 0x12 & 0x13 is 18, so composer.x() decides; with f true it
                    // becomes 0x14, which masks to 16, and the layout runs.
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.x()) {
                        composer.L();
                    } else {
                        int landscape;
                        // Float.compare gives a positive result only when scope.c() is strictly
                        // greater, so equal values count as not landscape and use the normal
                        // paddings.
                        if (Float.compare(scope.c(), scope.b()) > 0) {
                            landscape = 1;
                        } else {
                            landscape = 0;
                        }
                        float verticalPadding = landscape != 0 ? PlayerComponents.inputBarVerticalPaddingLandscape
                                : PlayerComponents.inputBarVerticalPadding;
                        float horizontalPadding = landscape != 0 ? PlayerComponents.inputBarHorizontalPaddingLandscape
                                : PlayerComponents.inputBarHorizontalPadding;
                        a0.o_2 columnModifier = a0.a_2.a(
                                a0.a_2.a(androidx.compose.foundation.layout.d_2.b, new u.c0_2(3, 0)),
                                new u.c0_2(3, 1));
                        u.u_2 columnPolicy = u.s_2.a(u.j_2.c, a0.b_2.m, composer, 6);
                        int columnHash = composer.P_3;
                        O.l0_2 columnLocals = composer.m();
                        a0.o_2 columnMaterialized = a0.a_2.c(composer, columnModifier);
                        z0.j_2.u0.getClass();
                        z0.n_2 columnFactory = z0.i_2.b;
                        // The column reads composer.P_3 and composer.m() before V(), then uses O_3
                        // to choose l(columnFactory) or e0(); the row below repeats the same
                        // sequence with its own policy and modifier.
                        composer.V();
                        if (composer.O_3) {
                            composer.l(columnFactory);
                        } else {
                            composer.e0();
                        }
                        O.d_2.S(composer, z0.i_2.e, columnPolicy);
                        O.d_2.S(composer, z0.i_2.d, columnLocals);
                        z0.h_2 columnSetHash = z0.i_2.f;
                        // c4.i_2.p runs when O_3 is set or when the stored slot value differs from
                        // columnHash; otherwise the hash step is skipped.
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnHash)) {
                            c4.i_2.p(columnHash, composer, columnHash, columnSetHash);
                        }
                        O.d_2.S(composer, z0.i_2.c, columnMaterialized);
                        ExploreUiState uiState = (ExploreUiState) this.state;
                        String pending = uiState.pendingInstruction;
                        Iterable instructions = uiState.instructions;
                        // Uses the size when instructions is a Collection and 10 otherwise, only
                        // as the starting capacity of texts.
                        int capacity = CollectionsKt.collectionSizeOrDefault(instructions, 10);
                        ArrayList texts = new ArrayList<>(capacity);
                        // instructions must be an Iterable of UserInstruction. The texts
                        // keep its order, and an empty one gives an empty suggestion list.
                        for (UserInstruction instruction : (Iterable<UserInstruction>) instructions) {
                            texts.add(instruction.content);
                        }
                        // Only non-blank instruction texts are suggested
                        ArrayList suggestions = new ArrayList<>();
                        // Example: contents "Go north", "  " and "Look" give suggestions "Go
                        // north" and "Look"; the blank middle entry is dropped and the order is
                        // kept.
                        for (Object text : texts) {
                            if (!StringsKt.isBlank((String) text)) {
                                suggestions.add(text);
                            }
                        }
                        // pending is passed unchanged alongside the filtered list; it is not
                        // checked for blankness.
                        PlayerComponents.SuggestionList(pending, suggestions, composer, 0);
                        a0.l_2 base = a0.l_2.a;
                        a0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.layout.d_2.b(base, 1.0F), horizontalPadding,
                                verticalPadding);
                        a0.f_2 rowAlignment = a0.b_2.k;
                        ui.layout.S_2 rowPolicy = ui.layout.Q_2.a(u.j_2.g(8), rowAlignment, composer, 54);
                        int rowHash = composer.P_3;
                        O.l0_2 rowLocals = composer.m();
                        a0.o_2 rowMaterialized = a0.a_2.c(composer, rowModifier);
                        z0.j_2.u0.getClass();
                        z0.n_2 rowFactory = z0.i_2.b;
                        composer.V();
                        if (composer.O_3) {
                            composer.l(rowFactory);
                        } else {
                            composer.e0();
                        }
                        O.d_2.S(composer, z0.i_2.e, rowPolicy);
                        O.d_2.S(composer, z0.i_2.d, rowLocals);
                        z0.h_2 rowSetHash = z0.i_2.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), rowHash)) {
                            c4.i_2.p(rowHash, composer, rowHash, rowSetHash);
                        }
                        O.d_2.S(composer, z0.i_2.c, rowMaterialized);
                        ui.layout.T_2 rowScope = ui.layout.T_2.a;
                        // busy disables the pause button here and also the send button further
                        // down.
                        boolean busy = uiState.pauseResumeBusy;
                        boolean pauseEnabled = !busy;
                        float buttonSize = 44;
                        a0.o_2 pauseSized = androidx.compose.foundation.layout.d_2.g(base, buttonSize);
                        long pauseBackground = h0.J_2.c(1711276032);
                        B.d_2 circle = B.e_2.a;
                        a0.o_2 pauseModifier = androidx.compose.foundation.a_2.b(pauseSized, pauseBackground, circle);
                        composer.R(175714709);
                        boolean uiStateChanged = composer.h(uiState);
                        ExploreViewModel viewModel = (ExploreViewModel) this.session;
                        // The non-short-circuit | makes every composer.h call run even after one
                        // returns true; ClickCallback(3, uiState, viewModel) is rebuilt when
                        // either changed or the slot holds the O.m_2.a marker.
                        boolean pauseChanged = uiStateChanged | composer.h(viewModel);
                        Object pauseCached = composer.G();
                        if (pauseChanged || pauseCached == empty) {
                            pauseCached = new ClickCallback(3, uiState, viewModel);
                            composer.b0(pauseCached);
                        }
                        b4.a_2 onPauseClick = (b4.a_2) pauseCached;
                        composer.p(false);
                        // The button's content is MainActivityContent index 0 with the same
                        // uiState, which shows the progress element while busy and the play or
                        // pause image otherwise.
                        K.K_2.c(onPauseClick, pauseModifier, pauseEnabled, null,
                                W.f_2.b(1616926088, new MainActivityContent(0, uiState), composer), composer, 196608,
                                24);
                        O.b0_2 input = this.tabState;
                        // Read here for the field's text and read again below to decide
                        // sendEnabled.
                        String value = (String) input.getValue();
                        a0.o_2 fieldModifier = ui.layout.T_2.a(rowScope, base);
                        C.d0_2 keyboardOptions = new C.d0_2(4, 119); // imeAction Send, so the keyboard's action key runs onSend
                        composer.R(175764290);
                        boolean submitUiStateChanged = composer.h(uiState);
                        androidx.compose.ui.focus.FocusManager focusOwner = (androidx.compose.ui.focus.FocusManager) this.owner;
                        boolean submitOwnerChanged = submitUiStateChanged | composer.h(focusOwner);
                        SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.controller;
                        // keyboard is tested with composer.f while the other captured values use
                        // composer.h.
                        boolean submitViewModelChanged = submitOwnerChanged | composer.f(keyboard)
                                | composer.h(viewModel);
                        Context context = this.context;
                        boolean submitChanged = submitViewModelChanged | composer.h(context);
                        Object submitCached = composer.G();
                        if (submitChanged || submitCached == empty) {
                            // SubmitAction gets the same six values as SubmitCallback below; this
                            // one is the b4.c_2 handed to C.c0_2 for the keyboard action, the
                            // other is the send button's b4.a_2.
                            submitCached = new SubmitAction(keyboard, uiState, viewModel, input, context, focusOwner);
                            composer.b0(submitCached);
                        }
                        b4.c_2 onSubmit = (b4.c_2) submitCached;
                        composer.p(false);
                        C.c0_2 keyboardActions = new C.c0_2(31, onSubmit);
                        K.I0_2 defaults = K.I0_2.a;
                        long textColor = h0.t_2.c;
                        long accent = ThemeColors.accentColor;
                        long placeholderColor = h0.J_2.c(1308622847);
                        O1_2 fieldColors = K.I0_2.c(textColor, textColor, h0.J_2.c(1711276032),
                                h0.J_2.c(1711276032), accent, accent, placeholderColor, composer, 2147477196);
                        B.d_2 fieldShape = B.e_2.a(22);
                        composer.R(175748020);
                        Object updaterCached = composer.G();
                        // Only the marker is checked, with no change test, so the FieldUpdater
                        // built from the first tabState stays in use on later runs.
                        if (updaterCached == empty) {
                            updaterCached = new FieldUpdater(input, 0);
                            composer.b0(updaterCached);
                        }
                        b4.c_2 onValueChange = (b4.c_2) updaterCached;
                        composer.p(false);
                        K.P0_2.a(value, onValueChange, fieldModifier, false, null, ComposableCache.SECOND_ICON,
                                false, null, keyboardOptions, keyboardActions, true, 0, 0, fieldShape, fieldColors,
                                composer, 12582960, 12779520, 1867640);
                        // Example: an input of "  " leaves send disabled; "hi" enables it unless
                        // busy is true.
                        boolean sendEnabled = !StringsKt.isBlank((String) input.getValue()) && !busy;
                        a0.o_2 sendModifier = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.g(base, buttonSize), accent, circle);
                        composer.R(175784706);
                        // Tracks the same inputs as the submit action, so both callbacks are
                        // rebuilt on the same changes.
                        boolean sendChanged = composer.h(uiState) | composer.h(focusOwner) | composer.f(keyboard)
                                | composer.h(viewModel) | composer.h(context);
                        Object sendCached = composer.G();
                        if (sendChanged || sendCached == empty) {
                            sendCached = new SubmitCallback(keyboard, uiState, viewModel, input, context, focusOwner);
                            composer.b0(sendCached);
                        }
                        b4.a_2 onSendClick = (b4.a_2) sendCached;
                        composer.p(false);
                        K.K_2.c(onSendClick, sendModifier, sendEnabled, null, ComposableCache.THIRD_ICON, composer,
                                196608, 24);
                        // These two p(true) calls pair with the row's and then the column's V()
                        // calls, in that order.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // For kind 1 the first argument is a page index rather than a scope, tracked
                    // with composer.d(page) in the same bit test as kind 0; changed 0 with d false
                    // gives 2, so the body runs.
                    int page = ((Number) o).intValue();
                    O.q_2 composer = (O.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    if ((((6 & changed) == 0 ? changed | (composer.d(page) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.x()) {
                        composer.L();
                    } else {
                        O.b0_2 tabState = this.tabState;
                        // Read on each run from the ProfileUiState held by tabState, so the box
                        // follows its current refreshing flag.
                        boolean refreshing = ((ProfileUiState) tabState.getValue()).refreshing;
                        composer.R(1022768255);
                        ProfileViewModel viewModel = (ProfileViewModel) this.state;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object refreshCached = composer.G();
                        if (viewModelChanged || refreshCached == empty) {
                            // A0.r_2 carries the ProfileViewModel, its class, and the name and JVM
                            // descriptor of the no-argument void pullRefreshCurrentTab; it is
                            // rebuilt only when composer.h(viewModel) is true or the slot holds
                            // the marker.
                            A0.r_2 reference = new A0.r_2(0, viewModel, ProfileViewModel.class, "pullRefreshCurrentTab",
                                    "pullRefreshCurrentTab()V", 0, 19);
                            composer.b0(reference);
                            refreshCached = reference;
                        }
                        // The stored value is cast to c4.h_2 and then to b4.a_2, so the A0.r_2
                        // object must be an instance of both.
                        c4.h_2 function = (c4.h_2) refreshCached;
                        composer.p(false);
                        b4.a_2 onRefresh = (b4.a_2) function;
                        WorldNavigator navigator = (WorldNavigator) this.owner;
                        List list = (List) this.session;
                        Context context = this.context;
                        G2.G_2 navController = (G2.G_2) this.controller;
                        // MemoryScreenContent receives the page and every captured profile value,
                        // including tabState, and is passed as the content of RefreshableBox along
                        // with refreshing and onRefresh.
                        RequestBodyKt.RefreshableBox(refreshing, onRefresh,
                                W.f_2.b(-1017807422, new MemoryScreenContent(list, page, viewModel, navigator,
                                        navController, context, tabState), composer),
                                composer, 384);
                    }
                    return unit;
                }
        }
    }
}
