/*
 * Renders the root screen as a composable body: it restores a navigation state holder, follows the
 * auth state and launches keyed side effects, then builds the four bottom tabs and hands them,
 * with the current route, to a Scaffold. One remembered boolean is shared by the player-init
 * effect, the back-handler action and the dialog test at the end. The world loader is keyed on the
 * sign-in flag, the share handler on the incoming destination and the orientation handler on the
 * current route. Icon vectors are built on first use and kept in static fields for later
 * compositions.
 */
package app.navigation;

import actions.BackHandlerAction;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.auth.AuthState;

import collections.ListUtils;

import com.zalterio.playground.App;

import components.ComposeComponents;

import composables.ComposableLambdas;

import kotlin.Unit;

import coroutines.Logger;

import dialogs.RequestBodyKt;
import dialogs.TextJoiner;

import environment.AppEnvironment;

import functions.Action;
import kotlin.jvm.functions.Function2;

import graphics.Colors;
import graphics.CreateWorldState;

import app.helpers.AppHelpers;

import lambdas.ContextCallback;
import lambdas.ContextFunction;
import lambdas.StringHelpers;

import material.Scaffold;

import navhost.Element;
import androidx.navigation.NavBackStackEntry;
import navhost.StateHolder;

import navstate.StateSaveLambda;

import paths.PathBuilder;

import provider.EnvironmentProvider;

import runtime.ComposeUtils;
import runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import runtime.ComposerSlots;
import runtime.MutableState;
import runtime.ReadableState;
import runtime.Remembered;
import runtime.SnapshotPolicy;

import saving.StateSaver;

import savers.DefaultSavers;

import text.StringPredicates;

import theme.ThemeColors;

import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import vector.VectorDefaults;

import android.support.v4.media.session.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.zalterio.playground.R;

/**
 * Compose lambda called with a Composer and an int of change flags; it is built with the share
 * target to act on and the onNavigate action given to the share effect.
 */
public final class NavScreenContent implements Function2 {
    /**
     * Passed to ShareLinkAction and also used as the key of that effect.
     */
    public final ShareTarget destination;
    public final Action onNavigate;

    public NavScreenContent(ShareTarget destination, Action onNavigate) {
        this.destination = destination;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits are kept; a value of 2 while composer.skipping() holds lets the
        // whole body be skipped, returning Unit without recomposing.
        int changedFlags = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changedFlags == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        // The state holder is restored with an empty inputs array and a saver whose restore
        // function is bound to the application context.
        Element[] elements = new Element[0];
        CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        Context applicationContext = (Context) composer.consume(localContext);
        Object[] inputs = Arrays.copyOf(elements, 0);
        StateSaveLambda saveLambda = StateSaveLambda.INSTANCE;
        ContextFunction restoreFunction = new ContextFunction(13, applicationContext);
        StateSaver defaultSaver = DefaultSavers.saver;
        StateSaver saver = new StateSaver(29, saveLambda, restoreFunction);
        // The init callback is rebuilt only when the context instance changes or the slot is still
        // empty; otherwise the earlier remembered value is reused.
        boolean contextChanged = composer.changedInstance(applicationContext);
        Object rememberedInit = composer.rememberedValue();
        Object empty = ComposerSlots.empty;
        if (contextChanged || rememberedInit == empty) {
            rememberedInit = new ContextCallback(11, applicationContext);
            composer.updateRememberedValue(rememberedInit);
        }
        // stateHolder's entryFlow supplies the current back-stack entry further down, and the same
        // holder goes to the loader, the share effect and the scaffold content.
        StateHolder stateHolder = (StateHolder) ComposeComponents.composeWithContent(inputs, saver, (Action) rememberedInit, composer, 0, 4);
        // Remembered with no key, so the first logger captured stays for as long as this slot
        // lives.
        Object rememberedLogger = composer.rememberedValue();
        if (rememberedLogger == empty) {
            Logger currentLogger = ComposeUtils.currentLogger(composer);
            Remembered remembered = new Remembered(currentLogger);
            composer.updateRememberedValue(remembered);
            rememberedLogger = remembered;
        }
        Logger logger = ((Remembered) rememberedLogger).logger;
        Context context = (Context) composer.consume(localContext);
        App.Companion.getClass();
        AppEnvironment environment = EnvironmentProvider.get();
        // Collecting auth state as state means reading isLoggedIn below recomposes this body when
        // it changes.
        MutableState stateWrapper = ComposeUtils.collectAsState(environment.getAuthRepository().getState(), composer);
        // Each remember sits in its own replace group so slot positions stay stable whichever
        // branches run in a given pass.
        composer.startReplaceGroup(-495133999);
        Object stateHolderObj = composer.rememberedValue();
        if (stateHolderObj == empty) {
            // Starts false; it is the flag tested at the end to decide whether the dialog is
            // drawn, and both PlayerInitCoroutine and the back-handler action receive it.
            stateHolderObj = ComposeUtils.mutableStateOf(Boolean.FALSE, SnapshotPolicy.defaultPolicy);
            composer.updateRememberedValue(stateHolderObj);
        }
        MutableState dialogState = (MutableState) stateHolderObj;
        composer.endGroup(false);
        composer.startReplaceGroup(-495129342);
        boolean initChanged = composer.changedInstance(context);
        Object rememberedInitEffect = composer.rememberedValue();
        if (initChanged || rememberedInitEffect == empty) {
            rememberedInitEffect = new PlayerInitCoroutine(context, dialogState, null);
            composer.updateRememberedValue(rememberedInitEffect);
        }
        Function2 initEffect = (Function2) rememberedInitEffect;
        composer.endGroup(false);
        // Keyed on Unit, a constant, so a changed context swaps the remembered lambda while the
        // key itself stays the same.
        ComposeUtils.effect(composer, initEffect, unit);
        Boolean signedIn = ((AuthState) stateWrapper.getValue()).isLoggedIn();
        composer.startReplaceGroup(-495107614);
        // The loader lambda is rebuilt if any value it captures changes instance, or if the auth
        // state object changes.
        boolean changed = composer.changed(stateWrapper) | composer.changedInstance(environment) | composer.changedInstance(context)
                | composer.changedInstance(logger) | composer.changedInstance(stateHolder);
        Object rememberedHolder = composer.rememberedValue();
        if (changed || rememberedHolder == empty) {
            rememberedHolder = new WorldLoaderCoroutine(context, logger, stateHolder, environment, stateWrapper, null);
            composer.updateRememberedValue(rememberedHolder);
        }
        Function2 loaderEffect = (Function2) rememberedHolder;
        composer.endGroup(false);
        // Keyed on the sign-in flag, so a switch from false to true hands the effect a new key.
        ComposeUtils.effect(composer, loaderEffect, signedIn);
        composer.startReplaceGroup(-495084318);
        ShareTarget destination = this.destination;
        boolean changed2 = composer.changedInstance(destination) | composer.changedInstance(stateHolder);
        Action action = this.onNavigate;
        // The share lambda is rebuilt when destination, stateHolder or onNavigate changes.
        boolean changed3 = changed2 | composer.changed(action);
        Object shareLinkAction = composer.rememberedValue();
        if (changed3 || shareLinkAction == empty) {
            shareLinkAction = new ShareLinkAction(destination, stateHolder, action, null);
            composer.updateRememberedValue(shareLinkAction);
        }
        Function2 shareEffect = (Function2) shareLinkAction;
        composer.endGroup(false);
        // Keyed on the share target itself, whose equals compares its id.
        ComposeUtils.effect(composer, shareEffect, destination);
        // Each icon is built on the first composition that finds its static field null and is then
        // stored there, so later calls reuse the same vector.
        ImageVector materialIcon = AppHelpers.cachedStore;
        ReadableState dialogVisible;
        if (materialIcon != null) {
            dialogVisible = dialogState;
        } else {
            // 24 by 24 default size and 24 by 24 viewport, filled with the default color; the path
            // commands that follow trace the shape.
            ImageVectorBuilder imageBuilder = new ImageVectorBuilder("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            dialogVisible = dialogState;
            CreateWorldState fill = new CreateWorldState(Colors.defaultColor);
            PathBuilder vectorBuilder = new PathBuilder(4);
            vectorBuilder.moveTo(10.0F, 20.0F);
            vectorBuilder.verticalLineToRelative(-6.0F);
            vectorBuilder.horizontalLineToRelative(4.0F);
            vectorBuilder.verticalLineToRelative(6.0F);
            vectorBuilder.horizontalLineToRelative(5.0F);
            vectorBuilder.verticalLineToRelative(-8.0F);
            vectorBuilder.horizontalLineToRelative(3.0F);
            vectorBuilder.lineTo(12.0F, 3.0F);
            vectorBuilder.lineTo(2.0F, 12.0F);
            vectorBuilder.horizontalLineToRelative(3.0F);
            vectorBuilder.verticalLineToRelative(8.0F);
            vectorBuilder.close();
            ImageVectorBuilder.addPath(imageBuilder, vectorBuilder.nodes, fill);
            materialIcon = imageBuilder.build();
            AppHelpers.cachedStore = materialIcon;
        }
        // For home, gallery and profile the match pattern and the navigation route are the same
        // string.
        BottomTab homeTab = new BottomTab("home", R.string.tab_home, materialIcon, "home");
        ImageVector materialIcon2 = RequestBodyKt.galleryIcon;
        if (materialIcon2 == null) {
            ImageVectorBuilder imageBuilder2 = new ImageVectorBuilder("Filled.PlayCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType2 = VectorDefaults.fillType;
            CreateWorldState fill2 = new CreateWorldState(Colors.defaultColor);
            PathBuilder vectorBuilder2 = new PathBuilder(4);
            vectorBuilder2.moveTo(12.0F, 2.0F);
            ArrayList nodes2 = vectorBuilder2.nodes;
            nodes2.add(new CurveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F));
            vectorBuilder2.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            vectorBuilder2.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            nodes2.add(new ReflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F));
            vectorBuilder2.close();
            vectorBuilder2.moveTo(9.5F, 16.5F);
            vectorBuilder2.verticalLineToRelative(-9.0F);
            vectorBuilder2.lineToRelative(7.0F, 4.5F);
            vectorBuilder2.lineTo(9.5F, 16.5F);
            vectorBuilder2.close();
            ImageVectorBuilder.addPath(imageBuilder2, nodes2, fill2);
            materialIcon2 = imageBuilder2.build();
            RequestBodyKt.galleryIcon = materialIcon2;
        }
        BottomTab galleryTab = new BottomTab("gallery", R.string.tab_gallery, materialIcon2, "gallery");
        ImageVector materialIcon3 = b_2.a;
        if (materialIcon3 == null) {
            ImageVectorBuilder imageBuilder3 = new ImageVectorBuilder("Filled.AddCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType3 = VectorDefaults.fillType;
            CreateWorldState fill3 = new CreateWorldState(Colors.defaultColor);
            PathBuilder vectorBuilder3 = new PathBuilder(4);
            vectorBuilder3.moveTo(12.0F, 2.0F);
            ArrayList nodes3 = vectorBuilder3.nodes;
            nodes3.add(new CurveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F));
            vectorBuilder3.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            vectorBuilder3.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            nodes3.add(new ReflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F));
            vectorBuilder3.close();
            vectorBuilder3.moveTo(17.0F, 13.0F);
            vectorBuilder3.horizontalLineToRelative(-4.0F);
            vectorBuilder3.verticalLineToRelative(4.0F);
            vectorBuilder3.horizontalLineToRelative(-2.0F);
            vectorBuilder3.verticalLineToRelative(-4.0F);
            vectorBuilder3.lineTo(7.0F, 13.0F);
            vectorBuilder3.verticalLineToRelative(-2.0F);
            vectorBuilder3.horizontalLineToRelative(4.0F);
            vectorBuilder3.lineTo(11.0F, 7.0F);
            vectorBuilder3.horizontalLineToRelative(2.0F);
            vectorBuilder3.verticalLineToRelative(4.0F);
            vectorBuilder3.horizontalLineToRelative(4.0F);
            vectorBuilder3.verticalLineToRelative(2.0F);
            vectorBuilder3.close();
            ImageVectorBuilder.addPath(imageBuilder3, nodes3, fill3);
            materialIcon3 = imageBuilder3.build();
            b_2.a = materialIcon3;
        }
        // mode is fixed to wander and refWorldId is filled from an encoded empty argument, while
        // the tab's match pattern keeps both placeholders.
        String createRoute = StringHelpers.concat("create?mode=wander&refWorldId=", Uri.encode(""));
        BottomTab createTab = new BottomTab("create?mode={mode}&refWorldId={refWorldId}", R.string.tab_create, materialIcon3, createRoute);
        ImageVector materialIcon4 = ComposeComponents.personIcon;
        if (materialIcon4 == null) {
            ImageVectorBuilder imageBuilder4 = new ImageVectorBuilder("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType4 = VectorDefaults.fillType;
            CreateWorldState fill4 = new CreateWorldState(Colors.defaultColor);
            PathBuilder vectorBuilder4 = new PathBuilder(4);
            vectorBuilder4.moveTo(12.0F, 12.0F);
            ArrayList nodes4 = vectorBuilder4.nodes;
            nodes4.add(new RelativeCurveTo(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F));
            vectorBuilder4.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
            vectorBuilder4.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
            vectorBuilder4.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
            vectorBuilder4.close();
            vectorBuilder4.moveTo(12.0F, 14.0F);
            nodes4.add(new RelativeCurveTo(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F));
            vectorBuilder4.verticalLineToRelative(2.0F);
            vectorBuilder4.horizontalLineToRelative(16.0F);
            vectorBuilder4.verticalLineToRelative(-2.0F);
            nodes4.add(new RelativeCurveTo(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F));
            vectorBuilder4.close();
            ImageVectorBuilder.addPath(imageBuilder4, nodes4, fill4);
            materialIcon4 = imageBuilder4.build();
            ComposeComponents.personIcon = materialIcon4;
        }
        // Order is home, gallery, create, profile; the tab-route check below scans in this order
        // and stops at the first match.
        List bottomTabs = ListUtils.listOf(new BottomTab[]{homeTab, galleryTab, createTab, new BottomTab("profile", R.string.tab_profile, materialIcon4, "profile")});
        // The current back-stack entry is collected with lifecycle awareness; a null entry or a
        // null destination leaves bottomNavState null.
        NavBackStackEntry sessionWrapper = (NavBackStackEntry) ComposeUtils.collectAsStateWithLifecycle(stateHolder.entryFlow, null, null, composer, 48, 2).getValue();
        androidx.navigation.NavDestination sessionInfo;
        String bottomNavState;
        if (sessionWrapper != null && (sessionInfo = sessionWrapper.getDestination()) != null) {
            bottomNavState = sessionInfo.getRoute();
        } else {
            bottomNavState = null;
        }
        // Whether the current route belongs to one of the bottom tabs
        boolean isTabRoute = false;
        // A null route is never a tab route; otherwise each tab's pattern is tested with
        // matchesTabRoute until one matches.
        if (bottomNavState != null) {
            Iterable tabs = (Iterable) bottomTabs;
            // An empty collection is passed over without creating an iterator; any other Iterable
            // is walked.
            if (!(tabs instanceof Collection) || !((Collection) tabs).isEmpty()) {
                Iterator iterator = tabs.iterator();
                while (iterator.hasNext()) {
                    if (AppHelpers.matchesTabRoute(bottomNavState, ((BottomTab) iterator.next()).route)) {
                        isTabRoute = true;
                        break;
                    }
                }
            }
        }
        boolean isExploreRoute = true;
        // True only when the route starts with "explore/", compared case-sensitively, or equals
        // "explore-creating"; e.g. "explore-creating" counts, while "home" or null does not.
        if (bottomNavState == null || !StringPredicates.startsWith(bottomNavState, "explore/", false) && !bottomNavState.equals("explore-creating")) {
            isExploreRoute = false;
        }
        composer.startReplaceGroup(-495044216);
        // The orientation lambda is rebuilt when the context or route changes, and the effect is
        // keyed on the route, so moving to a different route gives it a new key.
        boolean sessionEffect = composer.changedInstance(context) | composer.changed(bottomNavState);
        Object rememberedEffect = composer.rememberedValue();
        if (sessionEffect || rememberedEffect == empty) {
            rememberedEffect = new OrientationAction(context, bottomNavState, null);
            composer.updateRememberedValue(rememberedEffect);
        }
        Function2 orientationEffect = (Function2) rememberedEffect;
        composer.endGroup(false);
        ComposeUtils.effect(composer, orientationEffect, bottomNavState);
        long background = ThemeColors.background;
        // The Scaffold gets two remembered composable lambdas, one holding the tab flag, tab list,
        // route and state holder, the other the state holder and the explore flag, over the
        // theme's background color.
        Scaffold.show(null, null, ComposableLambdas.rememberComposable(-1354209738, new ListDialogContent(isTabRoute, bottomTabs, bottomNavState, stateHolder), composer), null, null, 0, background, 0L, null,
                ComposableLambdas.rememberComposable(972908588, new ButtonContent(stateHolder, isExploreRoute), composer), composer, 805306752);
        // The dialog is composed only while the shared flag is true; its dismiss action captures
        // the environment and that same flag and is rebuilt when the environment instance changes.
        if ((Boolean) dialogVisible.getValue()) {
            composer.startReplaceGroup(-494797477);
            boolean backHandler = composer.changedInstance(environment);
            Object rememberedBackHandler = composer.rememberedValue();
            if (backHandler || rememberedBackHandler == empty) {
                rememberedBackHandler = new BackHandlerAction(5, environment, dialogVisible);
                composer.updateRememberedValue(rememberedBackHandler);
            }
            Action dismissAction = (Action) rememberedBackHandler;
            composer.endGroup(false);
            TextJoiner.render(dismissAction, composer, 0);
        }
        return unit;
    }
}
