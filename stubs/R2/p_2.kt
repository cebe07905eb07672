@file:JvmName("p_2")

package R2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

// Adapter: Coil's AsyncImage under its obfuscated name (the modifier's default gives the callers' trailing mask).

/** AsyncImage(model = url, contentDescription, modifier, contentScale, alpha) */
@Composable
fun b(url: String, description: String?, modifier: Modifier = Modifier, contentScale: ContentScale, alpha: Float) =
    AsyncImage(url, description, modifier, contentScale = contentScale, alpha = alpha)
