package app.worldlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.explore.WorldNavigator
import com.zalterio.playground.data.model.WorldListItemVO

/**
 * The item content of a lazy list or grid of worlds (scope, index): a card that opens its world. Kind 0 is the
 * gallery, 1 and 2 home's rows (callback a WorldNavigator), 3 profile's creations (callback a function of the world).
 */
class WorldListItemContent(private val items: List<*>, private val callback: Any?, private val kind: Int) :
    Function4<Any?, Int, Composer, Int, Unit> {

    private val card: @Composable (Int) -> Unit = { index ->
        val world = items[index] as WorldListItemVO
        WorldCard(world) { open(world) }
    }

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = card.cast<(Int, Composer, Int) -> Unit>()(index, composer, 0)

    private fun open(world: WorldListItemVO) {
        if (callback is WorldNavigator) WorldItemClickAction(callback, world, kind).b()
        else @Suppress("UNCHECKED_CAST") (callback as (Any?) -> Any?)(world)
    }
}

// A composable lambda as its JVM FunctionN. Unchecked: Kotlin's checked cast takes a ComposableLambda for a Function2.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.cast() = this as T

@Composable
private fun WorldCard(world: WorldListItemVO, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        Text(world.title.orEmpty(), style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(world.description.orEmpty(), style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
