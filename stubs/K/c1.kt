@file:JvmName("c1")

package K

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Adapter: material3's CircularProgressIndicator under an obfuscated name (colours as packed longs, Dp as float).

/** CircularProgressIndicator(modifier, color, strokeWidth), indeterminate */
@Composable
fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long = 0L, strokeCap: Int = 0) {
    // Ignores trackColor and strokeCap; both always take CircularProgressIndicator's defaults.
    CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp, ProgressIndicatorDefaults.circularIndeterminateTrackColor)
}
