package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** Adapter: the image loader's AsyncImage under a renamed class, handing on to R2.p_2 (Coil's AsyncImage). */
object RemoteImage {
    /** AsyncImage(url, contentDescription, modifier, contentScale, alpha) */
    @JvmStatic @Composable
    fun show(url: String, description: String?, modifier: Modifier = Modifier, contentScale: ContentScale, alpha: Float) =
        R2.b(url, description, modifier, contentScale, alpha)
}
