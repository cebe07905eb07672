/*
 * Dispatches six one-argument callbacks used by world, home and player screens, chosen by kind at
 * construction. target, firstArg and secondArg are untyped and cast differently in each case, so a
 * handler built with values that do not match its kind throws ClassCastException when invoked. The
 * cases build a creation ViewModel, push a resolved string into state holders, react to a flag and
 * to a result, and add grid and row items. The default case turns a clicked travel into either
 * player navigation or a travel load.
 */
package app.world;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.compose.focus.FocusItems;
import app.compose.focus.TextTarget;
import app.compose.focus.TextTargetImpl;
import app.explore.MixedActionFunction;
import app.explore.WorldNavigator;
import app.home.HomeUiState;
import app.memories.detail.LoadTravel;
import app.memories.detail.ProfileViewModel;
import app.storage.StsTokenRepository;
import app.home.TravelListItem;
import app.ui.compose.ButtonStyle;
import app.ui.loader.LazyRowItems;
import app.ui.loader.LazyRowScope;
import app.ui.player.VideoPlayerViewModel;
import app.worldlist.FilterItem;
import app.worldlist.FilterKey;
import app.worldlist.ListItemGetter;
import app.worldlist.WorldListComposables;
import app.worldlist.WorldListItemContent;

import collections.CollectionUtils;
import com.zalterio.playground.App;
import com.zalterio.playground.data.model.TravelVO;
import com.zalterio.playground.data.model.VideoBranchVO;
import provider.EnvironmentProvider;
import content.ContentType;
import content.ContentTypeCompanion;
import kotlin.Result.Failure;
import core.ResultBox;
import kotlin.Unit;
import coroutines.BuildersKt;
import environment.AppEnvironment;
import events.LogSink;
import functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdaImpl;
import lazygrid.LazyGridScope;
import messages.NotificationMessage;
import navigation.NavController;
import runtime.CoroutineScopeHolder;
import kotlin.text.StringsKt;
import tasks.TaskType;
import app.notify.ToastNotifier;

import java.util.Collection;
import java.util.List;
import com.zalterio.playground.R;

// Function1 bodies selected by kind; target, firstArg and secondArg are the captured values.
public final class UiActionHandler implements Function1 {
  /**
   * Kinds 0 to 5 have their own cases; every other value runs the travel-click default.
   */
  public final int kind;
  public final Object target;
  public final Object firstArg;
  public final Object secondArg;

  public UiActionHandler(Object target, Object firstArg, Object secondArg, int kind) {
    this.kind = kind;
    this.target = target;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public Object invoke(Object p) {
    switch (kind) {
      // Stores the resolved value and clears the flag state.
      case 4: {
        String color = (String) p;
        Intrinsics.checkNotNullParameter(color, "it");
        // The string from target's colorProvider is stored before the second holder is set to
        // false, so the value is in place when the flag changes.
        String resolved = (String) ((ButtonStyle) target).colorProvider.a(color);
        ((CoroutineScopeHolder) firstArg).setValue(resolved);
        ((CoroutineScopeHolder) secondArg).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      // Factory for CreateWorldViewModel.
      case 0: {
        Intrinsics.checkNotNullParameter(p, "$this$viewModel");
        App.Companion.getClass();
        AppEnvironment env = EnvironmentProvider.get();
        ContentTypeCompanion contentTypeCompanion = ContentType.Companion;
        String mode = (String) firstArg;
        contentTypeCompanion.getClass();
        // Exactly "story" selects STORY; any other string, or null, selects WANDER.
        ContentType type = Intrinsics.areEqual(mode, "story")
            ? ContentType.STORY
            : ContentType.WANDER;
        String folderId = (String) secondArg;
        // target supplies the token repository and secondArg the folder id, which is passed here
        // without a null check.
        return new CreateWorldViewModel(env, (StsTokenRepository) target, type, folderId);
      }

      case 5: {
        // True with a non-null target launches a StringArgHandler for secondArg's travel id, and
        // true with a null target does nothing. False shows firstArg in a toast.
        if (((Boolean) p)) {
          VideoPlayerViewModel vm = (VideoPlayerViewModel) target;
          if (vm != null) {
            String travelId = (String) secondArg;
            vm.launchAction(new StringArgHandler(travelId, 3));
          }
        } else {
          LogSink logSink = ToastNotifier.log;
          ToastNotifier.show((String) firstArg, true);
        }
        return Unit.INSTANCE;
      }

      // On success hands the text to the target and shows firstArg; on failure shows the error.
      case 1: {
        Object value = ((ResultBox) p).value;
        // A non-Failure value is the success payload and must be a String; it becomes the target's
        // text, and firstArg is then shown as a toast.
        if (!(value instanceof Failure)) {
          String text = (String) value;
          NotificationMessage message = new NotificationMessage(text, null, 6);
          ((TextTargetImpl) (TextTarget) target).setText(message);
          LogSink logSink = ToastNotifier.log;
          ToastNotifier.show((String) firstArg, false);
        }
        Throwable exceptionOrNull = ResultBox.exceptionOf(value);
        if (exceptionOrNull != null) {
          LogSink logSink = ToastNotifier.log;
          String message = exceptionOrNull.getMessage();
          // A failure whose exception has no message shows secondArg instead.
          if (message == null) {
            message = (String) secondArg;
          }
          ToastNotifier.show(message, true);
        }
        return Unit.INSTANCE;
      }

      // Grid items, plus a trailing item while showFooter is set and the list is not empty.
      case 2: {
        LazyGridScope LazyVerticalGrid = (LazyGridScope) p;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        FilterItem filterItem = (FilterItem) target;
        List items = filterItem.items;
        FilterKey categoryName = (FilterKey) firstArg;
        MixedActionFunction mixedActionFunction = new MixedActionFunction(2, categoryName);
        // The grid count is taken from filterItem.items when this runs, and the key, item getter
        // and content lambdas all read that same list.
        int size = items.size();
        LazyVerticalGrid.items(size,
            new FocusItems(16, mixedActionFunction, items), new ListItemGetter(0, items),
            new ComposableLambdaImpl(1229287273,
                new WorldListItemContent(items,
                    (WorldNavigator) secondArg, 0),
                true));
        // The footer is appended after the items only when showFooter is set and the list is
        // non-empty; an empty list gets no footer even with the flag on.
        if (filterItem.showFooter && !((Collection) filterItem.items).isEmpty()) {
          LazyGridScope.header(LazyVerticalGrid, new TaskType(8),
              WorldListComposables.itemContent);
        }
        return Unit.INSTANCE;
      }

      // Row items taken from the current HomeUiState.
      case 3: {
        LazyRowScope rowScope = (LazyRowScope) p;
        Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
        // shortVideos is read from the holder's current HomeUiState each time the row content is
        // built, not captured once.
        List items = ((HomeUiState) ((CoroutineScopeHolder) target).getValue()).shortVideos;
        SlotUpdateFunction itemKeyFunction = new SlotUpdateFunction(10, (byte) 0);
        int size = items.size();
        FocusItems focusItems = new FocusItems(17, itemKeyFunction, items);
        ListItemGetter itemGetter = new ListItemGetter(1, items);
        NavController navController = (NavController) firstArg;
        WorldNavigator worldNavigator = (WorldNavigator) secondArg;
        TravelListItem rowContent = new TravelListItem(items, navController, EnvironmentProvider.get().getContext(), worldNavigator);
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1091073711, rowContent, true);
        LazyRowItems rowItems = new LazyRowItems(focusItems, itemGetter, content);
        // One interval covering all size items is appended to the row scope's intervals.
        rowScope.intervals.add(size, rowItems);
        return Unit.INSTANCE;
      }

      // Travel click: opens the player when a video URL exists, otherwise loads the travel.
      default: {
        TravelVO travel = (TravelVO) p;
        Intrinsics.checkNotNullParameter(travel, "travel");
        String title = travel.title;
        // A blank title falls back to the world's title, and a null world title falls back to an
        // empty string.
        if (StringsKt.isBlank(title)) {
          title = travel.world.title;
          if (title == null) {
            title = "";
          }
        }
        // The first branch video's URL wins. With no branches, or with a null URL on the first
        // branch, playbackVideoUrl is used.
        VideoBranchVO firstBranch = (VideoBranchVO) CollectionUtils.firstOrNull(travel.branchVideos);
        String playUri = firstBranch != null ? firstBranch.videoUrl : null;
        if (playUri == null) {
          playUri = travel.playbackVideoUrl;
        }
        String travelId = travel.encryptedTravelId;
        // Each value is Uri.encode'd so characters such as & or ? inside it stay within one query
        // value, e.g. a&b becomes a%26b. The keys match the player route registered in
        // AppNavigation.
        if (playUri != null && !StringsKt.isBlank(playUri)) {
          StringBuilder route = new StringBuilder("player?")
              .append("url=").append(Uri.encode(playUri))
              .append("&title=").append(Uri.encode(title))
              .append("&travelId=");
          // A null travel id becomes an empty travelId value.
          if (travelId == null) {
            travelId = "";
          }
          route.append(Uri.encode(travelId));
          NavController.navigate((NavController) target, route.toString(), null, 6);
        } else {
          ProfileViewModel profileVm = (ProfileViewModel) firstArg;
          // Here a null encryptedTravelId throws. A blank one skips the load, but the
          // unavailable-video toast is still shown.
          Intrinsics.checkNotNullParameter(travelId, "encryptedTravelId");
          if (!StringsKt.isBlank(travelId)) {
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(profileVm), null, new LoadTravel(profileVm, travelId, null), 3);
          }
          LogSink logSink = ToastNotifier.log;
          String msg = ((Context) secondArg).getString(R.string.travel_video_unavailable);
          Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
          ToastNotifier.show(msg, false);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
