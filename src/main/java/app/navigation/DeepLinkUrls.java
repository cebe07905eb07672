/*
 * Builds route strings for the explore and player screens, URI-encoding caller values so they stay
 * intact as path segments and query parameters.
 */
package app.navigation;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import text.StringOps;

public final class DeepLinkUrls {
    public static String buildExploreLink(String mode, String worldId, String title, String resolution) {
        Intrinsics.checkNotNullParameter(worldId, "worldId");
        Intrinsics.checkNotNullParameter(title, "title");
        String nonBlank = null;
        String trimmed;
        // A null or blank resolution becomes an empty parameter; otherwise its trimmed text is
        // used, e.g. "  720p " gives resolution=720p.
        if (resolution != null) {
            trimmed = StringOps.trim(resolution).toString();
        } else {
            trimmed = null;
        }
        if (trimmed != null && !StringOps.isBlank(trimmed)) {
            nonBlank = trimmed;
        }
        String r = nonBlank == null ? "" : nonBlank;
        // mode is inserted as given while the other parts are encoded, e.g. ("wander", "w 1", "T",
        // null) gives "explore/wander/w%201?title=T&resolution=".
        return "explore/" + mode + "/" + Uri.encode(worldId) + "?title=" + Uri.encode(title) + "&resolution="
                + Uri.encode(r);
    }

    public static String buildPlayerLink(String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        // Unlike url and title, the travelId parameter is not taken from the caller.
        return "player?url=" + Uri.encode(url) + "&title=" + Uri.encode(title) + "&travelId=" + Uri.encode("");
    }
}
