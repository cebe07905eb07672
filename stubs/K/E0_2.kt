@file:JvmName("E0_2")

package K

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.layout.RowContentScope

// Adapter: material3's NavigationBar under an obfuscated name (colours as packed longs, 0 for the default).

/** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets) { content(RowContentScope) } */
@Composable
fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?, content: Any) {
    // A containerColor of 0 is used as given, unlike contentColor;
    // NavigationBarDefaults.containerColor is never used.
    val container = Color(containerColor.toULong())
    val body = content as ComposableLambda
    NavigationBar(
        modifier ?: Modifier, container, if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
        tonalElevation.dp, windowInsets ?: NavigationBarDefaults.windowInsets,
    ) { body.invoke(RowContentScope(this), currentComposer, 0) }
}
