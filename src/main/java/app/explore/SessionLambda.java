/*
 * Three-argument composable body chosen by variant. Variant 0 draws a full-width row with a button
 * that runs first, plus labels for the remaining time and available points read from the
 * ExploreUiState in second. Variant 1 lays out the control bar for the WanderController in first
 * and the item list in second, with a different arrangement when the box is wider than tall.
 * Variant 2, set only by the two-argument constructor, fills a bottom-sheet column with a title
 * and a control built from second and first. Each branch can skip its body based on the changed
 * bits and composer.x().
 */
package app.explore;

import K.R1_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zalterio.playground.R;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import theme.AppColors;

public final class SessionLambda implements b4.f_2 {
    /**
     * Values 0 and 1 select the first two branches of g, and any other value selects the default
     * branch. The two-argument constructor always sets 2.
     */
    public final int variant;
    /**
     * Its type depends on the branch: it is cast to b4.a_2 in variant 0 and the default branch,
     * and to WanderController in variant 1.
     */
    public final Object first;
    /**
     * Its type depends on the branch: it is cast to ExploreUiState in variant 0, to List in
     * variant 1 and to J3.k_2 in the default branch.
     */
    public final Object second;

    public SessionLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameters come in the order second, then first, but each is stored in its matching
     * field. The default branch later reads them as J3.k_2 and b4.a_2.
     */
    public SessionLambda(J3.k_2 second, b4.a_2 first) {
        this.variant = 2;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object g(Object arg0, Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2) arg0;
                O.q_2 composer = (O.q_2) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                // If bits 0x2 and 0x4 are both clear, the scope's status is filled in: 4 when
                // composer.f(scope) is true, 2 otherwise. For example, changed 0 with f true
                // becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                // 0x13 keeps bits 0x1, 0x2 and 0x10. Only an exact 18 (0x10 plus 0x2 with 0x1
                // clear), together with composer.x() being true, leads to composer.L() instead of
                // drawing. From the example above, 4 masks to 0, so the body is drawn.
                if ((changed & 0x13) == 18 && composer.x()) {
                    composer.L();
                } else {
                    // Wider than tall: use the landscape padding.
                    boolean landscape = Float.compare(scope.c(), scope.b()) > 0;
                    a0.l_2 companion = a0.l_2.a;
                    a0.o_2 fillModifier = u.c_2.f(androidx.compose.foundation.layout.d_2.b(companion, 1.0F));
                    float spacing = 8;
                    // The first numeric argument is always 8, while the second is spaceS in
                    // landscape and spaceXs otherwise.
                    a0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(fillModifier, spacing, landscape ? PlayerComponents.spaceS : PlayerComponents.spaceXs);
                    u.e_2 arrangement = u.j_2.e;
                    a0.f_2 verticalAlignment = a0.b_2.k;
                    ui.layout.S_2 rowPolicy = ui.layout.Q_2.a(arrangement, verticalAlignment, composer, 54);
                    // The hash and local map are taken before V. The hash is written again only
                    // when O_3 is true or G() differs from it, so an unchanged hash is not
                    // rewritten on later passes. The same sequence is repeated for every node
                    // built below.
                    int compositeHash = composer.P_3;
                    O.l0_2 localMap = composer.m();
                    a0.o_2 nodeModifier = a0.a_2.c(composer, rowModifier);
                    z0.j_2.u0.getClass();
                    z0.n_2 nodeFactory = z0.i_2.b;
                    composer.V();
                    // O_3 decides between creating a node with nodeFactory through l and calling
                    // e0 for the existing one.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    z0.h_2 setMeasurePolicy = z0.i_2.e;
                    O.d_2.S(composer, setMeasurePolicy, rowPolicy);
                    z0.h_2 setLocalMap = z0.i_2.d;
                    O.d_2.S(composer, setLocalMap, localMap);
                    z0.h_2 setCompositeHash = z0.i_2.f;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeHash)) {
                        c4.i_2.p(compositeHash, composer, compositeHash, setCompositeHash);
                    }
                    z0.h_2 setModifier = z0.i_2.c;
                    O.d_2.S(composer, setModifier, nodeModifier);
                    a0.o_2 buttonModifier = androidx.compose.foundation.a_2.b(companion, h0.J_2.c(1711276032), B.e_2.a);
                    W.a_2 buttonContent = ComposableCache.FIRST_ICON;
                    // The button's action is first, cast to b4.a_2, and its content is the shared
                    // ComposableCache.FIRST_ICON. The constants 196608 and 28 are passed
                    // unchanged.
                    K.K_2.c((b4.a_2) this.first, buttonModifier, false, null, buttonContent, composer, 196608, 28);
                    // The inner row uses the same vertical alignment as the outer one, but its
                    // arrangement is built from the fixed gap of 8 via u.j_2.g.
                    ui.layout.S_2 innerPolicy = ui.layout.Q_2.a(u.j_2.g(spacing), verticalAlignment, composer, 54);
                    int innerHash = composer.P_3;
                    O.l0_2 innerLocalMap = composer.m();
                    a0.o_2 innerModifier = a0.a_2.c(composer, companion);
                    composer.V();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    O.d_2.S(composer, setMeasurePolicy, innerPolicy);
                    O.d_2.S(composer, setLocalMap, innerLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), innerHash)) {
                        c4.i_2.p(innerHash, composer, innerHash, setCompositeHash);
                    }
                    O.d_2.S(composer, setModifier, innerModifier);
                    ExploreUiState exploreUiState = (ExploreUiState) this.second;
                    Number number = exploreUiState.remainingSeconds;
                    // The R call with its own key and the matching p(false) both run whether or
                    // not remainingSeconds is null. This keeps the sequence of composer calls the
                    // same in both cases.
                    composer.R(-815145873);
                    if (number != null) {
                        int seconds = number.intValue();
                        int shownSeconds;
                        // Negative values are shown as 0, so the text never starts with a minus
                        // sign. For example, 125 becomes 2:05 and -3 becomes 0:00.
                        if (seconds < 0) {
                            shownSeconds = 0;
                        } else {
                            shownSeconds = seconds;
                        }
                        // %02d pads seconds under 10 with a zero, so 65 shows as 1:05 and not 1:5.
                        // Minutes have no upper bound, so 3600 shows as 60:00.
                        String strFormat = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(shownSeconds / 60), Integer.valueOf(shownSeconds % 60)}, 2));
                        // This flag uses the raw seconds, not the clamped value, so any value at
                        // or below 10, negatives included, sets it, while 11 does not.
                        boolean almostOver = seconds <= 10;
                        // The formatted time is passed with almostOver and true, along with the
                        // fixed values 384 and 0.
                        PlayerComponents.Label(strFormat, almostOver, true, composer, 384, 0);
                    }
                    composer.p(false);
                    // The points label follows the same pattern as the time label: its own R key
                    // and a p(false) that run even when availablePoints is null.
                    composer.R(-815137381);
                    Number number2 = exploreUiState.availablePoints;
                    if (number2 != null) {
                        // The points are passed to the free_string resource as a single long
                        // format argument, read as a long whatever Number subtype availablePoints
                        // holds.
                        Object[] formatArgs = {number2.longValue()};
                        composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                        PlayerComponents.Label(((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                                .getString(R.string.free_string, Arrays.copyOf(formatArgs, 1)), false, false, composer, 48, 4);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2) arg0;
                O.q_2 composer = (O.q_2) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.x()) {
                    composer.L();
                } else {
                    // Landscape is true only when scope.c() is strictly greater than scope.b(), so
                    // equal values count as portrait.
                    boolean landscape = Float.compare(scope.c(), scope.b()) > 0;
                    // Landscape picks SingleRow, height 56, iconSize, spaceXl side padding and
                    // spaceSm bottom padding. Portrait picks TwoRows, 52, maxWidth, spaceL and
                    // spaceXxl.
                    PageLayout pageLayout = landscape ? PageLayout.SingleRow : PageLayout.TwoRows;
                    float rowHeight = landscape ? 56 : 52;
                    float buttonSize = landscape ? PlayerComponents.iconSize : PlayerComponents.maxWidth;
                    float sidePadding = landscape ? PlayerComponents.spaceXl : PlayerComponents.spaceL;
                    float bottomPadding = landscape ? PlayerComponents.spaceSm : PlayerComponents.spaceXxl;
                    a0.l_2 companion = a0.l_2.a;
                    a0.o_2 fillModifier = androidx.compose.foundation.layout.d_2.b(companion, 1.0F);
                    a0.g_2 barAlignment = a0.b_2.h;
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // sidePadding is passed in both the third and fifth positions, with 0 between
                    // them and bottomPadding after. The bar is positioned with barAlignment
                    // through the box scope.
                    a0.o_2 barModifier = androidx.compose.foundation.layout.a_2.k(a0.a_2.a(boxScope.a(fillModifier, barAlignment), new u.c0_2(3, 1)),
                            sidePadding, 0.0F, sidePadding, bottomPadding, 2);
                    a0.g_2 contentAlignment = a0.b_2.a;
                    Object emptyValue = O.m_2.a;
                    // The same WanderController is captured by all six callbacks built below, each
                    // tied to a different index.
                    WanderController aiHintItem = (WanderController) this.first;
                    // Landscape stacks the controls in one box; portrait lays them out in a row.
                    if (landscape) {
                        // This branch builds one box node holding three children, each placed with
                        // its own alignment through boxScope.a.
                        composer.R(477073618);
                        x0.H boxPolicy = u.o_2.e(contentAlignment, false);
                        int compositeHash = composer.P_3;
                        O.l0_2 localMap = composer.m();
                        a0.o_2 nodeModifier = a0.a_2.c(composer, barModifier);
                        z0.j_2.u0.getClass();
                        z0.n_2 nodeFactory = z0.i_2.b;
                        composer.V();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        O.d_2.S(composer, z0.i_2.e, boxPolicy);
                        O.d_2.S(composer, z0.i_2.d, localMap);
                        z0.h_2 setCompositeHash = z0.i_2.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeHash)) {
                            c4.i_2.p(compositeHash, composer, compositeHash, setCompositeHash);
                        }
                        O.d_2.S(composer, z0.i_2.c, nodeModifier);
                        a0.o_2 leadingModifier = boxScope.a(companion, a0.b_2.g);
                        composer.R(610114232);
                        // The callback from G() is reused unless h reports that aiHintItem changed
                        // or G() returns the O.m_2.a marker. In either of those cases a new
                        // PageStateUpdater with index 0 is built and stored with b0.
                        boolean itemChanged = composer.h(aiHintItem);
                        Object leadingCallback = composer.G();
                        if (itemChanged || leadingCallback == emptyValue) {
                            leadingCallback = new PageStateUpdater(aiHintItem, 0);
                            composer.b0(leadingCallback);
                        }
                        b4.c_2 onLeading = (b4.c_2) leadingCallback;
                        composer.p(false);
                        ControlsLayout.directionControl(onLeading, leadingModifier, buttonSize, composer, 0);
                        // The row's first numeric argument is 8 plus buttonSize; for example, a
                        // buttonSize of 40 would give 48.
                        a0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(boxScope.a(companion, barAlignment), 8 + buttonSize, 0.0F, 2);
                        composer.R(610131000);
                        boolean itemChanged2 = composer.h(aiHintItem);
                        Object rowCallback = composer.G();
                        if (itemChanged2 || rowCallback == emptyValue) {
                            // Same reuse rule as the leading callback, here with index 1 for the
                            // action row.
                            rowCallback = new PageStateUpdater(aiHintItem, 1);
                            composer.b0(rowCallback);
                        }
                        b4.c_2 onRowItem = (b4.c_2) rowCallback;
                        composer.p(false);
                        // The item list is second, cast to List, and is laid out using the
                        // pageLayout and rowHeight chosen for landscape. The last argument here is
                        // 0.
                        ControlsLayout.characterActionRow((List) this.second, onRowItem, rowModifier, pageLayout, rowHeight, composer, 0);
                        a0.o_2 trailingModifier = boxScope.a(companion, a0.b_2.i);
                        composer.R(610140860);
                        boolean itemChanged3 = composer.h(aiHintItem);
                        Object trailingCallback = composer.G();
                        if (itemChanged3 || trailingCallback == emptyValue) {
                            // Same reuse rule, with index 2 for the rotation control.
                            trailingCallback = new PageStateUpdater(aiHintItem, 2);
                            composer.b0(trailingCallback);
                        }
                        b4.c_2 onTrailing = (b4.c_2) trailingCallback;
                        composer.p(false);
                        ControlsLayout.rotationControl(onTrailing, trailingModifier, buttonSize, composer, 0);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // This branch builds a row holding three children: a box of size
                        // buttonSize around the direction control, the action row, and another box
                        // of size buttonSize around the rotation control.
                        composer.R(478336093);
                        ui.layout.S_2 rowPolicy = ui.layout.Q_2.a(u.j_2.e, a0.b_2.k, composer, 54);
                        int compositeHash = composer.P_3;
                        O.l0_2 localMap = composer.m();
                        a0.o_2 nodeModifier = a0.a_2.c(composer, barModifier);
                        z0.j_2.u0.getClass();
                        z0.n_2 nodeFactory = z0.i_2.b;
                        composer.V();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        z0.h_2 setMeasurePolicy = z0.i_2.e;
                        O.d_2.S(composer, setMeasurePolicy, rowPolicy);
                        z0.h_2 setLocalMap = z0.i_2.d;
                        O.d_2.S(composer, setLocalMap, localMap);
                        z0.h_2 setCompositeHash = z0.i_2.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeHash)) {
                            c4.i_2.p(compositeHash, composer, compositeHash, setCompositeHash);
                        }
                        z0.h_2 setModifier = z0.i_2.c;
                        O.d_2.S(composer, setModifier, nodeModifier);
                        // Both the wrapping box and the control inside it get a modifier built by
                        // d_2.e from buttonSize.
                        a0.o_2 leadingBoxModifier = androidx.compose.foundation.layout.d_2.e(companion, buttonSize);
                        x0.H leadingPolicy = u.o_2.e(contentAlignment, false);
                        int leadingHash = composer.P_3;
                        O.l0_2 leadingLocalMap = composer.m();
                        a0.o_2 leadingNodeModifier = a0.a_2.c(composer, leadingBoxModifier);
                        composer.V();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        O.d_2.S(composer, setMeasurePolicy, leadingPolicy);
                        O.d_2.S(composer, setLocalMap, leadingLocalMap);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), leadingHash)) {
                            c4.i_2.p(leadingHash, composer, leadingHash, setCompositeHash);
                        }
                        O.d_2.S(composer, setModifier, leadingNodeModifier);
                        a0.o_2 leadingModifier = androidx.compose.foundation.layout.d_2.e(companion, buttonSize);
                        composer.R(-1494206081);
                        boolean itemChanged = composer.h(aiHintItem);
                        Object leadingCallback = composer.G();
                        if (itemChanged || leadingCallback == emptyValue) {
                            // Portrait callbacks use indices 3, 4 and 5, which keeps them apart
                            // from the 0, 1 and 2 used in landscape.
                            leadingCallback = new PageStateUpdater(aiHintItem, 3);
                            composer.b0(leadingCallback);
                        }
                        b4.c_2 onLeading = (b4.c_2) leadingCallback;
                        composer.p(false);
                        ControlsLayout.directionControl(onLeading, leadingModifier, buttonSize, composer, 0);
                        composer.p(true);
                        // The action row gets a fixed 8 here instead of 8 plus buttonSize, because
                        // the leading control sits in its own box rather than overlapping the row.
                        a0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(companion, 8, 0.0F, 2);
                        composer.R(610177272);
                        boolean itemChanged2 = composer.h(aiHintItem);
                        Object rowCallback = composer.G();
                        if (itemChanged2 || rowCallback == emptyValue) {
                            rowCallback = new PageStateUpdater(aiHintItem, 4);
                            composer.b0(rowCallback);
                        }
                        b4.c_2 onRowItem = (b4.c_2) rowCallback;
                        composer.p(false);
                        // Portrait passes 384 as the last argument where landscape passes 0.
                        ControlsLayout.characterActionRow((List) this.second, onRowItem, rowModifier, pageLayout, rowHeight, composer, 384);
                        a0.o_2 trailingBoxModifier = androidx.compose.foundation.layout.d_2.e(companion, buttonSize);
                        x0.H trailingPolicy = u.o_2.e(contentAlignment, false);
                        int trailingHash = composer.P_3;
                        O.l0_2 trailingLocalMap = composer.m();
                        a0.o_2 trailingNodeModifier = a0.a_2.c(composer, trailingBoxModifier);
                        composer.V();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        O.d_2.S(composer, setMeasurePolicy, trailingPolicy);
                        O.d_2.S(composer, setLocalMap, trailingLocalMap);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), trailingHash)) {
                            c4.i_2.p(trailingHash, composer, trailingHash, setCompositeHash);
                        }
                        O.d_2.S(composer, setModifier, trailingNodeModifier);
                        a0.o_2 trailingModifier = androidx.compose.foundation.layout.d_2.e(companion, buttonSize);
                        composer.R(-1494179293);
                        boolean itemChanged3 = composer.h(aiHintItem);
                        Object trailingCallback = composer.G();
                        if (itemChanged3 || trailingCallback == emptyValue) {
                            // Same reuse rule as the other callbacks, with index 5 for the
                            // trailing rotation control.
                            trailingCallback = new PageStateUpdater(aiHintItem, 5);
                            composer.b0(trailingCallback);
                        }
                        b4.c_2 onTrailing = (b4.c_2) trailingCallback;
                        composer.p(false);
                        ControlsLayout.rotationControl(onTrailing, trailingModifier, buttonSize, composer, 0);
                        composer.p(true);
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch receives a u.v_2 scope and, unlike the first two branches,
                // does not fold the scope's change status into changed.
                u.v_2 sheetScope = (u.v_2) arg0;
                O.q_2 composer = (O.q_2) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // 0x11 keeps bits 0x1 and 0x10, so only an exact 16 together with composer.x()
                // skips the sheet body.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    a0.l_2 companion = a0.l_2.a;
                    a0.o_2 sheetModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.b(companion, 1.0F), 24, 8);
                    float gap = 16;
                    // The column spaces its children by the gap of 16 and is called with the flag
                    // 6.
                    u.u_2 columnPolicy = u.s_2.a(u.j_2.g(gap), a0.b_2.m, composer, 6);
                    int compositeHash = composer.P_3;
                    O.l0_2 localMap = composer.m();
                    a0.o_2 nodeModifier = a0.a_2.c(composer, sheetModifier);
                    z0.j_2.u0.getClass();
                    z0.n_2 nodeFactory = z0.i_2.b;
                    composer.V();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    O.d_2.S(composer, z0.i_2.e, columnPolicy);
                    O.d_2.S(composer, z0.i_2.d, localMap);
                    z0.h_2 setCompositeHash = z0.i_2.f;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeHash)) {
                        c4.i_2.p(compositeHash, composer, compositeHash, setCompositeHash);
                    }
                    O.d_2.S(composer, z0.i_2.c, nodeModifier);
                    // The title comes from the ai_audio_experimental_title resource and is drawn
                    // in AppColors.primaryText at the size returned by M4.l_2.T(20). The remaining
                    // arguments are fixed constants.
                    R1_2.b(a.a_2.I(R.string.ai_audio_experimental_title, composer), null, AppColors.primaryText, M4.l_2.T(20), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131058);
                    // second is cast to J3.k_2 and first to b4.a_2, which is the order the
                    // two-argument constructor accepts them.
                    M4.l_2.d((J3.k_2) this.second, (b4.a_2) this.first, composer, 0);
                    // The last child is built from d_2.c with the same 16 used as the column gap.
                    u.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(companion, gap));
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
