/*
 * Immutable snapshot of the home screen: loading and refresh flags, an optional error message,
 * four content lists, travel paging state and a saved scroll position. copy builds a new instance,
 * and its bit mask keeps the current value of each field that is not being set. The second
 * constructor fills defaults from a bit mask. equals, hashCode and toString cover all twelve
 * fields.
 */
package app.home;

import collections.EmptyItems;

import hashing.IntHashes;

import internal.Checks;
import internal.HashCodes;

import java.util.ArrayList;
import java.util.List;

public final class HomeUiState {
    public final boolean loading;
    /**
     * May be null. It is the only reference field the constructor does not check.
     */
    public final String error;
    public final boolean refreshing;
    /**
     * The constructor checks featuredWorlds, shortVideos, recentWorlds and travels for null before
     * any field is set.
     */
    public final List featuredWorlds;
    public final List shortVideos;
    public final List recentWorlds;
    public final List travels;
    public final int travelPage;
    public final boolean travelHasMore;
    public final boolean loadingMore;
    /**
     * Saved scroll position. copy and the defaults constructor treat index and offset as separate
     * bits, 0x400 and 0x800.
     */
    public final int scrollIndex;
    public final int scrollOffset;

    public HomeUiState(boolean loading, String error, boolean refreshing, List featuredWorlds, List shortVideos,
            List recentWorlds, List travels, int travelPage, boolean travelHasMore, boolean loadingMore,
            int scrollIndex, int scrollOffset) {
        // error is not checked here, so a null message is accepted.
        Checks.checkNotNullParameter(featuredWorlds, "featuredWorlds");
        Checks.checkNotNullParameter(shortVideos, "shortVideos");
        Checks.checkNotNullParameter(recentWorlds, "recentWorlds");
        Checks.checkNotNullParameter(travels, "travels");
        this.loading = loading;
        this.error = error;
        this.refreshing = refreshing;
        this.featuredWorlds = featuredWorlds;
        this.shortVideos = shortVideos;
        this.recentWorlds = recentWorlds;
        this.travels = travels;
        this.travelPage = travelPage;
        this.travelHasMore = travelHasMore;
        this.loadingMore = loadingMore;
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
    }

    // Bits of defaults select the default value of the matching argument
    public HomeUiState(boolean loading, boolean refreshing, List featuredWorlds, List shortVideos, List recentWorlds,
            List travels, boolean travelHasMore, int scrollIndex, int scrollOffset, int defaults) {
        // Bit 1 makes loading default to true.
        // error is always null and loadingMore always false here, with no bit for either.
        // travelPage has no argument: bit 0x80 gives 0, otherwise 1. Example: defaults 9 means
        // loading true, featuredWorlds empty, and page 1.
        this((defaults & 1) != 0 ? true : loading, null, (defaults & 4) != 0 ? false : refreshing,
                (defaults & 8) != 0 ? EmptyItems.INSTANCE : featuredWorlds,
                (defaults & 0x10) != 0 ? EmptyItems.INSTANCE : shortVideos, (defaults & 0x20) != 0 ? EmptyItems.INSTANCE : recentWorlds,
                (defaults & 0x40) != 0 ? EmptyItems.INSTANCE : travels, (defaults & 0x80) != 0 ? 0 : 1,
                (defaults & 0x100) != 0 ? true : travelHasMore, false, (defaults & 0x400) != 0 ? 0 : scrollIndex,
                (defaults & 0x800) != 0 ? 0 : scrollOffset);
    }

    // Bits of mask keep the current value of the matching field
    public static HomeUiState copy(HomeUiState state, boolean loading, String error, boolean refreshing,
            ArrayList travels, int travelPage, boolean travelHasMore, boolean loadingMore, int scrollIndex,
            int scrollOffset, int mask) {
        List empty = EmptyItems.INSTANCE;
        // A set bit keeps the state's value, and a clear bit takes the argument. Example: mask
        // 0xFFE clears only bit 1, so the result matches state except that loading comes from the
        // argument.
        boolean loadingValue = (mask & 1) != 0 ? state.loading : loading;
        String errorValue = (mask & 2) != 0 ? state.error : error;
        boolean refreshingValue = (mask & 4) != 0 ? state.refreshing : refreshing;
        // featuredWorlds, shortVideos and recentWorlds always come from state, because copy has no
        // argument for them. Bits 8, 0x10 and 0x20 of mask change nothing.
        List featured = state.featuredWorlds;
        List videos = state.shortVideos;
        List recent = state.recentWorlds;
        List travelList;
        // The travels argument is read only when bit 0x40 is clear, so it may be null when that
        // bit is set.
        if ((mask & 0x40) != 0) {
            travelList = state.travels;
        } else {
            travelList = travels;
        }
        int page = (mask & 0x80) != 0 ? state.travelPage : travelPage;
        boolean hasMore = (mask & 0x100) != 0 ? state.travelHasMore : travelHasMore;
        boolean loadingMoreValue = (mask & 0x200) != 0 ? state.loadingMore : loadingMore;
        int index = (mask & 0x400) != 0 ? state.scrollIndex : scrollIndex;
        int offset = (mask & 0x800) != 0 ? state.scrollOffset : scrollOffset;
        state.getClass();
        Checks.checkNotNullParameter(featured, "featuredWorlds");
        Checks.checkNotNullParameter(videos, "shortVideos");
        Checks.checkNotNullParameter(recent, "recentWorlds");
        Checks.checkNotNullParameter(travelList, "travels");
        return new HomeUiState(loadingValue, errorValue, refreshingValue, featured, videos, recent, travelList, page,
                hasMore, loadingMoreValue, index, offset);
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first difference returns false. error
        // and the lists go through Checks.areEqual, and the rest through ==.
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeUiState)) {
            return false;
        }
        HomeUiState state = (HomeUiState) other;
        boolean otherLoading = state.loading;
        if (this.loading != otherLoading) {
            return false;
        }
        if (!Checks.areEqual(error, state.error)) {
            return false;
        }
        if (refreshing != state.refreshing) {
            return false;
        }
        if (!Checks.areEqual(featuredWorlds, state.featuredWorlds)) {
            return false;
        }
        if (!Checks.areEqual(shortVideos, state.shortVideos)) {
            return false;
        }
        if (!Checks.areEqual(recentWorlds, state.recentWorlds)) {
            return false;
        }
        if (!Checks.areEqual(travels, state.travels)) {
            return false;
        }
        if (travelPage != state.travelPage) {
            return false;
        }
        if (travelHasMore != state.travelHasMore) {
            return false;
        }
        if (loadingMore != state.loadingMore) {
            return false;
        }
        if (scrollIndex != state.scrollIndex) {
            return false;
        }
        return scrollOffset == state.scrollOffset;
    }

    @Override
    public final int hashCode() {
        // Folds the fields equals compares, in the same order, with multiplier 31. A field added
        // to one method must be added to the other so that equal states hash alike.
        int base = Boolean.hashCode(this.loading) * 31;
        String error = this.error;
        // A null error adds 0 before the refreshing flag and the four lists are mixed in.
        int listsHash = HashCodes.mixList(HashCodes.mixList(HashCodes.mixList(HashCodes.mixList(
                HashCodes.mixBoolean((base + (error == null ? 0 : error.hashCode())) * 31, 31, this.refreshing), 31,
                this.featuredWorlds), 31, shortVideos), 31, recentWorlds), 31, travels);
        int flagsHash = HashCodes.mixBoolean(HashCodes.mixBoolean(IntHashes.mixInt(travelPage, listsHash, 31), 31,
                this.travelHasMore), 31, loadingMore);
        int indexHash = IntHashes.mixInt(scrollIndex, flagsHash, 31);
        // scrollOffset is added last, with no further multiply.
        return Integer.hashCode(scrollOffset) + indexHash;
    }

    @Override
    public final String toString() {
        // A null error prints as null, and each list prints through its own toString.
        return "HomeUiState(loading=" + loading + ", error=" + error + ", refreshing=" + refreshing
                + ", featuredWorlds=" + featuredWorlds + ", shortVideos=" + shortVideos + ", recentWorlds="
                + recentWorlds + ", travels=" + travels + ", travelPage=" + travelPage + ", travelHasMore="
                + travelHasMore + ", loadingMore=" + loadingMore + ", scrollIndex=" + scrollIndex
                + ", scrollOffset=" + scrollOffset + ")";
    }
}
