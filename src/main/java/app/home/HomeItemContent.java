/*
 * Item content for a lazy list that draws one horizontal lazy row of worlds, with 12 of spacing
 * between cards. The variant picks the row: 0 builds a HomeRowContent of variant 0, and any other
 * value builds one of variant 1, each under its own group key. The row builder is kept in a
 * composer slot and rebuilt only when the state holder or the navigator callback is seen as
 * changed, so a recomposition with the same inputs hands lazyRow the same instance.
 */
package app.home;

import app.explore.WorldNavigator;
import app.ui.loader.ItemScope;

import kotlin.Unit;

import functions.Callback3;
import functions.ErrorSink;

import internal.Checks;

import lists.LazyRows;

import runtime.ComposerSlots;
import runtime.CoroutineScopeHolder;
import runtime.UiComposer;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import ui.layout.Gaps;

public final class HomeItemContent implements Callback3 {

    /**
     * Fixed at construction. 0 takes the HomeRowContent variant 0 path, and anything else takes
     * variant 1.
     */
    public final int variant;
    /**
     * Not read here, only handed to the row builder. It matters here only through whether the
     * composer sees it as changed.
     */
    public final CoroutineScopeHolder state;
    public final WorldNavigator callback;

    public HomeItemContent(CoroutineScopeHolder state, WorldNavigator callback, int flag) {
        this.variant = flag;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.variant) {
            case 0: {
                // arg1 must be an ItemScope, arg2 the composer and arg3 a Number carrying the
                // change bits. A wrong type fails the cast.
                ItemScope $this$item = (ItemScope) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = ((Number) arg3).intValue();
                Checks.checkNotNullParameter($this$item, "$this$item");
                // The body is skipped only when bit 4 of the change bits is set, bit 0 is clear
                // and the composer allows skipping. Otherwise the row is drawn again.
                if (($changed & 0x11) == 16 && $composer.skipping()) {
                    $composer.skipToGroupEnding();
                } else {
                    PaddingValues padding = androidx.compose.foundation.layout.a_2.a(16, 2, 0.0F);
                    Arrangement.HorizontalOrVertical spacing = Gaps.spacedBy(12);
                    // This group encloses only the slot read and write. It is closed before
                    // lazyRow runs.
                    $composer.startReplaceableGroup(-852684921);
                    CoroutineScopeHolder state = this.state;
                    boolean stateChanged = $composer.changed(state);
                    WorldNavigator callback = this.callback;
                    // The non-short-circuit | runs both checks on every pass, even when the first
                    // already reports a change.
                    boolean invalid = stateChanged | $composer.changedInstance(callback);
                    Object remembered = $composer.rememberedValue();
                    // A slot still holding ComposerSlots.empty has had nothing stored, so a
                    // builder is made even if neither input changed.
                    if (invalid || remembered == ComposerSlots.empty) {
                        remembered = new HomeRowContent(state, callback, 0);
                        $composer.updateRememberedValue(remembered);
                    }
                    ErrorSink rowContent = (ErrorSink) remembered;
                    $composer.endReplaceableGroup(false);
                    LazyRows.lazyRow(null, null, padding, spacing, null, null, false, rowContent, $composer, 24960);
                }
                return Unit.INSTANCE;
            }
            // Same steps as variant 0, but with a different group key and a HomeRowContent of
            // variant 1.
            default: {
                ItemScope $this$item2 = (ItemScope) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = ((Number) arg3).intValue();
                Checks.checkNotNullParameter($this$item2, "$this$item");
                if (($changed & 0x11) == 16 && $composer.skipping()) {
                    $composer.skipToGroupEnding();
                } else {
                    PaddingValues padding = androidx.compose.foundation.layout.a_2.a(16, 2, 0.0F);
                    Arrangement.HorizontalOrVertical spacing = Gaps.spacedBy(12);
                    $composer.startReplaceableGroup(-852642397);
                    CoroutineScopeHolder state = this.state;
                    boolean stateChanged = $composer.changed(state);
                    WorldNavigator callback = this.callback;
                    boolean invalid = stateChanged | $composer.changedInstance(callback);
                    Object remembered = $composer.rememberedValue();
                    if (invalid || remembered == ComposerSlots.empty) {
                        remembered = new HomeRowContent(state, callback, 1);
                        $composer.updateRememberedValue(remembered);
                    }
                    ErrorSink rowContent = (ErrorSink) remembered;
                    $composer.endReplaceableGroup(false);
                    LazyRows.lazyRow(null, null, padding, spacing, null, null, false, rowContent, $composer, 24960);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
