/*
 * Keeps list state for every FilterKey in one MutableStateFlow of FilterState and loads pages on
 * demand. The constructor builds a FilterItem for each key, sets ALL as the current key and starts
 * loading it. loadTabIfNeeded passes only tabs that are not loaded or busy on to loadTab. loadTab
 * publishes an updated tab entry and then launches FetchTabContinuation in the view model scope.
 * updateTab replaces one tab's item with the result of a function and publishes a new FilterState
 * built with FilterState.copy.
 */
package app.worldlist;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.M_2;

import environment.AppEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WorldListViewModel extends M_2 {
    public final AppEnvironment repository;
    public final MutableStateFlow _uiState;
    public final MutableStateFlow uiState;
    public final q4.z_2 _events;
    public final q4.u_2 events;
    public final int pageSize;
    public final LinkedHashMap tabCounts;

    public WorldListViewModel(AppEnvironment appEnvironment) {
        this.repository = appEnvironment;
        FilterKey filterKey = FilterKey.ALL;
        java.util.List entries = FilterKey.ENTRIES;
        // The map capacity comes from the size of ENTRIES through P3.B_2.N, raised to at least 16.
        int itemsCapacity = P3.B_2.N(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Map items = new LinkedHashMap<>(itemsCapacity < 16 ? 16 : itemsCapacity);
        for (Object key : entries) {
            // Each tab starts with an empty list and the flag values shown. For the first loadTab
            // to proceed, this item must read hasMore true and neither loading nor refreshing.
            items.put(key, new FilterItem(CollectionsKt.emptyList(), false, false, null, 0, true, false, 0, 0));
        }
        this._uiState = StateFlowKt.MutableStateFlow(new FilterState(filterKey, items));
        this.uiState = this._uiState;
        this._events = q4.A_2.a(1, 5, null);
        this.events = new q4.u_2(this._events);
        this.pageSize = 100;
        int countsCapacity = P3.B_2.N(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Map counts = new LinkedHashMap<>(countsCapacity >= 16 ? countsCapacity : 16);
        // counts maps every key to 0, and tabCounts is then built from it through P3.B_2.T.
        O3.p_2 iterator = new O3.p_2(4, entries);
        while (iterator.hasNext()) {
            counts.put(iterator.next(), 0);
        }
        this.tabCounts = P3.B_2.T(counts);
        // This is the last step because loadTab reads _uiState, which must already hold the
        // initial FilterState. As a result, ALL starts fetching as soon as the view model exists.
        loadTab(filterKey);
    }

    public final void loadTabIfNeeded(FilterKey filterKey) {
        Intrinsics.checkNotNullParameter(filterKey, "tab");
        FilterState filterState = (FilterState) this._uiState.getValue();
        FilterItem filterItem = (FilterItem) P3.B_2.M(filterKey, filterState.tabs);
        // Any one of isLoaded, isLoading or isRefreshing stops the load here. Reloading a tab that
        // is already loaded has to go through loadTab directly.
        if (filterItem.isLoaded || filterItem.isLoading || filterItem.isRefreshing) {
            return;
        }
        loadTab(filterKey);
    }

    public final void loadTab(FilterKey filterKey) {
        Intrinsics.checkNotNullParameter(filterKey, "tab");
        MutableStateFlow uiState = this._uiState;
        FilterState filterState = (FilterState) uiState.getValue();
        FilterItem filterItem = (FilterItem) P3.B_2.M(filterKey, filterState.tabs);
        // Returns without any state change while a fetch or refresh is running, or once hasMore is
        // false. For example, a tab with hasMore false is never fetched again from here.
        if (filterItem.isLoading || filterItem.isRefreshing || !filterItem.hasMore) {
            return;
        }
        LinkedHashMap tabs = P3.B_2.T(((FilterState) uiState.getValue()).tabs);
        FilterItem filterItem2 = (FilterItem) P3.B_2.M(filterKey, tabs);
        Intrinsics.checkNotNullParameter(filterItem2, "it");
        // The tab's entry is replaced through FilterItem.copy, and the new FilterState is
        // published before the launch, so the state changes before any fetch result can arrive.
        tabs.put(filterKey, FilterItem.copy(filterItem2, null, true, false, null, 0, false, 0, 0, 501));
        uiState.setValue(FilterState.copy((FilterState) uiState.getValue(), null, tabs, 1));
        // FetchTabContinuation receives filterItem as read before the update, this view model and
        // the key. n4.x_2.q starts it in the view model scope.
        n4.x_2.q(ViewModelKt.getViewModelScope(this), null, new FetchTabContinuation(filterItem, this, filterKey, null), 3);
    }

    /**
     * update receives the current FilterItem for filterKey and must return its replacement. The
     * other tabs keep their entries, and the new FilterState is set on _uiState.
     */
    public final void updateTab(FilterKey filterKey, b4.c_2 update) {
        MutableStateFlow uiState = this._uiState;
        LinkedHashMap tabs = P3.B_2.T(((FilterState) uiState.getValue()).tabs);
        tabs.put(filterKey, update.a(P3.B_2.M(filterKey, tabs)));
        FilterState filterState = FilterState.copy((FilterState) uiState.getValue(), null, tabs, 1);
        uiState.getClass();
        uiState.setValue(filterState);
    }
}
