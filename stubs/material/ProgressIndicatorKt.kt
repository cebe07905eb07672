@file:JvmName("ProgressIndicatorKt")

package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

// Adapter: material3's indeterminate CircularProgressIndicator under a renamed package (Color as its packed long,
// Dp as float); the default bits mark trackColor and strokeCap.

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
@Composable
fun CircularProgressIndicator(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long = 0L, strokeCap: Int = 0) =
    CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp, Color.Transparent, StrokeCap.Round)
