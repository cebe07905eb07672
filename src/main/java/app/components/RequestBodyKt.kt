@file:JvmName("RequestBodyKt")

package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A message line. */
@Composable
fun MessageText(text: String) = Text(text)
