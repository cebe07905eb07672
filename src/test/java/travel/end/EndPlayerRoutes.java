package travel.end;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.helpers.AppHelpers;
import app.share.ShareScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The end and player routes' content as the route table has it (NavRouteContent ids 3 and 10), through the composer bridge. */
public final class EndPlayerRoutes implements Function4<Object, NavBackStackEntry, Composer, Integer, Unit> {
    private final NavController nav;
    private final boolean player;

    public EndPlayerRoutes(NavController nav, boolean player) {
        this.nav = nav;
        this.player = player;
    }

    @Override
    public Unit invoke(Object scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        Bundle args = entry.getArguments();
        if (player) {
            ShareScreens.linkShare(nav, args.getString("url"), args.getString("title"), args.getString("travelId"), O.q_2.of(composer), 0);
        } else {
            AppHelpers.endScreenContent(nav, args.getString("encryptedTravelId"), O.q_2.of(composer), 0);
        }
        return Unit.INSTANCE;
    }
}
