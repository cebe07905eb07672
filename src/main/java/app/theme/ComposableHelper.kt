/*
 * Runs a Java-side composable body in the current composition, passing the current composer and 0
 * as its changed flags.
 */
@file:JvmName("ComposableHelper")

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Composes [content] in place. */
@Composable
fun Wrap(content: W.a_2) {
    content.invoke(currentComposer, 0)
}
