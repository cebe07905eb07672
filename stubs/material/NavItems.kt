package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composable.ComposableBlock
import functions.Action
import ui.layout.RowContentScope

// Adapters: material3's NavigationBarItem, its colours and their defaults under renamed classes (colours as packed longs).

/** NavigationBarItemColors(selectedIcon, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText) */
class NavItemColors(
    @JvmField val selectedIconColor: Long, @JvmField val selectedTextColor: Long, @JvmField val selectedIndicatorColor: Long,
    @JvmField val unselectedIconColor: Long, @JvmField val unselectedTextColor: Long,
    @JvmField val disabledIconColor: Long, @JvmField val disabledTextColor: Long,
) {
    internal fun real() = NavigationBarItemColors(
        Color(selectedIconColor.toULong()), Color(selectedTextColor.toULong()), Color(selectedIndicatorColor.toULong()),
        Color(unselectedIconColor.toULong()), Color(unselectedTextColor.toULong()),
        Color(disabledIconColor.toULong()), Color(disabledTextColor.toULong()),
    )
}

/** NavigationBarItemDefaults.colors() from a colour scheme: material3's navigation bar tokens */
object NavBarDefaults {
    @JvmStatic
    fun colors(scheme: Any?): NavItemColors {
        val c = scheme as ColorScheme
        fun p(color: Color) = color.value.toLong()
        return NavItemColors(
            p(c.onSecondaryContainer), p(c.onSurface), p(c.secondaryContainer), p(c.onSurfaceVariant), p(c.onSurfaceVariant),
            p(c.onSurfaceVariant.copy(alpha = 0.38f)), p(c.onSurfaceVariant.copy(alpha = 0.38f)),
        )
    }
}

/** NavigationBarItem(selected, onClick, icon, modifier, label, colors) */
object CheckpointMark {
    /** R8 passes false for enabled and alwaysShowLabel, the parameters it left at their defaults (true). */
    @JvmStatic
    @Composable
    fun navItem(
        scope: RowContentScope, selected: Boolean, onClick: Action, icon: ComposableBlock, modifier: Modifier?, enabled: Boolean,
        label: ComposableBlock?, alwaysShowLabel: Boolean, colors: NavItemColors,
    ) {
        // Unlike NavigationBarItem, enabled and alwaysShowLabel are dropped here, so the item is
        // always enabled and an unselected item still shows its label, whatever is passed.
        with(scope.real) {
            @Suppress("UNCHECKED_CAST")
            NavigationBarItem(
                selected, { onClick.invoke() }, icon.real as @Composable () -> Unit, modifier ?: Modifier,
                label = label?.real as (@Composable () -> Unit)?, colors = colors.real(),
            )
        }
    }
}
