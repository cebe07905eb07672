/*
 * Two building blocks for the create form. ActionScreen is a top bar with a back button that falls
 * back to a route. CreateScreen is one bordered image slot; it decodes the slot's local preview
 * and shows upload, retry and remove controls from the slot's flags. Both join RequestBodyKt with
 * the other files of this facade.
 */
@file:JvmName("RequestBodyKt")
@file:JvmMultifileClass

package app.screens

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.world.ImageSlot
import com.zalterio.playground.R

/** A top bar: back (to [route] when nothing is left to pop) and the screen's [label]. */
@Composable
fun ActionScreen(nav: NavController, route: String, label: String) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // popBackStack returns false when there is nothing to pop, for example when this screen
        // opened first; navigating to the route then keeps back from being a dead end.
        TextButton(onClick = { if (!nav.popBackStack()) nav.navigate(route) }) { Text("←") }
        Text(label, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * One image slot: its [label], the picked or prefilled preview, and the upload's state. A tap runs [onAction];
 * [onBack] removes the image and [onSubmit] retries a failed upload; [travelId] is the hint shown while empty.
 */
@Composable
fun CreateScreen(
    slot: ImageSlot,
    label: String,
    context: Context,
    onAction: () -> Unit,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    travelId: String? = null,
) {
    val preview = slot.localPreview
    // Keyed on the array reference: a ByteArray's equality is identity, so a new array holding the
    // same bytes is decoded again. Bytes that do not decode give null, and no image is shown.
    val bitmap = remember(preview) { preview?.let { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() } }
    Column(
        Modifier.fillMaxWidth().border(1.dp, Color.LightGray, RoundedCornerShape(8.dp)).clickable(onClick = onAction).padding(8.dp),
    ) {
        Text(label)
        if (bitmap != null) Image(bitmap, contentDescription = label, modifier = Modifier.size(96.dp))
        else if (!slot.hasSource() && travelId != null) Text(travelId, color = Color.Gray)
        // The first match wins. Example: a slot that is both uploading and failed shows only the
        // uploading text. Remove appears alone only when there is a source or preview.
        when {
            slot.uploading -> Text(context.getString(R.string.create_uploading))
            slot.failed -> Row {
                TextButton(onClick = onSubmit) { Text(context.getString(R.string.common_retry)) }
                TextButton(onClick = onBack) { Text(context.getString(R.string.create_remove)) }
            }
            slot.hasSource() || preview != null -> TextButton(onClick = onBack) { Text(context.getString(R.string.create_remove)) }
        }
    }
}
