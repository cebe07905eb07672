/*
 * Immutable snapshot of the profile screen. It holds a loading and a refreshing flag, an optional
 * error, the selected tab and optional points. For each of the two tabs it also holds an item
 * list, page number, has-more and loading-more flags and a scroll position. New snapshots come
 * from copy$default, which merges chosen arguments into an existing state. equals and hashCode
 * cover all fifteen fields, so snapshots with equal fields compare equal.
 */
package app.memories.detail;

import com.zalterio.playground.data.model.PointsInfo;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ProfileUiState {
   public final boolean loading;
   public final String error;
   public final ProfileTab tab;
   /**
    * Untyped lists; equality relies on each list's own equals.
    */
   public final List creations;
   public final List explorations;
   public final PointsInfo points;
   /**
    * Both page counters start at 0 in the default state.
    */
   public final int creationPage;
   public final int explorationPage;
   /**
    * Both has-more flags start true in the default state.
    */
   public final boolean creationHasMore;
   public final boolean explorationHasMore;
   public final boolean creationLoadingMore;
   public final boolean explorationLoadingMore;
   public final boolean refreshing;
   /**
    * Never null when built through copy$default, which checks both scroll fields.
    */
   public final ScrollPosition creationScroll;
   public final ScrollPosition explorationScroll;

   public ProfileUiState(boolean loading, String error, ProfileTab tab, List creations, List explorations, PointsInfo points, int creationPage, int explorationPage, boolean creationHasMore, boolean explorationHasMore, boolean creationLoadingMore, boolean explorationLoadingMore, boolean refreshing, ScrollPosition creationScroll, ScrollPosition explorationScroll) {
      this.loading = loading;
      this.error = error;
      this.tab = tab;
      this.creations = creations;
      this.explorations = explorations;
      this.points = points;
      this.creationPage = creationPage;
      this.explorationPage = explorationPage;
      this.creationHasMore = creationHasMore;
      this.explorationHasMore = explorationHasMore;
      this.creationLoadingMore = creationLoadingMore;
      this.explorationLoadingMore = explorationLoadingMore;
      this.refreshing = refreshing;
      this.creationScroll = creationScroll;
      this.explorationScroll = explorationScroll;
   }

   // Default state; only bit 0 of the mask is read and sets the loading flag.
   public ProfileUiState(int mask) {
      // Example: the view model passes 32767, whose bit 0 is set, so its first state has loading
      // true, tab EXPLORATION, empty lists and both scrolls at index 0, offset 0.
      this((mask & 1) != 0, null, ProfileTab.EXPLORATION, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, 0, 0, true, true, false, false, false, new ScrollPosition(0, 0), new ScrollPosition(0, 0));
   }

   // Each set bit of the mask keeps the corresponding value of the given state.
   public static ProfileUiState copy$default(ProfileUiState state, boolean loading, String error, ProfileTab tab, List creations, List explorations, PointsInfo points, int creationPage, int explorationPage, boolean creationHasMore, boolean explorationHasMore, boolean creationLoadingMore, boolean explorationLoadingMore, boolean refreshing, ScrollPosition creationScroll, ScrollPosition explorationScroll, int mask) {
      // Bits follow declaration order: 1 loading, 2 error, 4 tab, 8 creations, 16 explorations, 32
      // points, 64 creationPage, 128 explorationPage, 256 and 512 the has-more flags, 1024 and
      // 2048 the loading-more flags, 4096 refreshing, 8192 and 16384 the scrolls. Example: 32766
      // keeps everything but loading, so only the loading argument takes effect.
      if ((mask & 1) != 0) {
         loading = state.loading;
      }

      if ((mask & 2) != 0) {
         error = state.error;
      }

      if ((mask & 4) != 0) {
         tab = state.tab;
      }

      if ((mask & 8) != 0) {
         creations = state.creations;
      }

      if ((mask & 16) != 0) {
         explorations = state.explorations;
      }

      if ((mask & 32) != 0) {
         points = state.points;
      }

      if ((mask & 64) != 0) {
         creationPage = state.creationPage;
      }

      if ((mask & 128) != 0) {
         explorationPage = state.explorationPage;
      }

      if ((mask & 256) != 0) {
         creationHasMore = state.creationHasMore;
      }

      if ((mask & 512) != 0) {
         explorationHasMore = state.explorationHasMore;
      }

      if ((mask & 1024) != 0) {
         creationLoadingMore = state.creationLoadingMore;
      }

      if ((mask & 2048) != 0) {
         explorationLoadingMore = state.explorationLoadingMore;
      }

      if ((mask & 4096) != 0) {
         refreshing = state.refreshing;
      }

      if ((mask & 8192) != 0) {
         creationScroll = state.creationScroll;
      }

      if ((mask & 16384) != 0) {
         explorationScroll = state.explorationScroll;
      }

      // After merging, tab, both lists and both scrolls must be non-null or checkNotNullParameter
      // throws, while error and points may stay null; state.getClass() makes a null state fail
      // even when mask is 0.
      state.getClass();
      Intrinsics.checkNotNullParameter(tab, "tab");
      Intrinsics.checkNotNullParameter(creations, "creations");
      Intrinsics.checkNotNullParameter(explorations, "explorations");
      Intrinsics.checkNotNullParameter(creationScroll, "creationScroll");
      Intrinsics.checkNotNullParameter(explorationScroll, "explorationScroll");
      return new ProfileUiState(loading, error, tab, creations, explorations, points, creationPage, explorationPage, creationHasMore, explorationHasMore, creationLoadingMore, explorationLoadingMore, refreshing, creationScroll, explorationScroll);
   }

   /**
    * Fields are compared in declaration order and the first difference returns false; the tab enum
    * is compared by identity, object fields through Intrinsics.areEqual.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileUiState)) {
         return false;
      } else {
         ProfileUiState state = (ProfileUiState)other;
         if (this.loading != state.loading) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
         } else if (this.tab != state.tab) {
            return false;
         } else if (!Intrinsics.areEqual(this.creations, state.creations)) {
            return false;
         } else if (!Intrinsics.areEqual(this.explorations, state.explorations)) {
            return false;
         } else if (!Intrinsics.areEqual(this.points, state.points)) {
            return false;
         } else if (this.creationPage != state.creationPage) {
            return false;
         } else if (this.explorationPage != state.explorationPage) {
            return false;
         } else if (this.creationHasMore != state.creationHasMore) {
            return false;
         } else if (this.explorationHasMore != state.explorationHasMore) {
            return false;
         } else if (this.creationLoadingMore != state.creationLoadingMore) {
            return false;
         } else if (this.explorationLoadingMore != state.explorationLoadingMore) {
            return false;
         } else if (this.refreshing != state.refreshing) {
            return false;
         } else if (!Intrinsics.areEqual(this.creationScroll, state.creationScroll)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.explorationScroll, state.explorationScroll);
         }
      }
   }

   public final int hashCode() {
      // Each field is folded in with a multiplier of 31; a null error or points contributes 0
      // rather than throwing.
      int result = Boolean.hashCode(this.loading) * 31;
      String error = this.error;
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      result = c4.i_2.c(c4.i_2.c((this.tab.hashCode() + result) * 31, 31, this.creations), 31, this.explorations);
      PointsInfo points = this.points;
      result = (result + (points != null ? points.hashCode() : 0)) * 31;
      result = hashing.HashMath.combineInt(this.creationPage, result, 31);
      result = c4.i_2.d(c4.i_2.d(c4.i_2.d(c4.i_2.d(c4.i_2.d(hashing.HashMath.combineInt(this.explorationPage, result, 31), 31, this.creationHasMore), 31, this.explorationHasMore), 31, this.creationLoadingMore), 31, this.explorationLoadingMore), 31, this.refreshing);
      result = (this.creationScroll.hashCode() + result) * 31;
      // The last field is added without a further multiply by 31.
      return this.explorationScroll.hashCode() + result;
   }

   public final String toString() {
      return "ProfileUiState(loading=" + this.loading + ", error=" + this.error + ", tab=" + this.tab + ", creations=" + this.creations + ", explorations=" + this.explorations + ", points=" + this.points + ", creationPage=" + this.creationPage + ", explorationPage=" + this.explorationPage + ", creationHasMore=" + this.creationHasMore + ", explorationHasMore=" + this.explorationHasMore + ", creationLoadingMore=" + this.creationLoadingMore + ", explorationLoadingMore=" + this.explorationLoadingMore + ", refreshing=" + this.refreshing + ", creationScroll=" + this.creationScroll + ", explorationScroll=" + this.explorationScroll + ")";
   }
}
