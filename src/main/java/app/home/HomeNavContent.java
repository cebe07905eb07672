/*
 * Composable content with two forms, chosen by constructor. The form built from a scope holder
 * draws a horizontal lazy row. Its builder is a UiActionHandler of variant 3, cached and rebuilt
 * when the holder, navigator or world callback changes. The list form draws one navigation bar
 * item per BottomTab and marks a tab selected when its route matches the current route. Each tab
 * gets a cached click action plus remembered icon and label blocks. Item colours come from the app
 * palette, and each slot falls back on its own to the current defaults.
 */
package app.home;

import app.explore.WorldNavigator;
import app.helpers.AppHelpers;
import app.navigation.BottomTab;
import app.navigation.ScreenContent;
import app.ui.loader.ItemScope;

import kotlin.Unit;

import clicks.NavClickAction;

import composable.ComposableBlock;
import composable.ComposableBlocks;

import functions.Action;
import functions.Callback3;
import functions.ErrorSink;

import graphics.ColorConstants;

import app.world.UiActionHandler;

import internal.Checks;

import java.util.List;

import lists.LazyRows;

import material.CheckpointMark;
import material.LocalNavItemColors;
import material.NavBarDefaults;
import material.NavItemColors;

import nav.AppNavController;

import runtime.ComposerSlots;
import runtime.CoroutineScopeHolder;
import runtime.UiComposer;

import theme.AppColors;

import ui.layout.Gaps;
import ui.layout.RowContentScope;

public final class HomeNavContent implements Callback3 {

    /**
     * Set by the constructor that ran: 0 for the row form, 1 for the navigation bar form.
     */
    public final int variant;
    /**
     * Holds the CoroutineScopeHolder in variant 0 and the List of BottomTab in variant 1. Each
     * branch casts it back to the type it expects.
     */
    public final Object content;
    public final AppNavController navigator;
    /**
     * Holds the WorldNavigator callback in variant 0 and the current route String in variant 1.
     */
    public final Object argument;

    public HomeNavContent(CoroutineScopeHolder scope, AppNavController navigator, WorldNavigator cb) {
        this.variant = 0;
        this.content = scope;
        this.navigator = navigator;
        this.argument = cb;
    }

    public HomeNavContent(List items, String currentRoute, AppNavController navigator) {
        this.variant = 1;
        this.content = items;
        this.argument = currentRoute;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.variant) {
            case 0:
                {
                    ItemScope $this$item = (ItemScope) arg1;
                    UiComposer $composer = (UiComposer) O.q_2.wrap(arg2);
                    int $changed = ((Number) arg3).intValue();
                    Checks.checkNotNullParameter($this$item, "$this$item");
                    // Uses the same skip test as the other item content: bit 4 set, bit 0 clear,
                    // and the composer skipping.
                    if (($changed & 0x11) == 16 && $composer.skipping()) {
                        $composer.skipToGroupEnding();
                    } else {
                        androidx.compose.foundation.layout.PaddingValues padding = androidx.compose.foundation.layout.a_2.a(16, 2, 0.0F);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Gaps.spacedBy(12);
                        $composer.startReplaceableGroup(-852736804);
                        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.content;
                        boolean scopeChanged = $composer.changed(scope);
                        AppNavController navigator = this.navigator;
                        boolean navigatorChanged = scopeChanged | $composer.changedInstance(navigator);
                        WorldNavigator callback = (WorldNavigator) this.argument;
                        // All three inputs are combined with the non-short-circuit |, so every
                        // check runs on every pass.
                        boolean invalid = navigatorChanged | $composer.changedInstance(callback);
                        Object remembered = $composer.rememberedValue();
                        if (invalid || remembered == ComposerSlots.empty) {
                            remembered = new UiActionHandler(scope, navigator, callback, 3);
                            $composer.updateRememberedValue(remembered);
                        }
                        ErrorSink rowContent = (ErrorSink) remembered;
                        $composer.endReplaceableGroup(false);
                        LazyRows.lazyRow(null, null, padding, spacing, null, null, false, rowContent, $composer, 24960);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowContentScope navigation = (RowContentScope) arg1;
                    UiComposer $composer = (UiComposer) O.q_2.wrap(arg2);
                    int $changed = ((Number) arg3).intValue();
                    Checks.checkNotNullParameter(navigation, "$this$NavigationBar");
                    // The caller may send no change bits for the navigation scope, with bits 1 and
                    // 2 both clear. In that case the composer is asked, and the answer is stored
                    // as 4 for changed or 2 for unchanged.
                    if (($changed & 6) == 0) {
                        $changed |= $composer.changed(navigation) ? 4 : 2;
                    }
                    // Skips only when bits 1 and 4 are set and bit 0 is clear, meaning the scope
                    // is known unchanged, and the composer allows skipping. Example: $changed 18
                    // skips, while 20 (scope changed) gives 16 after the mask and draws.
                    if (($changed & 0x13) == 18 && $composer.skipping()) {
                        $composer.skipToGroupEnding();
                    } else {
                        // Each tab opens and closes its own group for its click action, so the
                        // number of groups follows the tab count. The list must hold BottomTab
                        // values, or the cast fails during iteration.
                        for (BottomTab tab : (List<BottomTab>) this.content) {
                            String route = tab.route;
                            // selected depends only on the current route and this tab's route.
                            // Nothing here stops several tabs from being selected if several
                            // routes match.
                            boolean selected = AppHelpers.matchesTabRoute((String) this.argument, route);
                            $composer.startReplaceableGroup(1835141126);
                            AppNavController navigator = this.navigator;
                            // The click action is rebuilt when the navigator instance or this tab
                            // changes, or when the slot is empty.
                            boolean invalid = $composer.changedInstance(navigator) | $composer.changed(tab);
                            Object remembered = $composer.rememberedValue();
                            if (invalid || remembered == ComposerSlots.empty) {
                                remembered = new NavClickAction(6, navigator, tab);
                                $composer.updateRememberedValue(remembered);
                            }
                            Action onClick = (Action) remembered;
                            $composer.endReplaceableGroup(false);
                            // The icon and label blocks are remembered under fixed keys.
                            // ScreenContent gets 0 for the icon and 1 for the label.
                            ComposableBlock iconContent = ComposableBlocks.remember(1072593532, new ScreenContent(tab, 0),
                                    $composer);
                            ComposableBlock labelContent = ComposableBlocks.remember(-332188609, new ScreenContent(tab, 1),
                                    $composer);
                            long selectedTint = AppColors.selectedColor;
                            long unselectedTint = AppColors.unselectedColor;
                            long indicatorTint = AppColors.indicatorColor;
                            long disabledTint = ColorConstants.disabledColor;
                            // The defaults come from NavBarDefaults.colors applied to the value
                            // read from LocalNavItemColors. They fill each slot whose app colour
                            // is unspecified.
                            NavItemColors defaults = NavBarDefaults.colors(
                                    $composer.consume(LocalNavItemColors.current));
                            // 16L marks an unspecified colour, which falls back to the default
                            long selectedIcon;
                            // selectedIcon must be taken before selectedTint is reused for the
                            // text colour. Example: if selectedTint is 16L, selectedIcon gets
                            // defaults.selectedIconColor, and selectedTint then becomes
                            // defaults.selectedTextColor.
                            if (selectedTint != 16L) {
                                selectedIcon = selectedTint;
                            } else {
                                selectedIcon = defaults.selectedIconColor;
                            }
                            if (selectedTint == 16L) {
                                selectedTint = defaults.selectedTextColor;
                            }
                            long indicator = indicatorTint != 16L ? indicatorTint : defaults.selectedIndicatorColor;
                            // unselectedTint follows the same pattern: the icon value is read
                            // first, then the variable is reused for the text colour.
                            long unselectedIcon = unselectedTint != 16L ? unselectedTint : defaults.unselectedIconColor;
                            if (unselectedTint == 16L) {
                                unselectedTint = defaults.unselectedTextColor;
                            }
                            // One disabled colour feeds both the icon and the text slot, and each
                            // slot has its own default.
                            long disabledIcon = disabledTint != 16L ? disabledTint : defaults.disabledIconColor;
                            long disabledText = disabledTint != 16L ? disabledTint : defaults.disabledTextColor;
                            // Only bits 1 to 3 of $changed are passed on, the navigation scope
                            // bits set above, OR'd with a fixed value.
                            CheckpointMark.navItem(navigation, selected, onClick, iconContent, null, false, labelContent,
                                    false, new NavItemColors(selectedIcon, selectedTint, indicator, unselectedIcon,
                                            unselectedTint, disabledIcon, disabledText),
                                    $composer, $changed & 0xe | 0x180c00);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
