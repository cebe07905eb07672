@file:JvmName("c_2")

package g1

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Adapter: material3 composables under an obfuscated (R8-merged) class name.

/** CircularProgressIndicator (indeterminate) */
@Composable
fun e(modifier: Modifier?) = CircularProgressIndicator(modifier ?: Modifier)

/** Int.coerceIn(min, max) */
fun n(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
