@file:JvmName("Scaffold")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Adapter: material3's Scaffold under a renamed class (slots as composable lambdas, null for empty; colours as packed longs, 0 for the default).
// A ComposableLambda is every FunctionN at once, so it is called, not cast to a composable function type (whose check reads arity 2).

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content) */
@Suppress("UNCHECKED_CAST")
@Composable
fun show(
    modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
    containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any,
) {
    // A containerColor of 0 stays Transparent here; Scaffold's default is the theme's background.
    val container = Color(containerColor.toULong())
    val empty: @Composable () -> Unit = {}
    // The fabPosition argument is ignored: the button is always placed at End.
    Scaffold(
        modifier ?: Modifier,
        topBar as (@Composable () -> Unit)? ?: empty,
        bottomBar as (@Composable () -> Unit)? ?: empty,
        snackbarHost as (@Composable () -> Unit)? ?: empty,
        floatingActionButton as (@Composable () -> Unit)? ?: empty,
        FabPosition.End,
        container,
        if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
        contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) },
    )
}
