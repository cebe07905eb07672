package handlers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.explore.WorldNavigator
import app.home.HomeUiState
import app.home.TravelListItem
import app.ui.loader.ItemScope
import app.ui.loader.LazyItemContent
import app.ui.loader.ListContentScope
import composable.ComposableBlock
import functions.ErrorSink
import nav.AppNavController
import provider.EnvironmentProvider
import runtime.CoroutineScopeHolder

/** HomeNavContent variant 0's row (R8's [kind] 3 of this merged class): the home state's short videos, each a TravelListItem card. */
class HomeUiActionHandler(
    private val state: CoroutineScopeHolder, private val navigator: AppNavController, private val worldNavigator: WorldNavigator, private val kind: Int,
) : ErrorSink {
    override fun invoke(p1: Any?): Any {
        val videos = (state.value as HomeUiState).shortVideos
        val card = TravelListItem(videos, navigator, EnvironmentProvider.get().context, worldNavigator)
        val content = { scope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
            card.invoke(ItemScope(scope), index, O.q_2.of(composer), changed)
        }
        (p1 as ListContentScope).intervals.add(videos.size, LazyItemContent(null, { _: Any? -> null }, ComposableBlock(-1091073711, content, true)))
        return Unit
    }
}
