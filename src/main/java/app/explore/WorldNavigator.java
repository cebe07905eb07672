/*
 * Opens a world by id: openWorld trims the id, drops blank ids, and passes n4.x_2.q the held scope
 * and a block that runs an OpenRouteAction built from the repository, the arguments and the
 * NavController.
 */
package app.explore;

import androidx.navigation.NavController;

import content.ContentType;
import environment.AppEnvironment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WorldNavigator {
    public final NavController navController;
    public final CoroutineScope scope;
    public final AppEnvironment worldRepository;

    public WorldNavigator(CoroutineScope scope, NavController navController, AppEnvironment worldRepository) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.scope = scope;
        this.navController = navController;
        this.worldRepository = worldRepository;
    }

    /**
     * When bit 8 of mask is set resolution becomes null, and replace is always false on this path.
     */
    public static void openWorld$default(WorldNavigator worldNavigator, ContentType contentType, String worldId, String title, String resolution, int mask) {
        if ((mask & 8) != 0) {
            resolution = null;
        }
        worldNavigator.openWorld(contentType, worldId, title, resolution, false);
    }

    public final void openWorld(ContentType contentType, String worldId, String title, String resolution, boolean replace) {
        Intrinsics.checkNotNullParameter(worldId, "worldId");
        Intrinsics.checkNotNullParameter(title, "title");
        String trimmedWorldId = StringsKt.trim(worldId).toString();
        // A whitespace-only id such as "  " trims to empty and returns without starting anything;
        // title is passed on untrimmed.
        if (trimmedWorldId.length() == 0) {
            return;
        }
        n4.x_2.q(this.scope, null, (s, c) -> new OpenRouteAction(this.worldRepository, contentType, trimmedWorldId, title, resolution, replace, this.navController).run((Continuation) c), 3);
    }
}
