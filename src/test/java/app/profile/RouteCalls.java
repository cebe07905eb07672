package app.profile;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

/** The profile and photo routes' bodies as NavRouteContent (ids 4 and 5) calls them: Java, through the composer bridge. */
final class RouteCalls {
    static void profile(NavController nav, Composer composer) {
        app.screens.AppScreens.profileScreen(nav, O.q_2.of(composer), 0);
    }

    static void photo(NavController nav, String encryptedTravelId, Composer composer) {
        app.travel.TravelDetails.show(nav, encryptedTravelId, O.q_2.of(composer), 0);
    }
}
