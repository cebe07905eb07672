/*
 * Content for one row of an indexed lazy list of travels. For the row's index it takes the travel,
 * resolves its title and reads the card label string. It then builds two cached click handlers:
 * one plays the travel's video through the app navigator, and the other opens its world through
 * the world navigator. Finally it draws a travel card with both handlers. Each handler lives in
 * its own keyed replaceable group, nested inside an outer group that spans the whole body.
 */
package app.home;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.explore.WorldNavigator;
import app.helpers.AppHelpers;
import app.ui.loader.ItemScope;

import kotlin.Unit;

import cards.TravelCards;

import com.zalterio.playground.data.model.TravelVO;

import functions.Action;
import functions.Callback4;

import internal.LambdaBase;

import java.util.List;

import modifiers.BaseModifier;

import nav.AppNavController;

import runtime.ComposerSlots;
import runtime.UiComposer;

import text.StringChecks;
import com.zalterio.playground.R;

public final class TravelListItem extends LambdaBase implements Callback4 {

    /**
     * Indexed by the row index passed to invoke, which must be within its bounds.
     */
    public final List travels;
    public final AppNavController navigator;
    public final Context context;
    public final WorldNavigator callback;

    public TravelListItem(List travels, AppNavController navigator, Context context, WorldNavigator cb) {
        super(4);
        this.travels = travels;
        this.navigator = navigator;
        this.context = context;
        this.callback = cb;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // arg0 is the item scope, arg1 the row index, arg2 the composer and arg3 the change bits.
        // Each one is cast, and a wrong type fails.
        ItemScope $this$itemsIndexed = (ItemScope) arg0;
        int index = ((Number) arg1).intValue();
        UiComposer $composer = (UiComposer) arg2;
        int $changed = ((Number) arg3).intValue();
        int $dirty;
        // The caller may send no bits for the item scope, with bits 1 and 2 clear. In that case
        // the composer is asked, and the answer becomes 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$itemsIndexed) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // When bits 4 and 5 are clear, the index's bits are added the same way, 32 for changed or
        // 16 for unchanged. The body is skipped only if bits 1, 4 and 7 are set, bit 0 is clear
        // and the composer is skipping. Example: 146 skips, while 148 (scope changed) draws.
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.changedInt(index) ? 32 : 16) : $dirty) & 0x93) == 146
                && $composer.skipping()) {
            $composer.skipToGroupEnding();
        } else {
            TravelVO travel = (TravelVO) this.travels.get(index);
            $composer.startReplaceableGroup(-660679165);
            // Title order: the travel's own, then the world's when that is blank, then "" when
            // the world's is null. Example: "" and null give "".
            String effectiveTitle = travel.title;
            if (StringChecks.isBlank(effectiveTitle)) {
                // travel.world must be non-null whenever the travel's title is blank.
                effectiveTitle = travel.world.title;
                if (effectiveTitle == null) {
                    effectiveTitle = "";
                }
            }
            Modifier modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d_2.b(BaseModifier.INSTANCE, 1.0F), 16, 0.0F, 2);
            String label = AppHelpers.stringResource(R.string.travel_card_label, $composer);
            $composer.startReplaceableGroup(-852585678);
            // Both handlers depend on effectiveTitle, so they are rebuilt when it changes even
            // if the travel instance is the same.
            boolean travelChanged = $composer.changedInstance(travel);
            AppNavController navigator = this.navigator;
            boolean videoChanged = travelChanged | $composer.changedInstance(navigator)
                    | $composer.changed(effectiveTitle);
            Context context = this.context;
            boolean videoInvalid = videoChanged | $composer.changedInstance(context);
            Object openVideo = $composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            // The video handler is rebuilt when the travel instance, navigator, title or context
            // changes, or when its slot is still empty.
            if (videoInvalid || openVideo == empty) {
                openVideo = new TravelClickAction(travel, navigator, effectiveTitle, context);
                $composer.updateRememberedValue(openVideo);
            }
            Action onOpenVideo = (Action) openVideo;
            $composer.endReplaceableGroup(false);
            $composer.startReplaceableGroup(-852565685);
            // The world handler watches the travel, context, world callback and title. The
            // navigator is not one of its inputs, since this handler does not use it.
            boolean worldChanged = $composer.changedInstance(travel) | $composer.changedInstance(context);
            WorldNavigator callback = this.callback;
            boolean worldInvalid = worldChanged | $composer.changedInstance(callback)
                    | $composer.changed(effectiveTitle);
            Object openWorld = $composer.rememberedValue();
            if (worldInvalid || openWorld == empty) {
                openWorld = new TravelClickAction(travel, context, callback, effectiveTitle);
                $composer.updateRememberedValue(openWorld);
            }
            Action onOpenWorld = (Action) openWorld;
            $composer.endReplaceableGroup(false);
            // Both handlers are passed even when the travel has no usable video or world id. Each
            // one checks at click time and shows a toast instead.
            TravelCards.travelCard(travel, onOpenVideo, onOpenWorld, label, modifier, $composer, 24576, 0);
            // Closes the group opened before the title lookup. The two inner groups are already
            // closed, so the three starts and ends pair.
            $composer.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}
