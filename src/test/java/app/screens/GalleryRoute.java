package app.screens;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The gallery route's content as the route table has it (NavRouteContent id 9): aboutScreen through the composer bridge. */
final class GalleryRoute implements Function4<Object, Object, Composer, Integer, Unit> {
    private final NavController nav;

    GalleryRoute(NavController nav) { this.nav = nav; }

    @Override
    public Unit invoke(Object scope, Object entry, Composer composer, Integer changed) {
        TextJoiner.aboutScreen(nav, O.q_2.of(composer), 0);
        return Unit.INSTANCE;
    }
}
