/*
 * Supplies one body per navigation route, chosen by the kind tag given to the constructor, plus a
 * pager page body. Most route cases read string arguments from the back-stack entry's bundle,
 * replace missing ones with defaults, and pass them with the stored NavController to a screen
 * function. Case 1 instead takes the creation payload left in NavHelpers.pendingPayload. If no
 * payload is waiting, it launches NavigationResetAction, which pops the back stack. Any other tag
 * is the pager branch, where the stored object is a W.a_2 rather than a NavController.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.explore.PlayerComponents;
import app.helpers.AppHelpers;
import app.screens.AppScreens;
import app.screens.TextJoiner;
import app.share.ShareScreens;
import app.travel.TravelDetails;
import app.world.CreateLaunchPayload;

import routing.NavHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NavRouteContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 is the player from route arguments, 1 the player from the
     * pending payload, 2 settings, 3 the end screen, 4 profile, 5 travel details, 6 to 8 the share
     * screens, 9 about, 10 link share and 11 world creation. Any other value is the pager page.
     */
    public final int $r8$classId;
    /**
     * Holds a NavController for tags 0 to 11 but a W.a_2 for the pager branch. Each case casts it
     * to the type its tag expects, so a mismatched tag and object fail with ClassCastException.
     */
    public final Object $navController;

    public NavRouteContent(int i, Object obj) {
        this.$r8$classId = i;
        this.$navController = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        Object valueOf;
        switch (this.$r8$classId) {
            case 0:
                // In every route case, obj is the animated scope, obj2 the back-stack entry and
                // obj3 the composer. The first two are checked for null before use.
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                O.q_2 composer = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                // getArguments may return null, so every argument read first checks the bundle and
                // then treats a null bundle like a missing key.
                BaseBundle arguments = navBackStackEntry.getArguments();
                String string = arguments != null ? arguments.getString("resolution") : null;
                if (string == null) {
                    string = "";
                }
                // A blank resolution becomes null. For example, "" and "  " both reach
                // PlayerScreen as null, while "1080" is passed as given.
                String str = !StringsKt.isBlank(string) ? string : null;
                BaseBundle arguments2 = navBackStackEntry.getArguments();
                String string2 = arguments2 != null ? arguments2.getString("mode") : null;
                if (string2 == null) {
                    // A missing mode defaults to "wander". A missing worldId or title defaults to
                    // the empty string.
                    string2 = "wander";
                }
                BaseBundle arguments3 = navBackStackEntry.getArguments();
                String string3 = arguments3 != null ? arguments3.getString("worldId") : null;
                if (string3 == null) {
                    string3 = "";
                }
                BaseBundle arguments4 = navBackStackEntry.getArguments();
                String string4 = arguments4 != null ? arguments4.getString("title") : null;
                // This route passes null where case 1 passes the creation payload, so the player
                // works only from the route arguments.
                PlayerComponents.PlayerScreen((NavController) this.$navController, string2, string3, string4 == null ? "" : string4, str, null, composer, 0, 32);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope animatedScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                O.q_2 composer2 = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                composer2.R(-701075474);
                Object rememberedValue = composer2.G();
                Object empty = O.m_2.a;
                // The pending payload is taken over once and then cleared.
                if (rememberedValue == empty) {
                    // The static field is read only when G returns the marker. Later calls reuse
                    // the value stored with b0, even though the field has been set back to null.
                    rememberedValue = NavHelpers.pendingPayload;
                    NavHelpers.pendingPayload = null;
                    composer2.b0(rememberedValue);
                }
                CreateLaunchPayload createLaunchPayload = (CreateLaunchPayload) rememberedValue;
                composer2.p(false);
                Unit unit = Unit.INSTANCE;
                // With no payload, this branch draws no screen and only starts the reset action.
                if (createLaunchPayload == null) {
                    composer2.R(-258424782);
                    composer2.R(-701071509);
                    boolean changed = composer2.h((NavController) this.$navController);
                    NavController navController = (NavController) this.$navController;
                    valueOf = composer2.G();
                    // A new NavigationResetAction is made only when h reports a change for the
                    // NavController or G returns the marker.
                    if (changed || valueOf == empty) {
                        valueOf = new NavigationResetAction(navController, null);
                        composer2.b0(valueOf);
                    }
                    composer2.p(false);
                    // Passes the remembered action and Unit to O.d_2.e. The action pops the
                    // NavController's back stack when it runs.
                    O.d_2.e(composer2, (Function2) valueOf, unit);
                    composer2.p(false);
                } else {
                    composer2.R(-258310671);
                    // The payload supplies the mode, as its apiName, and the world title. The
                    // worldId argument is the empty string and the resolution is null, because the
                    // payload itself is passed as well.
                    PlayerComponents.PlayerScreen((NavController) this.$navController, createLaunchPayload.mode.apiName, "", createLaunchPayload.worldTitle, null, createLaunchPayload, composer2, 262528, 16);
                    composer2.p(false);
                }
                return unit;
            case 2:
                AnimatedContentScope animatedScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                O.q_2 composer3 = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "it");
                // Routes 2, 4 and 9 read no arguments and pass only the NavController.
                AppScreens.settingsScreen((NavController) this.$navController, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope animatedScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj2;
                O.q_2 composer4 = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry4, "entry");
                BaseBundle arguments5 = navBackStackEntry4.getArguments();
                // A missing encryptedTravelId becomes the empty string, which the end screen
                // receives unchanged.
                String string5 = arguments5 != null ? arguments5.getString("encryptedTravelId") : null;
                if (string5 == null) {
                    string5 = "";
                }
                AppHelpers.endScreenContent((NavController) this.$navController, string5, composer4, 0);
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope animatedScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) obj2;
                O.q_2 composer5 = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope5, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry5, "it");
                AppScreens.profileScreen((NavController) this.$navController, composer5, 0);
                return Unit.INSTANCE;
            case 5:
                AnimatedContentScope animatedScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry6 = (NavBackStackEntry) obj2;
                O.q_2 composer6 = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope6, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry6, "entry");
                BaseBundle arguments6 = navBackStackEntry6.getArguments();
                // Same fallback as the end-screen route: a missing encryptedTravelId is passed as
                // "".
                String string6 = arguments6 != null ? arguments6.getString("encryptedTravelId") : null;
                if (string6 == null) {
                    string6 = "";
                }
                TravelDetails.show((NavController) this.$navController, string6, composer6, 0);
                return Unit.INSTANCE;
            case 6:
                AnimatedContentScope animatedScope7 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry7 = (NavBackStackEntry) obj2;
                O.q_2 composer7 = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope7, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry7, "entry");
                BaseBundle arguments7 = navBackStackEntry7.getArguments();
                // Each share route reads its own key (encryptedId here, then encryptedWorldId and
                // encryptedMemoryId) and passes "" when that key is missing.
                String string7 = arguments7 != null ? arguments7.getString("encryptedId") : null;
                if (string7 == null) {
                    string7 = "";
                }
                ShareScreens.travelShare((NavController) this.$navController, string7, composer7, 0);
                return Unit.INSTANCE;
            case 7:
                AnimatedContentScope animatedScope8 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry8 = (NavBackStackEntry) obj2;
                O.q_2 composer8 = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope8, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry8, "entry");
                BaseBundle arguments8 = navBackStackEntry8.getArguments();
                // A missing encryptedWorldId reaches worldShare as "".
                String string8 = arguments8 != null ? arguments8.getString("encryptedWorldId") : null;
                if (string8 == null) {
                    string8 = "";
                }
                ShareScreens.worldShare((NavController) this.$navController, string8, composer8, 0);
                return Unit.INSTANCE;
            case 8:
                AnimatedContentScope animatedScope9 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry9 = (NavBackStackEntry) obj2;
                O.q_2 composer9 = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope9, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry9, "entry");
                BaseBundle arguments9 = navBackStackEntry9.getArguments();
                // A missing encryptedMemoryId reaches memoryShare as "".
                String string9 = arguments9 != null ? arguments9.getString("encryptedMemoryId") : null;
                if (string9 == null) {
                    string9 = "";
                }
                ShareScreens.memoryShare((NavController) this.$navController, string9, composer9, 0);
                return Unit.INSTANCE;
            case 9:
                AnimatedContentScope animatedScope10 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry10 = (NavBackStackEntry) obj2;
                O.q_2 composer10 = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope10, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry10, "it");
                TextJoiner.aboutScreen((NavController) this.$navController, composer10, 0);
                return Unit.INSTANCE;
            case 10:
                AnimatedContentScope animatedScope11 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry11 = (NavBackStackEntry) obj2;
                O.q_2 composer11 = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope11, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry11, "entry");
                BaseBundle arguments10 = navBackStackEntry11.getArguments();
                // url, title and travelId each fall back to "", so linkShare always receives three
                // non-null strings.
                String string10 = arguments10 != null ? arguments10.getString("url") : null;
                if (string10 == null) {
                    string10 = "";
                }
                BaseBundle arguments11 = navBackStackEntry11.getArguments();
                String string11 = arguments11 != null ? arguments11.getString("title") : null;
                if (string11 == null) {
                    string11 = "";
                }
                BaseBundle arguments12 = navBackStackEntry11.getArguments();
                String string12 = arguments12 != null ? arguments12.getString("travelId") : null;
                ShareScreens.linkShare((NavController) this.$navController, string10, string11, string12 != null ? string12 : "", composer11, 0);
                return Unit.INSTANCE;
            case 11:
                AnimatedContentScope animatedScope12 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry12 = (NavBackStackEntry) obj2;
                O.q_2 composer12 = (O.q_2) O.q_2.wrap(obj3);
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope12, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry12, "entry");
                BaseBundle arguments13 = navBackStackEntry12.getArguments();
                String string13 = arguments13 != null ? arguments13.getString("mode") : null;
                if (string13 == null) {
                    // As in the player route, a missing mode defaults to "wander". A missing
                    // refWorldId becomes "".
                    string13 = "wander";
                }
                BaseBundle arguments14 = navBackStackEntry12.getArguments();
                String string14 = arguments14 != null ? arguments14.getString("refWorldId") : null;
                AppScreens.worldCreateScreen((NavController) this.$navController, string13, string14 != null ? string14 : "", composer12, 0);
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.pager.PagerScope pagerScope = (androidx.compose.foundation.pager.PagerScope) obj;
                // In the pager branch, obj2 is the page index and obj4 the flag word.
                int intValue2 = ((Number) obj2).intValue();
                O.q_2 composer13 = (O.q_2) O.q_2.wrap(obj3);
                int intValue3 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                Integer numValueOf = Integer.valueOf(intValue2);
                // The flags are shifted right by 3 and masked with 14 before being passed on. For
                // example, 112 >> 3 is 14 and 14 & 14 is 14, while 40 >> 3 is 5 and 5 & 14 is 4.
                intValue = intValue3 >> 3;
                Integer numValueOf2 = Integer.valueOf(intValue & 14);
                ((W.a_2) this.$navController).g(numValueOf, composer13, numValueOf2);
                return Unit.INSTANCE;
        }
    }
}
