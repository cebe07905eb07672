@file:JvmName("AsyncImages")

package R2

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.world.HttpClientHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

// Stand-in for an image loader's AsyncImage (no image-loading library is among the build's): fetches the URL with
// the app's shared client and draws the decoded image; nothing while it loads or when it can't be read.

/** AsyncImage(model = url, contentDescription, modifier, contentScale, alpha) */
@Composable
fun asyncImage(url: String, description: String?, modifier: Modifier, contentScale: ContentScale, alpha: Float) {
    val image by produceState<ImageBitmap?>(null, url) {
        value = withContext(Dispatchers.IO) {
            runCatching {
                HttpClientHolder.client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.bytes() }
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() }
            }.getOrNull()
        }
    }
    image?.let { Image(it, description, modifier, contentScale = contentScale, alpha = alpha) }
}
