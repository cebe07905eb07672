/*
 * Emits the status area as a Compose content lambda, picking one view from the captured values in
 * fixed precedence. The QUEUED step shows a bold title and, when known, the queue position.
 * CHECKING_QUEUE shows a centred checking message, and a true showItemList shows story dots from
 * the items state. A non-empty items list shows a caption above a loading list; anything else
 * shows a creating or community-loading message. Each branch opens its own keyed group and one
 * layout node, sets the node's measure policy, locals, key hash and modifier, draws its children,
 * then closes node and group in reverse order.
 */
package app.explore;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.helpers.AppHelpers;
import collections.EmptyItems;
import com.zalterio.playground.R;
import colors.Colors;
import common.Checks;
import common.ComposeHelpers;
import composition.LocalsMap;
import composition.NodeUpdater;
import composition.StateValue;
import composition.UiComposer;
import composition.ValueHolder;
import kotlin.Unit;
import font.FontWeightKey;
import functions.BinaryFunction;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.Spacers;
import measure.MeasureRule;
import nodes.KeyHashSetter;
import nodes.NodeFactory;
import nodes.NodeSetters;
import textstyle.TextAlignment;
import theme.AppColors;
import uibase.Align;
import uibase.Alignments;
import uibase.HorizontalAlign;
import uibase.ModifierMaterializer;
import uibase.Modifiers;
import uibase.UiModifier;
import units.TextUnits;
import widgets.Label;

import java.util.Collection;
import java.util.List;

public final class QueueStatusContent implements BinaryFunction {
    /**
     * UI state whose step picks the branch; for the queued view, its queuePosition also fills in
     * the text.
     */
    public final ExploreUiState $state;
    /**
     * When true and the step is neither QUEUED nor CHECKING_QUEUE, the dots view wins over the
     * items list.
     */
    public final boolean $showItemList;
    /**
     * Held as Object but cast to Collection and List, so it must be a non-null list whenever the
     * earlier branches do not apply.
     */
    public final Object $items;
    /**
     * Source of the list passed to the dots view; a null value is treated as empty.
     */
    public final StateValue $itemsState;
    public final ValueHolder $listState;

    public QueueStatusContent(ExploreUiState createWorldState, boolean z, List list, StateValue stateValue, ValueHolder valueHolder) {
        this.$state = createWorldState;
        this.$showItemList = z;
        this.$items = list;
        this.$itemsState = stateValue;
        this.$listState = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = UiComposer.of(obj);
        // A changed mask whose low two bits equal 2 means the caller reported no changed inputs.
        // If the composer also allows skipping, the body is skipped and the last emitted content
        // is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.$state.step == ExploreStep.QUEUED) {
            // Each branch uses a distinct group key, so switching from, say, QUEUED to
            // CHECKING_QUEUE discards the old slots instead of trying to reuse them.
            composer.startGroup(-1717404059);
            UiModifier fillMaxSize = androidx.compose.foundation.layout.d_2.b;
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            // A column centred both vertically and horizontally, so the title and position line
            // stack in the middle.
            ColumnPolicy columnPolicy = Columns.policy(Arrangements.center, centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier modifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            NodeFactory factory = NodeSetters.constructor;
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused and only the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant update on every recomposition.
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
            Label.draw(AppHelpers.getString(R.string.your_story_queued, composer), null, Colors.foreground, TextUnits.sp(18), FontWeightKey.bold, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514);
            // Wraps the optional position line so that its appearing or vanishing does not shift
            // the slots of what follows.
            composer.startGroup(40064253);
            Number number = this.$state.queuePosition;
            // A null position shows the title alone.
            if (number != null) {
                int iIntValue = number.intValue();
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.c(Modifiers.EMPTY, 8));
                // The value is discarded, but reading the configuration local ties this scope to
                // configuration changes. The resource string below is then re-resolved, for
                // example after a locale change.
                composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                // The position fills the format argument, so a position of 3 is passed as Integer
                // 3 into people_waiting_in_queue.
                String string = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(R.string.people_waiting_in_queue, Integer.valueOf(iIntValue));
                Label.draw(string, null, AppColors.muted, TextUnits.sp(14), null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
            }
            // Closes in reverse order of opening: first the optional group, then the column node,
            // then the branch group.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
        } else if (this.$state.step == ExploreStep.CHECKING_QUEUE) {
            composer.startGroup(-1716090465);
            UiModifier fillMaxSize = androidx.compose.foundation.layout.d_2.b;
            Align center = Alignments.center;
            // A box with centred content holding a single message.
            MeasureRule boxPolicy = Boxes.policy(center, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier modifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
            Label.draw(AppHelpers.getString(R.string.checking_queue_status, composer), null, Colors.foreground, TextUnits.sp(18), null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
            composer.endGroup(true);
            composer.endGroup(false);
        } else if (this.$showItemList) {
            composer.startGroup(-1715468295);
            UiModifier fillModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.b, 1.0f);
            MeasureRule boxPolicy = Boxes.policy(Alignments.top, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier modifier = ModifierMaterializer.materialize(composer, fillModifier);
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
            // The state may hold null before any items arrive; an empty list is substituted so the
            // dots view always receives a list.
            List list = (List) this.$itemsState.getValue();
            if (list == null) {
                list = EmptyItems.INSTANCE;
            }
            // The list state's current value is read here, at composition time, and handed to the
            // dots view together with the items.
            StoryDotsKt.storyDots(list, this.$listState.current(), androidx.compose.foundation.layout.a_2.k(Modifiers.EMPTY, 0.0f, 8, 0.0f, 0.0f, 13), (O.q_2) composer, 384);
            composer.endGroup(true);
            composer.endGroup(false);
        } else if (!((Collection) this.$items).isEmpty()) {
            composer.startGroup(-1714753001);
            UiModifier fillMaxSize = androidx.compose.foundation.layout.d_2.b;
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.policy(Arrangements.center, centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier modifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
            // A step ordinal of 5 or 6 selects the entering text, while any other ordinal, 2 for
            // example, selects the checking-queue text. The caption is drawn in the foreground
            // colour at 0.92 alpha.
            int ordinal = this.$state.step.ordinal();
            R1Text: {
                Label.draw(AppHelpers.getString(ordinal == 5 || ordinal == 6 ? R.string.loading_entering : R.string.checking_queue_status, composer), null, Colors.withAlpha(Colors.foreground, 0.92f), TextUnits.sp(16), null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
            }
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.c(Modifiers.EMPTY, 16));
            // The items are cast to List again; the non-empty check above guarantees the loading
            // view receives at least one entry.
            QueueStatusScreen.CreateLoading((List) this.$items, (O.q_2) composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            // Fallback when nothing else applies, including an empty items list outside the queued
            // and checking steps.
            composer.startGroup(-1713545985);
            UiModifier fillMaxSize = androidx.compose.foundation.layout.d_2.b;
            Align center = Alignments.center;
            MeasureRule boxPolicy = Boxes.policy(center, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier modifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
            String message;
            // Each string lookup sits in its own group, so switching between CREATING and another
            // step swaps the slot instead of mismatching it.
            if (this.$state.step == ExploreStep.CREATING) {
                composer.startGroup(40177577);
                message = AppHelpers.getString(R.string.story_being_created, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(40180490);
                message = AppHelpers.getString(R.string.loading_community_products, composer);
                composer.endGroup(false);
            }
            Label.draw(message, null, Colors.foreground, TextUnits.sp(16), null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
            composer.endGroup(true);
            composer.endGroup(false);
        }
        // Returns Unit, because the lambda's only effect is the UI it emits.
        return Unit.INSTANCE;
    }
}
