@file:JvmName("RequestBodyKt")
@file:JvmMultifileClass

package app.screens

import androidx.compose.runtime.Composable

/** TabContentLambda's other top bar, with the same header; nothing in the tree composes that case. */
@Composable
fun TopBar(pageHeader: G2.G_2) = ListTopBar(pageHeader)
