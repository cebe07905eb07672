package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** Adapter: the image loader's AsyncImage under a renamed class, handing on to R2.p_2 (the AsyncImages stand-in). */
object RemoteImage {
    /** AsyncImage(url, contentDescription, modifier, contentScale, alpha) */
    @JvmStatic fun show(url: String, description: String?, modifier: Modifier, contentScale: ContentScale, alpha: Float,
                        composer: Composer, changed: Int, defaults: Int) =
        R2.p_2.b(url, description, modifier, contentScale, alpha, composer, changed, defaults)
}
