@file:JvmName("ShareScreens")
@file:JvmMultifileClass

package app.share

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.player.VideoPlayerScreen

/** The `player?url={url}&title={title}&travelId={travelId}` route. */
@Composable
fun linkShare(nav: NavController, url: String, title: String, travelId: String) = VideoPlayerScreen(nav, url, title, travelId)
