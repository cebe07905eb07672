/*
 * Builds the app's navigation behaviour around one captured NavController, with kind choosing
 * among three callbacks. Kind 0 stores a creation payload in a shared static and moves to the
 * creating route. Kind 1 fills a NavHost graph with every route string and its content lambda. Any
 * other kind configures navigate options. Route strings here must match the ones built elsewhere,
 * such as the player route that UiActionHandler assembles from encoded query values.
 */
package app.world;

import app.navigation.ComposeLambda;
import app.navigation.NavRouteContent;
import app.navigation.NoOpScreen;
import collections.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdaImpl;
import androidx.navigation.NamedNavArgument;
import navigation.NavArgs;
import androidx.navigation.NavController;
import navigation.NavDefaults;
import androidx.navigation.NavGraphBuilder;
import navigation.NavOptionsBuilder;
import navoptions.SingleTopBuilder;
import routing.NavHelpers;
import tasks.TaskType;

// Function1 bodies selected by kind, all working on the captured NavController.
public final class AppNavigation implements Function1 {
  /**
   * Fixed at construction; 0 and 1 pick their own cases, and every other value falls to the
   * options case.
   */
  public final int kind;
  public final NavController navController;

  public AppNavigation(NavController navController, int kind) {
    this.kind = kind;
    this.navController = navController;
  }

  @Override
  public Object invoke(Object p) {
    switch (kind) {
      // Stores the payload and opens the creating screen.
      case 0: {
        CreateLaunchPayload payload = (CreateLaunchPayload) p;
        // A null payload throws here, before the shared field is touched.
        Intrinsics.checkNotNullParameter(payload, "payload");
        // The payload travels through a static field rather than the route, and it is written
        // before navigate so it is already in place when explore-creating is entered; a second
        // call overwrites it.
        NavHelpers.pendingPayload = payload;
        this.navController.navigate("explore-creating");
        return Unit.INSTANCE;
      }

      // Route table of the NavHost.
      case 1: {
        NavGraphBuilder builder = (NavGraphBuilder) p;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        // Every route's content is a NavRouteContent with its own kind index over this same
        // controller, so the index, not the class, decides which screen a route shows.
        NavController nav = this.navController;
        NavHelpers.composable(builder, "home", null, null, null, null, null,
            new ComposableLambdaImpl(1918189199, new NavRouteContent(2, nav), true),
            254);
        NavHelpers.composable(builder, "gallery", null, null, null, null, null,
            new ComposableLambdaImpl(-1455137210, new NavRouteContent(9, nav), true),
            254);
        // mode and refWorldId are query placeholders with declared argument entries, unlike the
        // simpler routes below that leave the argument list null.
        NavHelpers.composable(builder, "create?mode={mode}&refWorldId={refWorldId}", ListUtils.listOf(new NamedNavArgument[]{
            NavArgs.argument("mode", new TaskType(20)),
            NavArgs.argument("refWorldId", new TaskType(12))}),
            null, null, null, null, new ComposableLambdaImpl(1774862855,
                new NavRouteContent(11, nav), true),
            252);
        // Declares four arguments, two in the path and two in the query; the four extra TaskType
        // values fill the slots that the simpler routes leave null.
        NavHelpers.composable(builder, "explore/{mode}/{worldId}?title={title}&resolution={resolution}", ListUtils.listOf(new NamedNavArgument[]{
            NavArgs.argument("mode", new TaskType(18)),
            NavArgs.argument("worldId", new TaskType(19)),
            NavArgs.argument("title", new TaskType(21)),
            NavArgs.argument("resolution", new TaskType(22))}),
            new TaskType(23), new TaskType(24),
            new TaskType(25), new TaskType(26),
            new ComposableLambdaImpl(709895624, new NavRouteContent(0, nav), true),
            132);
        // This string must equal the one navigated to in kind 0, or that navigation finds no
        // destination.
        NavHelpers.composable(builder, "explore-creating", null,
            new TaskType(27), new TaskType(28),
            new TaskType(29), new ComposeLambda(0),
            new ComposableLambdaImpl(-355071607, new NavRouteContent(1, nav), true),
            134);
        NavHelpers.composable(builder, "end/{encryptedTravelId}", null,
            new ComposeLambda(1), new ComposeLambda(2),
            new ComposeLambda(3), new ComposeLambda(4),
            new ComposableLambdaImpl(-1420038838, new NavRouteContent(3, nav), true),
            134);
        NavHelpers.composable(builder, "profile", null, null, null, null, null,
            new ComposableLambdaImpl(1809961227, new NavRouteContent(4, nav), true),
            254);
        NavRouteContent createScreen = new NavRouteContent(5, nav);
        NavHelpers.composable(builder, "photo/{encryptedTravelId}", null, null, null, null, null,
            new ComposableLambdaImpl(744993996, createScreen, true), 254);
        NavHelpers.composable(builder, "share/travel/{encryptedId}", null, null, null, null, null,
            new ComposableLambdaImpl(-319973235, new NavRouteContent(6, nav), true),
            254);
        NavHelpers.composable(builder, "share/world/{encryptedWorldId}", null, null, null, null, null,
            new ComposableLambdaImpl(-1384940466, new NavRouteContent(7, nav), true),
            254);
        NavHelpers.composable(builder, "share/photo/{encryptedMemoryId}", null, null, null, null, null,
            new ComposableLambdaImpl(468472122, new NavRouteContent(8, nav), true),
            254);
        // Matches the route that UiActionHandler builds from Uri-encoded url, title and travelId
        // values for travel clicks.
        NavHelpers.composable(builder, "player?url={url}&title={title}&travelId={travelId}", ListUtils.listOf(new NamedNavArgument[]{
            NavArgs.argument("url", new TaskType(10)),
            NavArgs.argument("title", new TaskType(11)),
            NavArgs.argument("travelId", new TaskType(13))}),
            new TaskType(14), new TaskType(15),
            new TaskType(16), new TaskType(17),
            new ComposableLambdaImpl(-596495109, new NavRouteContent(10, nav), true),
            132);
        // debug-info gets a NoOpScreen as its content instead of a NavRouteContent.
        NoOpScreen debugScreen = new NoOpScreen();
        NavHelpers.composable(builder, "debug-info", null, null, null, null, null,
            new ComposableLambdaImpl(-1661462340, debugScreen, true), 254);
        return Unit.INSTANCE;
      }

      // Navigation options: pop up to the graph's start destination.
      default: {
        NavOptionsBuilder b = (NavOptionsBuilder) p;
        Intrinsics.checkNotNullParameter(b, "$this$navigate");
        int i = NavDefaults.value;
        // popUpTo receives the id of the destination found from the controller's current graph,
        // read when the options run, not when this object is created.
        b.popUpTo = NavArgs.findDestination((this.navController).getGraph()).id;
        SingleTopBuilder singleTopBuilder = new SingleTopBuilder();
        singleTopBuilder.value = true;
        b.popUpToSaveState = singleTopBuilder.value;
        b.launchSingleTop = true;
        // All three flags are set true on every call; nothing here depends on the target
        // destination.
        b.restoreState = true;
        return Unit.INSTANCE;
      }
    }
  }
}
