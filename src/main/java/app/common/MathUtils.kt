@file:JvmName("MathUtils")
@file:JvmMultifileClass

package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The gallery grid's key for the world at [index]: the tab's prefix, the world's id and the index. */
fun itemKey(index: Int, prefix: String, id: String?): String = "$prefix-$id-$index"

/** An empty box taking [modifier]'s place. */
@Composable
fun Placeholder(modifier: Modifier) = Box(modifier)

/** An empty box where an icon goes. */
@Composable
fun IconSlot(modifier: Modifier) = Box(modifier)

/** A line of text. */
@Composable
fun Label(text: String, modifier: Modifier) = Text(text, modifier)
