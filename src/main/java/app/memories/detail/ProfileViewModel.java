/*
 * Owns the profile screen state in a MutableStateFlow, also exposed as uiState, and changes it
 * only by replacing whole ProfileUiState snapshots built with copy$default. refresh and loadPage
 * check the login state, and they and loadNextPage check the loading flags. Each of them then
 * hands a coroutine body to n4.x_2.q with the view model scope. pageRequestId gives each load
 * started by refresh or loadPage its own number.
 */
package app.memories.detail;

import n4.f0_2;
import n4.m0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ProfileViewModel extends androidx.lifecycle.M_2 {
   public final environment.AppEnvironment repository;
   public final MutableStateFlow<ProfileUiState> mutableUiState;
   /**
    * Same object as mutableUiState, held under a second field.
    */
   public final MutableStateFlow uiState;
   public final q4.z_2 eventChannel;
   public final q4.u_2 events;
   /**
    * Replaced by access$restartJob after b(null) is called on the previous one.
    */
   public m0_2 refreshJob;
   // Incremented for every started load; handed to the launched jobs.
   public int pageRequestId;

   public ProfileViewModel(environment.AppEnvironment repository) {
      this.repository = repository;
      // 32767 has bit 0 set, so the screen starts with loading true.
      this.mutableUiState = StateFlowKt.MutableStateFlow(new ProfileUiState(32767));
      this.uiState = this.mutableUiState;
      this.eventChannel = q4.A_2.a(1, 5, null);
      this.events = new q4.u_2(this.eventChannel);
      n4.x_2.q(ViewModelKt.getViewModelScope(this), null, new CollectFlowStep(this, null), 3);
   }

   public static final void access$restartJob(ProfileViewModel viewModel) {
      f0_2 job = viewModel.refreshJob;
      if (job != null) {
         job.b(null);
      }

      viewModel.refreshJob = null;
      viewModel.refreshJob = n4.x_2.q(ViewModelKt.getViewModelScope(viewModel), null, new TravelPollLoop(viewModel, null), 3);
   }

   /**
    * Calls b(null) on the current refreshJob, if any, but leaves the field set.
    */
   public final void d() {
      f0_2 job = this.refreshJob;
      if (job != null) {
         job.b(null);
      }

   }

   public final void loadNextPage(ProfileTab tab) {
      MutableStateFlow stateFlow = this.mutableUiState;
      ProfileUiState state = (ProfileUiState)stateFlow.getValue();
      // Ignored while a full load runs; otherwise the chosen tab's own loading-more flag must be
      // false.
      if (!state.loading) {
         int ordinal = tab.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               // ProfileTab declares only CREATION and EXPLORATION, so this is reached only for an
               // ordinal above 1.
               throw new E0.e_2();
            }

            if (state.explorationLoadingMore) {
               return;
            }
         } else if (state.creationLoadingMore) {
            return;
         }

         // LoadHomeState gets the snapshot read above; pageRequestId is not changed here.
         n4.x_2.q(ViewModelKt.getViewModelScope(this), null, new LoadHomeState(this, tab, state, null), 3);
      }

   }

   public final void refresh() {
      MutableStateFlow stateFlow = this.mutableUiState;
      if (!((app.auth.AuthState)this.repository.getAuthRepository().getState().getValue()).isLoggedIn()) {
         // Logged out: mask 32766 keeps every field but loading, so loading becomes false and
         // nothing is started.
         ProfileUiState updated = ProfileUiState.copy$default((ProfileUiState)stateFlow.getValue(), false, null, null, null, null, null, 0, 0, false, false, false, false, false, null, null, 32766);
         stateFlow.getClass();
         stateFlow.setValue(updated);
      } else {
         int requestId = ++this.pageRequestId;
         // Mask 28668 has the 1, 2 and 4096 bits clear: loading becomes true, error null and
         // refreshing false.
         ProfileUiState updated = ProfileUiState.copy$default((ProfileUiState)stateFlow.getValue(), true, null, null, null, null, null, 0, 0, false, false, false, false, false, null, null, 28668);
         stateFlow.getClass();
         stateFlow.setValue(updated);
         n4.x_2.q(ViewModelKt.getViewModelScope(this), null, new LoadHomeContent(requestId, this, null), 3);
      }

   }

   public final void loadPage(boolean clear) {
      if (((app.auth.AuthState)this.repository.getAuthRepository().getState().getValue()).isLoggedIn()) {
         MutableStateFlow stateFlow = this.mutableUiState;
         ProfileUiState state = (ProfileUiState)stateFlow.getValue();
         // Skipped while either a full load or a refresh is running.
         if (!state.loading && !state.refreshing) {
            int requestId = this.pageRequestId + 1;
            this.pageRequestId = requestId;
            if (!clear) {
               // Mask 28669 replaces error and refreshing, clearing the error and setting
               // refreshing true; with clear true the state is left as is.
               ProfileUiState updated = ProfileUiState.copy$default(state, false, null, null, null, null, null, 0, 0, false, false, false, false, true, null, null, 28669);
               stateFlow.getClass();
               stateFlow.setValue(updated);
            }

            // Uses the tab from the snapshot taken before the update.
            n4.x_2.q(ViewModelKt.getViewModelScope(this), null, new HomeRefreshJob(state.tab, this, requestId, clear, null), 3);
         }
      }
   }

   public final void updateScrollPosition(ProfileTab tab, int index, int offset) {
      int ordinal = tab.ordinal();
      MutableStateFlow stateFlow = this.mutableUiState;
      ProfileUiState updated;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new E0.e_2();
         }

         // 16383 keeps bits 0 to 13, so only explorationScroll is replaced; 24575 below lacks 8192
         // and replaces only creationScroll.
         updated = ProfileUiState.copy$default((ProfileUiState)stateFlow.getValue(), false, null, null, null, null, null, 0, 0, false, false, false, false, false, null, new ScrollPosition(index, offset), 16383);
      } else {
         updated = ProfileUiState.copy$default((ProfileUiState)stateFlow.getValue(), false, null, null, null, null, null, 0, 0, false, false, false, false, false, new ScrollPosition(index, offset), null, 24575);
      }

      stateFlow.getClass();
      stateFlow.setValue(updated);
   }
}
