/*
 * Single activity that pins the zh-CN locale on its own context, turns share deep links into a
 * pending target held in Compose snapshot state, and hosts the Compose UI. onCreate applies
 * edge-to-edge bar styling for the running API level, parses the launch intent, then installs a
 * ComposeView whose content is built from MainActivityContent with this activity. onNewIntent
 * feeds later intents through the same parser, so the UI sees each new target through shareTarget.
 */
package com.zalterio.playground;

import androidx.compose.ui.platform.ComposeView;

import app.explore.MainActivityContent;

import app.navigation.SharePhoto;
import app.navigation.ShareTravel;
import app.navigation.ShareWorld;

import state.MutationPolicies;
import state.SnapshotState;
import state.SnapshotStates;

import collections.ArrayUtils;
import collections.CollectionUtils;

import composable.ComposableLambdaImpl;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.SavedStateViewTree;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeOwners;

import activity.BackOwner;
import activity.BarStyle;
import activity.BarStyleDefaults;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeBase;
import activity.ScrimColors;

import contentview.ContentLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class MainActivity extends BackOwner {
    /**
     * Starts null; handleIntent writes a ShareTravel, SharePhoto, ShareWorld or null into it, and
     * as Compose snapshot state each write is visible to composition that reads it.
     */
    public final SnapshotState shareTarget = SnapshotStates.mutableStateOf(null, MutationPolicies.DEFAULT);

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // Repeats the zh-CN override from App on the activity's own base context, so resources
        // loaded through this activity resolve in that locale too.
        Locale locale = Locale.forLanguageTag("zh-CN");
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        base = base.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(base, "createConfigurationContext(...)");
        super.attachBaseContext(base);
    }

    // Maps a share deep link to the pending share target.
    public final void handleIntent(Intent intent) {
        // Stays null unless a pattern below yields an id; an intent without data returns before
        // the state is touched, so the current target is kept.
        Object target = null;

        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                List<String> segments = uri.getPathSegments();
                Intrinsics.checkNotNull(segments);
                // Path /share/travel/abc gives ShareTravel("abc"); /share/travel with no third
                // segment matches here but leaves the target null, and it does not fall through to
                // the query-parameter branch.
                if (Intrinsics.areEqual(CollectionUtils.getOrNull(0, segments), "share") && Intrinsics.areEqual(CollectionUtils.getOrNull(1, segments), "travel")) {
                    String id = (String) CollectionUtils.getOrNull(2, segments);
                    if (id != null) {
                        target = new ShareTravel(id);
                    }
                } else if (Intrinsics.areEqual(CollectionUtils.getOrNull(0, segments), "share") && Intrinsics.areEqual(CollectionUtils.getOrNull(1, segments), "photo")) {
                    String id = (String) CollectionUtils.getOrNull(2, segments);
                    if (id != null) {
                        target = new SharePhoto(id);
                    }
                } else if (Intrinsics.areEqual(CollectionUtils.getOrNull(0, segments), "share")) {
                    // Any other /share path reads the id from the query: ?encryptedId=x gives
                    // ShareTravel("x"), and id is consulted only when encryptedId is absent.
                    String id = uri.getQueryParameter("encryptedId");
                    if (id == null) {
                        id = uri.getQueryParameter("id");
                    }
                    if (id != null) {
                        target = new ShareTravel(id);
                    }
                } else if (Intrinsics.areEqual(CollectionUtils.getOrNull(0, segments), "s") && CollectionUtils.contains((Iterable) ArrayUtils.collectionOf(new String[]{"v", "p"}), CollectionUtils.getOrNull(1, segments))) {
                    String id = (String) CollectionUtils.getOrNull(2, segments);
                    if (id != null) {
                        target = new ShareWorld(id);
                    }
                }
                // Written even when null, so a link that matches no pattern clears a previously
                // pending target.
                shareTarget.setValue(target);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarStyle light = new BarStyle(0, 0, BarStyleDefaults.darkModeDetector);
        BarStyle dark = new BarStyle(ScrimColors.lightScrim, ScrimColors.darkScrim, BarStyleDefaults.darkModeDetector);
        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        // Both flags come from the same detector applied to the same resources, so they are always
        // equal.
        boolean darkStatusBar = (Boolean) BarStyleDefaults.darkModeDetector.invoke(view.getResources());
        boolean darkNavigationBar = (Boolean) BarStyleDefaults.darkModeDetector.invoke(view.getResources());
        // Picks the implementation for the running API level: 30 and up, 29, 28, else the base
        // class; for example SDK 29 uses EdgeToEdgeApi29.
        Object edgeToEdge = Build.VERSION.SDK_INT >= 30
                ? (EdgeToEdgeBase) new EdgeToEdgeApi30()
                : Build.VERSION.SDK_INT >= 29
                        ? (EdgeToEdgeBase) new EdgeToEdgeApi29()
                        : Build.VERSION.SDK_INT >= 28
                                ? (EdgeToEdgeBase) new EdgeToEdgeApi28()
                                : (EdgeToEdgeBase) new EdgeToEdgeBase();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        ((EdgeToEdgeBase) edgeToEdge).setUp(light, dark, window, view, darkStatusBar, darkNavigationBar);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        ((EdgeToEdgeBase) edgeToEdge).adjustLayout(window2);

        // Parsed before the content is set, so the first composition already reads the launch
        // link's target.
        handleIntent(getIntent());

        ComposableLambdaImpl composable = new ComposableLambdaImpl(
                1467478404,
                new MainActivityContent(2, this),
                true);

        ViewGroup.LayoutParams params = ContentLayout.DEFAULT_PARAMS;
        // If the content frame's first child is already a ComposeView, only its content is
        // replaced; otherwise a new ComposeView is created and attached.
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        View hostView = ((ViewGroup) rootView).getChildAt(0);
        ComposeView composeView = hostView instanceof ComposeView ? (ComposeView) hostView : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
        } else {
            ComposeView freshView = new ComposeView(this);
            freshView.setParentCompositionContext(null);
            freshView.setContent(composable);
            View decorView = getWindow().getDecorView();
            // Register this activity as the window root's view tree owners where none is set.
            if (ViewTreeOwners.findLifecycleOwner(decorView) == null) {
                ViewTreeOwners.setLifecycleOwner(decorView, this);
            }
            if (ViewTreeOwners.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateViewTree.findSavedStateRegistryOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // Attached after the owners are registered on the decor view, because a ComposeView
            // looks them up in the view tree when it attaches to the window.
            setContentView(freshView, params);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Later intents go through the same parser, so a link with data opened while the activity
        // is running replaces the pending target.
        handleIntent(intent);
    }
}
