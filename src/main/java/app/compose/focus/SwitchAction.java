/*
 * Runs one of many small UI callbacks, picked by the kind value fixed at construction. invoke()
 * hands off to b(), which casts the captured receiver this.b to the type that kind expects and
 * acts on it. Most kinds read a view model's MutableStateFlow and then either write back a copied
 * state or start work in the view model's coroutine scope, and they return Unit.INSTANCE. Kind 0
 * returns a D0.d_2 or null, and kind 2 returns whatever x() yields. Kind 22 makes three passes
 * over sets held by an f0.e_2, and the passes depend on running in their fixed order.
 */
package app.compose.focus;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import app.explore.AwaitReady;
import app.explore.FailureStep;
import app.explore.ExploreUiState;
import app.explore.ExploreViewModel;
import app.explore.ModeStepSwitchMap;
import app.explore.ExploreStep;
import app.explore.TravelStatusPoller;
import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.memories.detail.AwaitSignal;
import app.memories.detail.LoadMemoryList;
import app.memories.detail.PhotoDetailState;
import app.memories.detail.PhotoDetailViewModel;
import app.memories.detail.ProfileUiState;
import app.memories.detail.ProfileViewModel;
import app.world.CreateLaunchPayload;
import app.world.CreateUiState;
import app.world.CreateWorldViewModel;
import app.world.ImageSlot;
import app.world.SlotUpdateFunction;
import app.worldlist.FilterItem;
import app.worldlist.FilterKey;
import app.worldlist.FilterState;
import app.worldlist.WorldListViewModel;
import java.util.LinkedHashMap;
import tasks.TaskType;
import travel.end.TravelEndLoader;
import travel.end.TravelEndViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;

public final class SwitchAction extends c4.h_2 implements functions.Action {
   /**
    * Selects the branch of b() to run. A value with no case of its own, including any negative
    * one, falls to the default branch, which expects an androidx.compose.ui.focus.b_2 receiver.
    */
   public final int kind;

   /**
    * Only kind is stored here. The remaining arguments go to the superclass, with flags moved to
    * second place and receiver to fourth, so the superclass order differs from this one.
    */
   public SwitchAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   /** functions.Action.invoke: runs the body of this kind */
   @Override
   public Object invoke() { return b(); }

@Override
@SuppressWarnings("unchecked")
public final Object b(){
   // Each case reads this.b under a fixed type. Building an instance with a kind whose receiver is
   // of another type fails with ClassCastException on the first call.
   switch(kind) {
   case 0: {
      View view = (View)this.b;
      // From API 30 the view is passed to D0.g_2.a with the argument 1 before any session lookup.
      // Older devices skip this step.
      if (Build.VERSION.SDK_INT >= 30) {
         D0.g_2.a(view, 1);
      }

      // A capture session exists only from API 29. Below that level, or when the view has no
      // session, the branch returns null instead of a wrapper.
      if (Build.VERSION.SDK_INT >= 29) {
         ContentCaptureSession session = D0.f_2.a(view);
         if (session != null) {
            return new D0.d_2(session, view);
         }
      }

      return null;
   }
   case 1: {
      A0.E_2 view = (A0.E_2)this.b;
      // Focus is cleared only when the view or one of its descendants holds it, so calling this on
      // an unfocused view changes nothing.
      if (view.isFocused() || view.hasFocus()) {
         view.clearFocus();
      }

      return Unit.INSTANCE;
   }
   case 2:
      return ((A0.E_2)this.b).x();
   case 3: {
      // Writes back a copy of the state in which only the fifth slot of copy$default gets a fresh
      // ImageSlot(null, 127). Every other field keeps its current value.
      MutableStateFlow stateFlow = ((CreateWorldViewModel)this.b).state;
      CreateUiState state = (CreateUiState)stateFlow.getValue();
      stateFlow.setValue(CreateUiState.copy$default(state, null, null, null, null, new ImageSlot(null, 127), null, null, null, null, null,
              null, null, null, false, false, null, 65519));
      return Unit.INSTANCE;
   }
   case 4: {
      CreateWorldViewModel viewModel = (CreateWorldViewModel)this.b;
      ImageSlot slot = ((CreateUiState)viewModel.state.getValue()).keyframeImage;
      byte[] bytes = slot.localPreview;
      // All three pick fields must be present: preview bytes, file name and MIME type. If any one
      // is null the upload is skipped without any state change.
      if (bytes == null) {
         return Unit.INSTANCE;
      }

      String fileName = slot.pickFileName;
      if (fileName == null) {
         return Unit.INSTANCE;
      }

      String mime = slot.pickMime;
      if (mime == null) {
         return Unit.INSTANCE;
      }

      // The keyframe slot pairs TaskType(4) with SlotUpdateFunction(2). The role and scene
      // branches below pass their own pairs, 2/0 and 3/1, so each upload writes back to its own
      // slot.
      viewModel.updateReferenceImage(bytes, fileName, mime, new TaskType(4), new SlotUpdateFunction(2, (byte) 0));
      return Unit.INSTANCE;
   }
   case 5: {
      MutableStateFlow stateFlow = ((CreateWorldViewModel)this.b).state;
      CreateUiState state = (CreateUiState)stateFlow.getValue();
      // Same reset as kind 3, but here the fresh ImageSlot goes in the seventh slot of
      // copy$default.
      stateFlow.setValue(CreateUiState.copy$default(state, null, null, null, null, null, null, new ImageSlot(null, 127), null, null, null,
              null, null, null, false, false, null, 65471));
      return Unit.INSTANCE;
   }
   case 6: {
      CreateWorldViewModel viewModel = (CreateWorldViewModel)this.b;
      ImageSlot slot = ((CreateUiState)viewModel.state.getValue()).roleImage;
      byte[] bytes = slot.localPreview;
      if (bytes == null) {
         return Unit.INSTANCE;
      }

      String fileName = slot.pickFileName;
      if (fileName == null) {
         return Unit.INSTANCE;
      }

      String mime = slot.pickMime;
      if (mime == null) {
         return Unit.INSTANCE;
      }

      viewModel.updateReferenceImage(bytes, fileName, mime, new TaskType(2), new SlotUpdateFunction(0, (byte) 0));
      return Unit.INSTANCE;
   }
   case 7: {
      MutableStateFlow stateFlow = ((CreateWorldViewModel)this.b).state;
      CreateUiState state = (CreateUiState)stateFlow.getValue();
      // Same reset again, this time with the fresh ImageSlot in the ninth slot of copy$default.
      stateFlow.setValue(CreateUiState.copy$default(state, null, null, null, null, null, null, null, null, new ImageSlot(null, 127), null,
              null, null, null, false, false, null, 65279));
      return Unit.INSTANCE;
   }
   case 8: {
      CreateWorldViewModel viewModel = (CreateWorldViewModel)this.b;
      ImageSlot slot = ((CreateUiState)viewModel.state.getValue()).sceneImage;
      byte[] bytes = slot.localPreview;
      if (bytes == null) {
         return Unit.INSTANCE;
      }

      String fileName = slot.pickFileName;
      if (fileName == null) {
         return Unit.INSTANCE;
      }

      String mime = slot.pickMime;
      if (mime == null) {
         return Unit.INSTANCE;
      }

      viewModel.updateReferenceImage(bytes, fileName, mime, new TaskType(3), new SlotUpdateFunction(1, (byte) 0));
      return Unit.INSTANCE;
   }
   case 9: {
      TravelEndViewModel viewModel = (TravelEndViewModel)this.b;
      viewModel.getClass();
      // Starts TravelEndLoader in the view model's scope and returns at once. The loading itself
      // happens asynchronously.
      n4.x_2.q(ViewModelKt.getViewModelScope(viewModel), null, new TravelEndLoader(viewModel, null), 3);
      return Unit.INSTANCE;
   }
   case 10: {
      ExploreViewModel viewModel = (ExploreViewModel)this.b;
      MutableStateFlow stateFlow = viewModel.state;
      FailureStep step = ((ExploreUiState)stateFlow.getValue()).failedStep;
      // A null failedStep maps to -1, which falls to default along with any step outside the
      // switch map. Only the steps the map sends to 1 and 2 get their own handling.
      switch(step == null ? -1 : ModeStepSwitchMap.$SwitchMap$app$explore$FailureStep[step.ordinal()]) {
      case 1:
         // The incremented generation is stored first and then passed to startStateSync and
         // TravelStatusPoller, so both run under the same new value.
         int generation = viewModel.generation + 1;
         viewModel.generation = generation;
         stateFlow.setValue(ExploreUiState.copy((ExploreUiState)stateFlow.getValue(), ExploreStep.POLLING, 0, null, null, null, null, null, null,
                 null, null, null, false, false, null, null, null, null, null, null, null, null, null,
                 null, 67108822));
         viewModel.startStateSync(generation);
         // Any earlier poll job is given to b(null) before the new poller is stored in pollJob.
         // This keeps just one reference to the latest job.
         n4.f0_2 pollJob = viewModel.pollJob;
         if (pollJob != null) {
            pollJob.b(null);
         }

         viewModel.pollJob = n4.x_2.q(ViewModelKt.getViewModelScope(viewModel), null, new TravelStatusPoller(generation, viewModel, null), 3);
         break;
      case 2:
         viewModel.retryCreate();
         break;
      default:
         // With no failedStep, a pending create payload is retried. Without one, the travel flow
         // is started from the beginning.
         if (viewModel.pendingCreate != null) {
            viewModel.retryCreate();
         } else {
            viewModel.startTravelFlow();
         }
      }

      return Unit.INSTANCE;
   }
   case 11: {
      ExploreViewModel viewModel = (ExploreViewModel)this.b;
      // Without a pending create payload there is nothing to reload, so the generation and cached
      // fields stay untouched.
      CreateLaunchPayload payload = viewModel.pendingCreate;
      if (payload == null) {
         return Unit.INSTANCE;
      }

      // The new generation and the cleared create fields are in place before cancelJobs and the
      // restarts below. The sync, queue watch and AwaitReady job all receive this same generation.
      int generation = viewModel.generation + 1;
      viewModel.generation = generation;
      viewModel.createDone = false;
      viewModel.createProgressSignature = null;
      viewModel.createFirstFrame = null;
      viewModel.createStorySummary = null;
      viewModel.createEncryptedWorldId = null;
      viewModel.createProgressPercent = null;
      Log.i("ExploreCreate", "reloadCreateInProgress gen=" + generation);
      viewModel.cancelJobs();
      MutableStateFlow stateFlow = viewModel.state;
      stateFlow.setValue(ExploreUiState.copy((ExploreUiState)stateFlow.getValue(), ExploreStep.CREATING, 0, null, null, null, null, null, null,
              null, null, null, false, false, null, null, null, null, null, null, null, null, null,
              null, 67108758));
      viewModel.startStateSync(generation);
      // The queue watch is keyed by the pending request's requestUniqueId, so the reload follows
      // the same request and does not start a new one.
      viewModel.startQueueWatch(generation, payload.request.requestUniqueId);
      n4.x_2.q(ViewModelKt.getViewModelScope(viewModel), null, new AwaitReady(generation, viewModel, null), 3);
      return Unit.INSTANCE;
   }
   case 12: {
      WorldListViewModel viewModel = (WorldListViewModel)this.b;
      FilterKey activeTab = ((FilterState)viewModel._uiState.getValue()).activeTab;
      MutableStateFlow stateFlow = viewModel._uiState;
      // A new LinkedHashMap is built from the current tabs. The active tab's entry is changed in
      // that map, and the map is then published in a copied FilterState.
      LinkedHashMap tabs = P3.B_2.T(((FilterState)stateFlow.getValue()).tabs);
      FilterItem tab = (FilterItem)P3.B_2.M(activeTab, tabs);
      // Replaces the active tab's item with a copy in which the sixth argument is true. loadTab
      // runs only after this state has been published.
      tabs.put(activeTab, FilterItem.copy(tab, null, false, false, null, 0, true, 0, 0, 471));
      stateFlow.setValue(FilterState.copy((FilterState)stateFlow.getValue(), null, tabs, 1));
      viewModel.loadTab(activeTab);
      return Unit.INSTANCE;
   }
   case 13: {
      HomeViewModel viewModel = (HomeViewModel)this.b;
      HomeUiState state = (HomeUiState)viewModel.state.getValue();
      // While the state reports loading or refreshing, the call is ignored, so a second refresh
      // never starts on top of one still running.
      if (!state.loading && !state.refreshing) {
         viewModel.refreshHome(false, true);
      }

      return Unit.INSTANCE;
   }
   case 14: {
      PhotoDetailViewModel viewModel = (PhotoDetailViewModel)this.b;
      viewModel.getClass();
      // Launches LoadMemoryList in the view model's scope. The memory list arrives asynchronously,
      // not before this returns.
      n4.x_2.q(ViewModelKt.getViewModelScope(viewModel), null, new LoadMemoryList(viewModel, null), 3);
      return Unit.INSTANCE;
   }
   case 15: {
      MutableStateFlow stateFlow = ((PhotoDetailViewModel)this.b).mutableState;
      PhotoDetailState state = (PhotoDetailState)stateFlow.getValue();
      // Steps back by one and clamps at zero. For example, index 0 becomes -1 and is then written
      // as 0, so going back from the first photo leaves it selected.
      int index = state.index - 1;
      stateFlow.setValue(PhotoDetailState.copy$default(state, false, null, null, index < 0 ? 0 : index, 7));
      return Unit.INSTANCE;
   }
   case 16: {
      MutableStateFlow stateFlow = ((PhotoDetailViewModel)this.b).mutableState;
      PhotoDetailState state = (PhotoDetailState)stateFlow.getValue();
      // An empty memory list leaves the state untouched. getLastIndex would give -1 there, which
      // is not a valid index.
      if (!state.memories.isEmpty()) {
         int index = state.index + 1;
         int lastIndex = CollectionsKt.getLastIndex(state.memories);
         // The index is capped at the last index of memories, so stepping past the end leaves it
         // in place.
         if (index > lastIndex) {
            index = lastIndex;
         }

         stateFlow.setValue(PhotoDetailState.copy$default(state, false, null, null, index, 7));
      }

      return Unit.INSTANCE;
   }
   case 17:
      ((ProfileViewModel)this.b).refresh();
      return Unit.INSTANCE;
   case 18: {
      ProfileViewModel viewModel = (ProfileViewModel)this.b;
      viewModel.getClass();
      n4.x_2.q(ViewModelKt.getViewModelScope(viewModel), null, new AwaitSignal(viewModel, null), 3);
      return Unit.INSTANCE;
   }
   case 19: {
      ProfileViewModel viewModel = (ProfileViewModel)this.b;
      ProfileUiState state = (ProfileUiState)viewModel.uiState.getValue();
      // A page is requested only when nothing is loading and the current tab's has-more flag is
      // set. CREATION checks creationHasMore, and any other tab checks explorationHasMore.
      if (!state.loading && (state.tab == app.memories.detail.ProfileTab.CREATION ? state.creationHasMore : state.explorationHasMore)) {
         viewModel.loadPage(false);
      }

      return Unit.INSTANCE;
   }
   // Kinds 20 and 21 run the same body. Both call e() on the c.z_2 receiver.
   case 20:
      ((c.z_2)this.b).e();
      return Unit.INSTANCE;
   case 21:
      ((c.z_2)this.b).e();
      return Unit.INSTANCE;
   case 22: {
      // Three passes over sets of the owner node in a fixed order. Pass one fills targetNodes
      // (owner.c) from invalidated properties nodes (owner.e). Pass two checks event nodes
      // (owner.d) against targetNodes and fills changedTargets (owner.f). Pass three refreshes
      // targetNodes and reads changedTargets.
      f0.e_2 focusOwnerNode = (f0.e_2)this.b;

      // Collect the focus targets reachable from every invalidated focus-properties node.
      l.A_2 propertiesNodes = focusOwnerNode.e;
      // The set keeps its entries in the array b, and in a, one long per group of eight slots,
      // with one metadata byte per slot. The last long is not scanned as a group.
      Object[] propertiesElements = propertiesNodes.b;
      long[] propertiesMetadata = propertiesNodes.a;
      // lastGroup is two less than the metadata length. If the array holds fewer than two longs,
      // lastGroup is negative and the pass is skipped.
      int propertiesLastGroup = propertiesMetadata.length - 2;
      l.A_2 targetNodes = focusOwnerNode.c;
      if (propertiesLastGroup >= 0) {
         int group = 0;
         while (true) {
            long slots = propertiesMetadata[group];
            // A group is skipped when every one of its eight bytes has the high bit set and the
            // low bit clear. Such a group has no entry for the loop below to read.
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // A middle group has 8 slots. When group equals lastGroup, ~0 >>> 31 is 1, so the
               // last group has 7 slots, and that count of 7 also ends the scan after this group.
               int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  // Only a slot whose low metadata byte is below 128 is read. The element index is
                  // group * 8 + slot, and shifting slots right by 8 brings the next byte down.
                  if ((slots & 0xffL) < 128L) {
                     // The chain from this properties node is walked only while its a_4 node is
                     // attached (m). A detached node contributes nothing.
                     a0.n_2 propertiesNode = (a0.n_2)(f0.l_2)propertiesElements[(group << 3) + slot];
                     a0.n_2 node = propertiesNode.a_4;
                     if (node.m) {
                        Q.d_2 branches = null;
                        // Each f0.r_2 found on the chain is added to targetNodes. A z0.m_2 whose c
                        // has bit 0x400 is expanded through its o_3 delegate list, which is linked
                        // by f.
                        while (node != null) {
                           if (node instanceof f0.r_2) {
                              targetNodes.a((f0.r_2)node);
                           } else if ((node.c & 0x400) != 0 && node instanceof z0.m_2) {
                              // If just one delegate matches, the walk moves to it and continues.
                              // With two or more, the current node and every match go onto
                              // branches.
                              a0.n_2 delegate = ((z0.m_2)node).o_3;
                              int matches = 0;
                              for (; delegate != null; delegate = delegate.f) {
                                 if ((delegate.c & 0x400) != 0) {
                                    if (++matches == 1) {
                                       node = delegate;
                                    } else {
                                       if (branches == null) {
                                          branches = new Q.d_2(new a0.n_2[16]);
                                       }
                                       if (node != null) {
                                          branches.b(node);
                                          node = null;
                                       }
                                       branches.b(delegate);
                                    }
                                 }
                              }
                              if (matches == 1) {
                                 continue;
                              }
                           }
                           // When no single delegate applies, the next node comes from
                           // z0.f_2.f(branches). The inner loop ends once that gives null.
                           node = z0.f_2.f(branches);
                        }
                        // After the node itself, its children are visited. Visiting them while the
                        // node is detached throws, with the message below.
                        a0.n_2 root = propertiesNode.a_4;
                        if (!root.m) {
                           throw new IllegalStateException("visitChildren called on an unattached node");
                        }
                        // Depth-first stack: a child taken from it whose d lacks bit 0x400 is
                        // handed to z0.f_2.b with the stack, with no f0.r_2 check of its own.
                        Q.d_2 stack = new Q.d_2(new a0.n_2[16]);
                        a0.n_2 child = root.f;
                        if (child == null) {
                           z0.f_2.b(stack, root);
                        } else {
                           stack.b(child);
                        }
                        while (stack.l()) {
                           a0.n_2 current = (a0.n_2)stack.n(stack.c - 1);
                           if ((current.d & 0x400) == 0) {
                              z0.f_2.b(stack, current);
                              continue;
                           }
                           // Only the first node along f whose c has bit 0x400 is expanded, like
                           // the chain above. The break then leaves this sibling walk.
                           for (; current != null; current = current.f) {
                              if ((current.c & 0x400) != 0) {
                                 Q.d_2 currentBranches = null;
                                 while (current != null) {
                                    if (current instanceof f0.r_2) {
                                       targetNodes.a((f0.r_2)current);
                                    } else if ((current.c & 0x400) != 0 && current instanceof z0.m_2) {
                                       a0.n_2 delegate = ((z0.m_2)current).o_3;
                                       int matches = 0;
                                       for (; delegate != null; delegate = delegate.f) {
                                          if ((delegate.c & 0x400) != 0) {
                                             if (++matches == 1) {
                                                current = delegate;
                                             } else {
                                                if (currentBranches == null) {
                                                   currentBranches = new Q.d_2(new a0.n_2[16]);
                                                }
                                                if (current != null) {
                                                   currentBranches.b(current);
                                                   current = null;
                                                }
                                                currentBranches.b(delegate);
                                             }
                                          }
                                       }
                                       if (matches == 1) {
                                          continue;
                                       }
                                    }
                                    current = z0.f_2.f(currentBranches);
                                 }
                                 break;
                              }
                           }
                        }
                     }
                  }
                  // Moves the next slot's metadata byte into the low eight bits for the < 128
                  // test.
                  slots >>= 8;
               }
               // A group with fewer than 8 slots is the last one, so the scan stops here.
               if (slotCount != 8) {
                  break;
               }
            }
            if (group == propertiesLastGroup) {
               break;
            }
            group++;
         }
      }

      // The properties set is emptied once all its targets have been collected. The check at the
      // end expects it to be empty.
      propertiesNodes.b();

      // Update every invalidated focus-event node whose targets are not refreshed below.
      l.A_2 eventNodes = focusOwnerNode.d;
      Object[] eventElements = eventNodes.b;
      long[] eventMetadata = eventNodes.a;
      int eventLastGroup = eventMetadata.length - 2;
      l.A_2 changedTargets = focusOwnerNode.f;
      if (eventLastGroup >= 0) {
         int group = 0;
         while (true) {
            long slots = eventMetadata[group];
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  if ((slots & 0xffL) < 128L) {
                     // Each invalidated event node is resolved against the targets below it.
                     // Targets already in targetNodes are refreshed in pass three and skip the
                     // direct update.
                     f0.c_2 eventNode = (f0.c_2)eventElements[(group << 3) + slot];
                     a0.n_2 eventModifier = (a0.n_2)eventNode;
                     a0.n_2 node = eventModifier.a_4;
                     boolean attached = node.m;
                     f0.q_2 inactive = f0.q_2.Inactive;
                     // A detached event node is set to Inactive without walking its chain.
                     if (!attached) {
                        eventNode.F(inactive);
                     } else {
                        // lastTarget, needsUpdate and multipleTargets build up over the node's own
                        // chain and then over its children, using the same walk as pass one.
                        f0.r_2 lastTarget = null;
                        Q.d_2 branches = null;
                        boolean needsUpdate = true;
                        boolean multipleTargets = false;
                        while (node != null) {
                           if (node instanceof f0.r_2) {
                              f0.r_2 target = (f0.r_2)node;
                              if (lastTarget != null) {
                                 multipleTargets = true;
                              }
                              // A target that is also in targetNodes is added to changedTargets.
                              // It also clears needsUpdate, so pass three is what reports on this
                              // event node.
                              if (targetNodes.c(target)) {
                                 changedTargets.a(target);
                                 needsUpdate = false;
                              }
                              lastTarget = target;
                           } else if ((node.c & 0x400) != 0 && node instanceof z0.m_2) {
                              a0.n_2 delegate = ((z0.m_2)node).o_3;
                              int matches = 0;
                              for (; delegate != null; delegate = delegate.f) {
                                 if ((delegate.c & 0x400) != 0) {
                                    if (++matches == 1) {
                                       node = delegate;
                                    } else {
                                       if (branches == null) {
                                          branches = new Q.d_2(new a0.n_2[16]);
                                       }
                                       if (node != null) {
                                          branches.b(node);
                                          node = null;
                                       }
                                       branches.b(delegate);
                                    }
                                 }
                              }
                              if (matches == 1) {
                                 continue;
                              }
                           }
                           node = z0.f_2.f(branches);
                        }
                        a0.n_2 root = eventModifier.a_4;
                        if (!root.m) {
                           throw new IllegalStateException("visitChildren called on an unattached node");
                        }
                        Q.d_2 stack = new Q.d_2(new a0.n_2[16]);
                        a0.n_2 child = root.f;
                        if (child == null) {
                           z0.f_2.b(stack, root);
                        } else {
                           stack.b(child);
                        }
                        while (stack.l()) {
                           a0.n_2 current = (a0.n_2)stack.n(stack.c - 1);
                           if ((current.d & 0x400) == 0) {
                              z0.f_2.b(stack, current);
                           } else {
                              for (; current != null; current = current.f) {
                                 if ((current.c & 0x400) != 0) {
                                    Q.d_2 currentBranches = null;
                                    while (current != null) {
                                       if (current instanceof f0.r_2) {
                                          f0.r_2 target = (f0.r_2)current;
                                          if (lastTarget != null) {
                                             multipleTargets = true;
                                          }
                                          if (targetNodes.c(target)) {
                                             changedTargets.a(target);
                                             needsUpdate = false;
                                          }
                                          lastTarget = target;
                                       } else if ((current.c & 0x400) != 0 && current instanceof z0.m_2) {
                                          a0.n_2 delegate = ((z0.m_2)current).o_3;
                                          int matches = 0;
                                          for (; delegate != null; delegate = delegate.f) {
                                             if ((delegate.c & 0x400) != 0) {
                                                if (++matches == 1) {
                                                   current = delegate;
                                                } else {
                                                   if (currentBranches == null) {
                                                      currentBranches = new Q.d_2(new a0.n_2[16]);
                                                   }
                                                   if (current != null) {
                                                      currentBranches.b(current);
                                                      current = null;
                                                   }
                                                   currentBranches.b(delegate);
                                                }
                                             }
                                          }
                                          if (matches == 1) {
                                             continue;
                                          }
                                       }
                                       current = z0.f_2.f(currentBranches);
                                    }
                                    break;
                                 }
                              }
                           }
                        }
                        // The direct update picks its value by the number of targets found: more
                        // than one uses f0.d_2.o(eventNode), one uses that target's H0(), and none
                        // uses Inactive.
                        if (needsUpdate) {
                           eventNode.F(multipleTargets ? f0.d_2.o(eventNode) : lastTarget != null ? lastTarget.H0() : inactive);
                        }
                     }
                  }
                  slots >>= 8;
               }
               if (slotCount != 8) {
                  break;
               }
            }
            if (group == eventLastGroup) {
               break;
            }
            group++;
         }
      }

      // The event set is emptied too. changedTargets is kept until pass three has read it.
      eventNodes.b();

      // Refresh the collected focus targets and report those whose state changed.
      Object[] targetElements = targetNodes.b;
      long[] targetMetadata = targetNodes.a;
      int targetLastGroup = targetMetadata.length - 2;
      if (targetLastGroup >= 0) {
         int group = 0;
         while (true) {
            long slots = targetMetadata[group];
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  if ((slots & 0xffL) < 128L) {
                     // Only attached targets are refreshed. A detached entry is simply dropped
                     // when the set is cleared.
                     f0.r_2 target = (f0.r_2)targetElements[(group << 3) + slot];
                     if (target.m) {
                        // H0() is read before and after K0(). f0.d_2.A runs when the value
                        // changes, or when pass two marked the target even though its value stayed
                        // the same.
                        f0.q_2 oldState = target.H0();
                        target.K0();
                        if (oldState != target.H0() || changedTargets.c(target)) {
                           f0.d_2.A(target);
                        }
                     }
                  }
                  slots >>= 8;
               }
               if (slotCount != 8) {
                  break;
               }
            }
            if (group == targetLastGroup) {
               break;
            }
            group++;
         }
      }

      // targetNodes, changedTargets and owner.b are all emptied in turn. owner.b is the only set
      // here that none of the passes reads.
      targetNodes.b();
      changedTargets.b();
      focusOwnerNode.b.b();
      // After clearing, each of the three sets must report g() as true. If one does not, g0.h_2.u
      // is called with the message naming that set.
      if (!propertiesNodes.g()) {
         g0.h_2.u("Unprocessed FocusProperties nodes");
         throw null;
      } else if (!eventNodes.g()) {
         g0.h_2.u("Unprocessed FocusEvent nodes");
         throw null;
      } else if (!targetNodes.g()) {
         g0.h_2.u("Unprocessed FocusTarget nodes");
         throw null;
      } else {
         return Unit.INSTANCE;
      }
   }
   default: {
      // Fallback branch: if the H0() state of field f is Inactive, b() is called on field c. Any
      // other state does nothing.
      androidx.compose.ui.focus.b_2 focusNode = (androidx.compose.ui.focus.b_2)this.b;
      if (focusNode.f.H0() == f0.q_2.Inactive) {
         focusNode.c.b();
      }

      return Unit.INSTANCE;
   }
   }
}
}
