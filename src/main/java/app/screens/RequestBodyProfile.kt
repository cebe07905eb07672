/*
 * Wraps a profile tab's page in Material 3 pull to refresh that fills the available space.
 */
@file:JvmName("RequestBodyKt")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A profile tab's page under pull to refresh. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableBox(refreshing: Boolean, onRefresh: () -> Unit, content: @Composable () -> Any?) {
    // The indicator follows refreshing only, so the caller must set it on refresh and clear it
    // when done. The content's return value is discarded.
    PullToRefreshBox(refreshing, onRefresh, Modifier.fillMaxSize()) { content() }
}
