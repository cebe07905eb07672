/*
 * Two stateless Material cards for the home screen. They only show a title and pass taps to the
 * callbacks the caller supplies, so navigation and playback stay with the caller. A null title
 * shows as an empty string.
 */
@file:JvmName("TravelCards")

package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalterio.playground.data.model.TravelVO
import com.zalterio.playground.data.model.WorldListItemVO

/** A travel of the home list: a tap on the card opens its world, the label button plays its video. */
@Composable
fun travelCard(travel: TravelVO, onOpenVideo: () -> Unit, onOpenWorld: () -> Unit, label: String, modifier: Modifier = Modifier) {
    // The whole card answers with onOpenWorld. The inner TextButton takes its own tap, so pressing
    // the label starts onOpenVideo without also opening the world.
    Card(onClick = onOpenWorld, modifier = modifier) {
        Column(Modifier.padding(12.dp)) {
            Text(travel.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = onOpenVideo) { Text(label) }
        }
    }
}

/** A world of a home row; a tap opens it. */
@Composable
fun worldCard(world: WorldListItemVO, onOpen: () -> Unit) {
    // A fixed 160dp width keeps the cards of a horizontal row the same size; a longer title is cut
    // after two lines.
    Card(onClick = onOpen, modifier = Modifier.width(160.dp)) {
        Text(world.title.orEmpty(), Modifier.padding(12.dp), maxLines = 2)
    }
}
