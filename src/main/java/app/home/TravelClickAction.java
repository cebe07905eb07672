/*
 * Click handler for a travel card, with two actions chosen by constructor. Variant 0 plays the
 * travel's video: it takes the first branch video's URL, falls back to the travel's playback URL,
 * and navigates to a player deep link that carries the title. If no usable URL exists, it shows an
 * unavailable-video toast instead. Variant 1 opens the travel's world through the world navigator,
 * using the world's mode as the content type together with its resolution. If the world id is
 * blank, it shows an unavailable-world toast instead.
 */
package app.home;

import android.content.Context;

import app.explore.WorldNavigator;
import app.navigation.DeepLinkUrls;

import kotlin.Unit;

import collections.ListUtils;

import com.zalterio.playground.data.model.HomeTravelWorldVO;
import com.zalterio.playground.data.model.TravelVO;
import com.zalterio.playground.data.model.VideoBranchVO;

import content.ContentType;

import kotlinx.coroutines.flow.MutableSharedFlow;

import functions.Action;

import internal.Checks;

import nav.AppNavController;

import text.StringChecks;

import app.notify.ToastNotifier;
import com.zalterio.playground.R;

public final class TravelClickAction implements Action {

    public final int variant;
    public final TravelVO travel;
    /**
     * Holds an AppNavController in variant 0 and a WorldNavigator in variant 1. Each branch casts
     * it to the type it needs.
     */
    public final Object target;
    public final String title;
    public final Context context;

    public TravelClickAction(TravelVO travel, AppNavController navigator, String title, Context context) {
        this.variant = 0;
        this.travel = travel;
        this.target = navigator;
        this.title = title;
        this.context = context;
    }

    /**
     * Note the argument order: context comes before the navigator here but after it in the other
     * constructor.
     */
    public TravelClickAction(TravelVO travel, Context context, WorldNavigator cb, String title) {
        this.variant = 1;
        this.travel = travel;
        this.context = context;
        this.target = cb;
        this.title = title;
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;
        Object target = this.target;
        Context context = this.context;
        TravelVO travel = this.travel;
        switch (this.variant) {
            case 0:
                {
                    // Only the first branch video is tried. If it is missing or has no videoUrl,
                    // playbackVideoUrl is used, even when later branches have URLs.
                    VideoBranchVO branch = (VideoBranchVO) ListUtils.firstOrNull(travel.branchVideos);
                    String url;
                    if (branch == null || (url = branch.videoUrl) == null) {
                        url = travel.playbackVideoUrl;
                    }
                    // A null or blank URL counts as unusable. Example: a first-branch URL of null
                    // with a blank playbackVideoUrl shows the toast.
                    if (url != null && !StringChecks.isBlank(url)) {
                        String route = DeepLinkUrls.buildPlayerLink(url, this.title);
                        AppNavController.navigate((AppNavController) target, route, null, 6);
                    } else {
                        MutableSharedFlow events = ToastNotifier.events;
                        String string = context.getString(R.string.travel_video_unavailable);
                        Checks.checkNotNullExpressionValue(string, "getString(...)");
                        ToastNotifier.show(string, false);
                    }
                    return result;
                }
            default:
                {
                    // travel.world must be non-null for this variant, because it is read before
                    // any check.
                    HomeTravelWorldVO world = travel.world;
                    String worldId = world.encryptedWorldId;
                    // Only the world id is tested before opening; the mode and resolution are
                    // passed on unchecked.
                    if (StringChecks.isBlank(worldId)) {
                        MutableSharedFlow events = ToastNotifier.events;
                        String string = context.getString(R.string.travel_world_unavailable);
                        Checks.checkNotNullExpressionValue(string, "getString(...)");
                        ToastNotifier.show(string, true);
                    } else {
                        ContentType.Companion companion = ContentType.Companion;
                        Integer typeId = world.mode;
                        companion.getClass();
                        // world.mode is an Integer and may be null. ContentType.fromValue decides
                        // which content type it yields.
                        ContentType type = ContentType.fromValue(typeId);
                        // The title passed here is the one the list item resolved, not one read
                        // again from the travel.
                        WorldNavigator.openWorld$default((WorldNavigator) target, type, worldId, this.title, world.resolution, 16);
                    }
                    return result;
                }
        }
    }
}
