@file:JvmName("TextJoiner")

package app.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ButtonStyle
import navigation.NavController

/** A button at least [style]'s minimum size. */
@Composable
fun StyledAction(style: ButtonStyle, onClick: () -> Unit) =
    Button(onClick, Modifier.defaultMinSize(style.minWidth.dp, style.minHeight.dp)) {}

/** The back button of a screen [navController] shows. */
@Composable
fun NavigationAction(navController: NavController, onClick: () -> Unit) =
    IconButton(onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
