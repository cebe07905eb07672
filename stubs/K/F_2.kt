@file:JvmName("F_2")

package K

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Adapter: material3's Icon under an obfuscated name.

/** Icon(imageVector, contentDescription, modifier, tint), the tint by default the content colour */
@Composable
fun b(imageVector: n0.f_2, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(imageVector.real, contentDescription, modifier, Color(tint.toULong()))
}
