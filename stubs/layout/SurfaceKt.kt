@file:JvmName("SurfaceKt")

package layout

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Adapter: foundation-layout's BoxWithConstraints under a renamed class.

/** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints = false, content); content is a composable
 * lambda of the scope */
@Suppress("UNCHECKED_CAST")
@Composable
fun Surface(modifier: Modifier, contentAlignment: Alignment?, content: Any) =
    BoxWithConstraints(modifier, contentAlignment ?: Alignment.TopStart, false, content.uncheckedAs<@Composable BoxWithConstraintsScope.() -> Unit>())

// A plain cast: Kotlin's checked cast to a function type takes a ComposableLambda (a Function2 first) for arity 2.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.uncheckedAs(): T = this as T
