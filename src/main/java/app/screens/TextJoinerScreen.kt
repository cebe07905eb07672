/*
 * The app's root wraps the app shell in MaterialTheme and passes it the share target and a
 * completion action. textSize converts an Int into a packed sp value.
 */
@file:JvmName("TextJoiner")
@file:JvmMultifileClass

package app.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.navigation.NavScreenContent
import app.navigation.ShareTarget
import functions.Action

/** The app's root: the app shell (NavScreenContent) in the app's theme; [onDone] clears [shareTarget] once its screen is open. */
@Composable
fun Screen(shareTarget: ShareTarget?, onDone: b4.a_2) {
    // Remembered per onDone, so the shell gets the same Action instance across recompositions.
    val done = remember(onDone) { Action { onDone.invoke() } }
    MaterialTheme {
        NavScreenContent(shareTarget, done).invoke(O.q_2.of(currentComposer), 0)
    }
}

/** [value].sp as its packed long */
fun textSize(value: Int): Long = composables.TextJoiner.sp(value)
