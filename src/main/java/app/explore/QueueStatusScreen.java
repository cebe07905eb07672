/*
 * Draws the loading screen for an ExploreUiState as it moves through queueing, creation and entry.
 * QueueStatus sorts state.step into queue and progress groups, remembers state objects handed to
 * three suspend blocks and read back for the story view and the backdrop image, derives a percent
 * and a step list, then lays out a backdrop image, an optional PercentLabel and a ContentBox
 * holding QueueStatusContent. CreateLoading draws a column of CreateLoadingProgressItem rows, each
 * pairing a StatusIcon with text colored by the same StepStatus. Each composable ends by giving
 * its scope, when one exists, a callback built from its own arguments.
 */
package app.explore;

import K.R1_2;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import content.ContentType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import theme.AppColors;
import com.zalterio.playground.R;

public abstract class QueueStatusScreen {
    /**
     * Passed through a modifier to ContentBox only while the percent is shown; otherwise
     * ContentBox gets the bare modifier.
     */
    public static final float PanelSize = 168.0f;

    public static final void QueueStatus(ExploreUiState state, O.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.T(-1182158279);
        // The body is replaced by L() only when ((h(state) ? 4 : 2) | changed) & 3 equals 2 and
        // x() is true; for example h false with changed 0 gives 2, while changed 1 or 3 always
        // forces the body to run.
        if ((((composer.h(state) ? 4 : 2) | changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Steps fall into two overlapping groups: the early set CHECKING_QUEUE, CREATING and
            // QUEUED, and the progress steps CREATING, ENTERING and POLLING; inQueue is the early
            // set without CREATING.
            ExploreStep[] earlyStates = new ExploreStep[3];
            ExploreStep checkingQueue = earlyStates[0] = ExploreStep.CHECKING_QUEUE;
            ExploreStep creating = ExploreStep.CREATING;
            earlyStates[1] = creating;
            ExploreStep queued = earlyStates[2] = ExploreStep.QUEUED;
            Set earlySet = SetsKt.setOf(earlyStates);
            ExploreStep step = state.step;
            boolean isQueueOrCreating = earlySet.contains(step);
            boolean inQueue = step == queued || step == checkingQueue;
            ExploreStep polling = ExploreStep.POLLING;
            ExploreStep entering = ExploreStep.ENTERING;
            boolean isProgressStep = step == creating || step == entering || step == polling;
            composer.R(1326447764);
            // Each remembered object follows one rule: build it only when the stored value is the
            // marker O.m_2.a, save it with b0, and otherwise reuse what was returned, so
            // mutableState (made from null) and mutableIntState (made from 0) carry over between
            // passes.
            Object rememberedFrames = composer.G();
            Object empty = O.m_2.a;
            O.V_2 neverEqualPolicy = O.V_2.f;
            if (rememberedFrames == empty) {
                rememberedFrames = O.d_2.L(null, neverEqualPolicy);
                composer.b0(rememberedFrames);
            }
            O.b0_2 mutableState = (O.b0_2) rememberedFrames;
            // The second slot is read through A0.X_2.b instead of G(), with the same create-once
            // rule.
            Object rememberedIndex = A0.X_2.b(1326450277, composer, false);
            if (rememberedIndex == empty) {
                rememberedIndex = O.d_2.K(0);
                composer.b0(rememberedIndex);
            }
            O.f0_2 mutableIntState = (O.f0_2) rememberedIndex;
            composer.p(false);
            // A summary of "  A tale " becomes "A tale"; a null summary becomes the empty string,
            // so the stream block never gets null.
            String summary = state.storySummary;
            String storySummary;
            if (summary != null) {
                storySummary = StringsKt.trim(summary).toString();
            } else {
                storySummary = null;
            }
            if (storySummary == null) {
                storySummary = "";
            }
            // Same three steps as isProgressStep; adding mode STORY gives isStoryLoading, which
            // keys both story effects.
            boolean inCreatingStage = SetsKt.setOf(new ExploreStep[]{creating, entering, polling}).contains(step);
            ContentType story = ContentType.STORY;
            ContentType mode = state.mode;
            boolean isStoryLoading = mode == story && inCreatingStage;
            Boolean progressKey = isStoryLoading;
            composer.R(1326464192);
            // The stored StopPlaybackSuspend is replaced when g(isStoryLoading) or h(state) is
            // true or nothing is stored yet; it receives mutableState and mutableIntState, the
            // same objects QueueStatusContent gets below.
            boolean progressInvalid = composer.g(isStoryLoading) | composer.h(state);
            Object progressEffect = composer.G();
            if (progressInvalid || progressEffect == empty) {
                progressEffect = new StopPlaybackSuspend(isStoryLoading, state, mutableState, mutableIntState, null);
                composer.b0(progressEffect);
            }
            b4.e_2 progressBlock = (b4.e_2) progressEffect;
            composer.p(false);
            O.d_2.f(progressKey, step, progressBlock, composer);
            Boolean streamKey = isStoryLoading;
            composer.R(1326472175);
            // Also rebuilt when f(storySummary) is true, so a changed summary yields a new
            // StoryStreamSuspend holding the new text.
            boolean streamInvalid = composer.g(isStoryLoading) | composer.f(storySummary) | composer.h(state);
            Object streamEffect = composer.G();
            if (streamInvalid || streamEffect == empty) {
                streamEffect = new StoryStreamSuspend(isStoryLoading, storySummary, state, mutableState, mutableIntState, null);
                composer.b0(streamEffect);
            }
            b4.e_2 streamBlock = (b4.e_2) streamEffect;
            composer.p(false);
            O.d_2.g(streamKey, step, storySummary, streamBlock, composer);
            // A null progress counts as 0; for example createProgressPercent 35 and progress 60
            // give a max of 60 before the limits below.
            Integer progressValue = state.progress;
            int progress = progressValue != null ? progressValue.intValue() : 0;
            // Takes the larger of the create progress and progress, then applies limits 0 and 99 (a
            // missing create progress counts as 0).
            int percent = g1.c_2.n(Math.max(state.createProgressPercent != null ? state.createProgressPercent : 0, progress), 0, 99);
            // Five labels read from resources on every pass, in order queue, world, scene, connect
            // and ready; the step list is built from them.
            List stepLabels = CollectionsKt.listOf(new String[]{a.a_2.I(R.string.loading_step_queue, composer), a.a_2.I(R.string.loading_step_world, composer), a.a_2.I(R.string.loading_step_scene, composer),
                    a.a_2.I(R.string.loading_step_connect, composer), a.a_2.I(R.string.loading_step_ready, composer)});
            // mutableState was created from null, so the story view appears only once a pass finds
            // a non-null value there while a story is loading.
            boolean showStory = isStoryLoading && !inQueue && mutableState.getValue() != null;
            // No step list while the story itself is shown
            List statuses = CollectionsKt.emptyList();
            // CREATING is the only step in both isProgressStep and isQueueOrCreating, so the 10
            // variant is used only for CREATING with mode STORY; ENTERING, POLLING, or CREATING in
            // another mode take the 20 variant, and every other step leaves the list empty.
            if (!showStory) {
                if (isProgressStep && isQueueOrCreating && mode == story) {
                    statuses = a.a_2.j(percent, 10, stepLabels);
                } else if (isProgressStep) {
                    statuses = a.a_2.j(percent, 20, stepLabels);
                }
            }
            // Progress steps are never queue steps, so showPercent holds for CREATING, ENTERING
            // and POLLING in any mode.
            boolean showPercent = isProgressStep && !inQueue;
            composer.R(1326539054);
            Object rememberedImage = composer.G();
            if (rememberedImage == empty) {
                rememberedImage = O.d_2.L(null, neverEqualPolicy);
                composer.b0(rememberedImage);
            }
            O.b0_2 mutableState2 = (O.b0_2) rememberedImage;
            composer.p(false);
            composer.R(1326541677);
            boolean stateChanged = composer.h(state);
            Object imageEffect = composer.G();
            if (stateChanged || imageEffect == empty) {
                // TitleSyncSuspend gets mutableState2, whose value is the first choice for
                // imageUrl below; it is rebuilt when h(state) is true.
                imageEffect = new TitleSyncSuspend(state, mutableState2, null);
                composer.b0(imageEffect);
            }
            b4.e_2 imageBlock = (b4.e_2) imageEffect;
            composer.p(false);
            String firstFrame = state.firstFrame;
            // Restarts the image effect whenever firstFrame changes.
            O.d_2.e(composer, imageBlock, firstFrame);
            // Falls back to the trimmed first frame while no image has been loaded yet
            String imageUrl = (String) mutableState2.getValue();
            if (imageUrl == null) {
                if (firstFrame != null) {
                    imageUrl = StringsKt.trim(firstFrame).toString();
                    // firstFrame "  " trims to an empty string, which is blank, so no image is
                    // drawn; " a.png " would become "a.png".
                    if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                        imageUrl = null;
                    }
                } else {
                    imageUrl = null;
                }
            }
            a0.l_2 modifier = a0.l_2.a;
            a0.o_2 fillMaxSize = androidx.compose.foundation.layout.d_2.b;
            // backgroundModifier extends fillMaxSize with h0.t_2.b and h0.J_2.a_4 and becomes the
            // outer box's modifier; the image and both columns are emitted inside that box.
            a0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, h0.t_2.b, h0.J_2.a_4);
            x0.H boxPolicy = u.o_2.e(a0.b_2.a, false);
            int boxKey = composer.P_3;
            O.l0_2 boxLocals = composer.m();
            a0.o_2 boxModifier = a0.a_2.c(composer, backgroundModifier);
            z0.j_2.u0.getClass();
            z0.n_2 nodeFactory = z0.i_2.b;
            // Every layout node in this file is emitted the same way: V(), then l(nodeFactory)
            // when O_3 is true or e0() otherwise, then S applies the measure policy and the
            // locals, c4.i_2.p handles the key, and S applies the modifier; a later p(true) closes
            // the node.
            composer.V();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            z0.h_2 setMeasurePolicy = z0.i_2.e;
            O.d_2.S(composer, setMeasurePolicy, boxPolicy);
            z0.h_2 setLocals = z0.i_2.d;
            O.d_2.S(composer, setLocals, boxLocals);
            z0.h_2 setCompoundKey = z0.i_2.f;
            // The key step runs only when O_3 is true or the stored value differs from boxKey,
            // which skips it on unchanged passes.
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), boxKey)) {
                c4.i_2.p(boxKey, composer, boxKey, setCompoundKey);
            }
            z0.h_2 setModifier = z0.i_2.c;
            O.d_2.S(composer, setModifier, boxModifier);
            composer.R(1616084207);
            // The image is drawn only when a remembered or trimmed first frame exists.
            if (imageUrl != null) {
                // The image uses fillMaxSize and is emitted before the column, so the column
                // follows it inside the same box.
                R2.p_2.b(imageUrl, null, fillMaxSize, x0.i_2.a, 0.45F, composer, 14156208, 3896);
            }
            composer.p(false);
            a0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, 32, 48);
            a0.e_2 centerHorizontally = a0.b_2.n;
            u.d_2 centerArrangement = u.j_2.b;
            // Both columns use centerArrangement and centerHorizontally with 48; the outer one
            // also takes paddedModifier, built from fillMaxSize with 32 and 48.
            u.u_2 columnPolicy = u.s_2.a(centerArrangement, centerHorizontally, composer, 48);
            int columnKey = composer.P_3;
            O.l0_2 columnLocals = composer.m();
            a0.o_2 columnModifier = a0.a_2.c(composer, paddedModifier);
            composer.V();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            O.d_2.S(composer, setMeasurePolicy, columnPolicy);
            O.d_2.S(composer, setLocals, columnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnKey)) {
                c4.i_2.p(columnKey, composer, columnKey, setCompoundKey);
            }
            O.d_2.S(composer, setModifier, columnModifier);
            // The same element built from u.v_2.a(modifier) is emitted before and after the inner
            // column, placing it between two matching pieces.
            u.c_2.b(composer, u.v_2.a(modifier));
            u.u_2 innerColumnPolicy = u.s_2.a(centerArrangement, centerHorizontally, composer, 48);
            int innerKey = composer.P_3;
            O.l0_2 innerLocals = composer.m();
            a0.o_2 innerModifier = a0.a_2.c(composer, modifier);
            composer.V();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            O.d_2.S(composer, setMeasurePolicy, innerColumnPolicy);
            O.d_2.S(composer, setLocals, innerLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), innerKey)) {
                c4.i_2.p(innerKey, composer, innerKey, setCompoundKey);
            }
            O.d_2.S(composer, setModifier, innerModifier);
            composer.R(345918687);
            // PercentLabel and the element derived from 12 appear only when showPercent is true,
            // the same flag that sizes ContentBox with PanelSize.
            if (showPercent) {
                PercentLabel(percent, composer, 0);
                u.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 12));
            }
            composer.p(false);
            // QueueStatusContent receives mutableState and mutableIntState, the objects the story
            // effects were given, plus showStory and statuses computed above.
            ContentBox(showPercent ? androidx.compose.foundation.layout.d_2.c(modifier, PanelSize) : modifier,
                    W.f_2.a(-1423969545, new QueueStatusContent(state, showStory, statuses, mutableState, mutableIntState), composer), composer, 48);
            // The three p(true) calls close, in order, the inner column, the outer column and the
            // box, matching the three nodes opened above.
            composer.p(true);
            u.c_2.b(composer, u.v_2.a(modifier));
            composer.p(true);
            composer.p(true);
        }
        // r() may return null, in which case no callback is recorded; otherwise
        // DelegatedActionFunction keeps state and changed.
        O.p0_2 scope = composer.r();
        if (scope != null) {
            scope.updateScope(new DelegatedActionFunction(state, changed, 0));
        }
    }

    public static final void ContentBox(a0.o_2 modifier, W.a_2 content, O.q_2 composer, int changed) {
        composer.T(1841791408);
        // The body is skipped only when ((f(modifier) ? 4 : 2) | changed) & 0x13 equals 18 and x()
        // is true; with changed 48 from QueueStatus, f false gives (2 | 48) & 19 = 18, while f
        // true gives (4 | 48) & 19 = 16, so the box is drawn again.
        if ((((composer.f(modifier) ? 4 : 2) | changed) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            // filledModifier extends the caller's modifier with 1.0F and becomes the box modifier.
            a0.o_2 filledModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0F);
            x0.H boxPolicy = u.o_2.e(a0.b_2.b, false);
            int compoundKey = composer.P_3;
            O.l0_2 locals = composer.m();
            a0.o_2 boxModifier = a0.a_2.c(composer, filledModifier);
            z0.j_2.u0.getClass();
            z0.n_2 nodeFactory = z0.i_2.b;
            composer.V();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            O.d_2.S(composer, z0.i_2.e, boxPolicy);
            O.d_2.S(composer, z0.i_2.d, locals);
            z0.h_2 setCompoundKey = z0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compoundKey)) {
                c4.i_2.p(compoundKey, composer, compoundKey, setCompoundKey);
            }
            O.d_2.S(composer, z0.i_2.c, boxModifier);
            // content is invoked with 6 while the box node is still open, so QueueStatusContent
            // lands inside it; p(true) closes the box afterwards.
            content.h(composer, 6);
            composer.p(true);
        }
        O.p0_2 scope = composer.r();
        if (scope != null) {
            scope.updateScope(new ActionDispatchFunction(changed, 0, modifier, content));
        }
    }

    public static final void PercentLabel(int percent, O.q_2 composer, int changed) {
        composer.T(-216889038);
        // Here d(percent) supplies the 4 or 2 bit, so a changed percent with changed 0 gives 4 & 3
        // = 0 and the label is redrawn.
        if (((changed | (composer.d(percent) ? 4 : 2)) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            a0.f_2 verticalCenterVertically = a0.b_2.l;
            a0.l_2 modifier = a0.l_2.a;
            ui.layout.S_2 rowPolicy = ui.layout.Q_2.a(u.j_2.a, verticalCenterVertically, composer, 48);
            int compoundKey = composer.P_3;
            O.l0_2 locals = composer.m();
            a0.o_2 rowModifier = a0.a_2.c(composer, modifier);
            z0.j_2.u0.getClass();
            z0.n_2 nodeFactory = z0.i_2.b;
            composer.V();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            O.d_2.S(composer, z0.i_2.e, rowPolicy);
            O.d_2.S(composer, z0.i_2.d, locals);
            z0.h_2 setCompoundKey = z0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compoundKey)) {
                c4.i_2.p(compoundKey, composer, compoundKey, setCompoundKey);
            }
            O.d_2.S(composer, z0.i_2.c, rowModifier);
            // Percent 42 is drawn as "42" at size 56, followed by a separate "%" at 28 in the same
            // color and weight.
            String percentText = String.valueOf(percent);
            long labelColor = h0.t_2.c;
            long textSize = M4.l_2.T(56);
            androidx.compose.ui.text.font.FontWeight fontWeight = N0.k_2.c;
            R1_2.b(percentText, null, labelColor, textSize, fontWeight, null, M4.l_2.S(1.2), null, 0L, 0, false, 0, 0, null, composer, 12782976, 0, 130898);
            long textSize2 = M4.l_2.T(28);
            R1_2.b("%", androidx.compose.foundation.layout.a_2.k(modifier, 2, 0.0F, 0.0F, 8, 6), labelColor, textSize2, fontWeight, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 200070, 0, 131024);
            composer.p(true);
        }
        O.p0_2 scope = composer.r();
        if (scope != null) {
            scope.updateScope(new IntArgActionFunction(percent, changed));
        }
    }

    public static final void CreateLoading(List list, O.q_2 composer, int changed) {
        composer.T(967273507);
        if (((changed | (composer.h(list) ? 4 : 2)) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            a0.l_2 modifier = a0.l_2.a;
            a0.o_2 widthModifier = androidx.compose.foundation.layout.d_2.k(modifier, 320);
            u.u_2 columnPolicy = u.s_2.a(u.j_2.g(6), a0.b_2.m, composer, 6);
            int compoundKey = composer.P_3;
            O.l0_2 locals = composer.m();
            a0.o_2 columnModifier = a0.a_2.c(composer, widthModifier);
            z0.j_2.u0.getClass();
            z0.n_2 nodeFactory = z0.i_2.b;
            composer.V();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            O.d_2.S(composer, z0.i_2.e, columnPolicy);
            O.d_2.S(composer, z0.i_2.d, locals);
            z0.h_2 setCompoundKey = z0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compoundKey)) {
                c4.i_2.p(compoundKey, composer, compoundKey, setCompoundKey);
            }
            O.d_2.S(composer, z0.i_2.c, columnModifier);
            composer.R(689943309);
            // Each element must be a CreateLoadingProgressItem; an empty list leaves the column
            // with no rows.
            for (CreateLoadingProgressItem createLoadingProgressItem : (List<CreateLoadingProgressItem>) list) {
                a0.f_2 rowAlignment = a0.b_2.k;
                ui.layout.S_2 rowPolicy = ui.layout.Q_2.a(u.j_2.g(10), rowAlignment, composer, 54);
                int rowKey = composer.P_3;
                O.l0_2 rowLocals = composer.m();
                a0.o_2 rowModifier = a0.a_2.c(composer, modifier);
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
                z0.h_2 setRowKey = z0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.G(), rowKey)) {
                    c4.i_2.p(rowKey, composer, rowKey, setRowKey);
                }
                O.d_2.S(composer, z0.i_2.c, rowModifier);
                StatusIcon(createLoadingProgressItem.status, composer, 0);
                // Text color follows the status ordinal: 0 uses h0.t_2.c adjusted with 0.72F, 1
                // uses h0.t_2.c as is, 2 adjusts it with 0.42F, and any other ordinal throws
                // E0.e_2 after the row and icon were emitted.
                int ordinal = createLoadingProgressItem.status.ordinal();
                long textColor;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new E0.e_2();
                        }
                        textColor = h0.t_2.b(h0.t_2.c, 0.42F);
                    } else {
                        textColor = h0.t_2.c;
                    }
                } else {
                    textColor = h0.t_2.b(h0.t_2.c, 0.72F);
                }
                long textSize = M4.l_2.T(14);
                long lineHeight = M4.l_2.T(20);
                R1_2.b(createLoadingProgressItem.text, null, textColor, textSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        O.p0_2 scope = composer.r();
        if (scope != null) {
            scope.updateScope(new MixedActionFunction(changed, 0, list));
        }
    }

    public static final void StatusIcon(StepStatus stepStatus, O.q_2 composer, int changed) {
        composer.T(1995414393);
        if ((((composer.f(stepStatus) ? 4 : 2) | changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Ordinal 0 draws a box from 14 and 0.9F holding a check icon, 1 a 14 box with a 1.5
            // border in AppColors.selectedColor, 2 a plain 14 box with 0.12F; each branch opens
            // and closes its own R group.
            int ordinal = stepStatus.ordinal();
            a0.l_2 modifier = a0.l_2.a;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // The group is opened and closed before throwing, so an unknown ordinal
                        // still leaves R and p balanced.
                        composer.R(1944614801);
                        composer.p(false);
                        throw new E0.e_2();
                    }
                    composer.R(154270888);
                    u.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.g(modifier, 14),
                            h0.t_2.b(h0.t_2.c, 0.12F), B.e_2.a), composer, 0);
                    composer.p(false);
                } else {
                    composer.R(154059282);
                    a0.o_2 sizeModifier = androidx.compose.foundation.layout.d_2.g(modifier, 14);
                    long borderColor = AppColors.selectedColor;
                    B.d_2 shape = B.e_2.a;
                    h0.Q_2 borderBrush = new h0.Q_2(borderColor);
                    u.o_2.a(sizeModifier.j(androidx.compose.foundation.a_2.border((float) 1.5, borderBrush, shape)), composer, 0);
                    composer.p(false);
                }
            } else {
                composer.R(153561639);
                a0.o_2 circleModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.g(modifier, 14),
                        h0.t_2.b(h0.t_2.c, 0.9F), B.e_2.a);
                x0.H boxPolicy = u.o_2.e(a0.b_2.e, false);
                int compoundKey = composer.P_3;
                O.l0_2 locals = composer.m();
                a0.o_2 boxModifier = a0.a_2.c(composer, circleModifier);
                z0.j_2.u0.getClass();
                z0.n_2 nodeFactory = z0.i_2.b;
                composer.V();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.e0();
                }
                O.d_2.S(composer, z0.i_2.e, boxPolicy);
                O.d_2.S(composer, z0.i_2.d, locals);
                z0.h_2 setCompoundKey = z0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compoundKey)) {
                    c4.i_2.p(compoundKey, composer, compoundKey, setCompoundKey);
                }
                O.d_2.S(composer, z0.i_2.c, boxModifier);
                // Check mark vector, built once and cached
                n0.f_2 checkIcon = r0.c_2.e;
                if (checkIcon == null) {
                    n0.e_2 imageVectorBuilder = new n0.e_2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = n0.G_2.a;
                    h0.Q_2 fill = new h0.Q_2(h0.t_2.b);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new n0.n_2(9.0F, 16.17F));
                    pathNodes.add(new n0.m_2(4.83F, 12.0F));
                    pathNodes.add(new n0.u_2(-1.42F, 1.41F));
                    pathNodes.add(new n0.m_2(9.0F, 19.0F));
                    pathNodes.add(new n0.m_2(21.0F, 7.0F));
                    pathNodes.add(new n0.u_2(-1.41F, -1.41F));
                    pathNodes.add(n0.j_2.c);
                    n0.e_2.a(imageVectorBuilder, pathNodes, fill);
                    checkIcon = imageVectorBuilder.b();
                    r0.c_2.e = checkIcon;
                }
                long iconTint = h0.t_2.b;
                // The check uses 10 inside the 14 box, tinted with h0.t_2.b; p(true) then closes
                // the box and p(false) the R group.
                K.F_2.b(checkIcon, null, androidx.compose.foundation.layout.d_2.g(modifier, 10), iconTint, composer, 3504, 0);
                composer.p(true);
                composer.p(false);
            }
        }
        O.p0_2 scope = composer.r();
        if (scope != null) {
            scope.updateScope(new MixedActionFunction(changed, 1, stepStatus));
        }
    }
}
