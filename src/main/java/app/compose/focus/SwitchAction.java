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
import java.util.Collection;
import java.util.LinkedHashMap;
import tasks.TaskType;
import travel.end.TravelEndLoader;
import travel.end.TravelEndViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance runs one of several bodies, picked by kind. Every case casts this.b to the type
 * its body expects, so pairing a kind with the wrong receiver fails with ClassCastException.
 */
public final class SwitchAction extends c4.h_2 implements functions.Action {
   public final int kind;

   /**
    * kind is kept apart from the super arguments and never changes after construction. Any value
    * above 22, or any negative value, runs the default branch.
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
   switch(kind) {
   case 0: {
      View view = (View)this.b;
      // On API 29 this call is skipped, but a capture session can still be returned below.
      if (Build.VERSION.SDK_INT >= 30) {
         D0.g_2.a((View)view, 1);
      }

      // Below API 29, and whenever no session is found, the result is null.
      if (Build.VERSION.SDK_INT >= 29) {
         ContentCaptureSession session = D0.f_2.a((View)view);
         if (session != null) {
            return new D0.d_2(session, (View)view);
         }
      }

      return null;
   }
   case 1: {
      A0.E_2 view = (A0.E_2)this.b;
      // Focus is cleared only if the view or one of its descendants holds it.
      if (view.isFocused() || view.hasFocus()) {
         view.clearFocus();
      }

      return O3.y_2.a;
   }
   case 2:
      return ((A0.E_2)this.b).x();
   case 3: {
      MutableStateFlow var1 = ((CreateWorldViewModel)this.b).state;
      CreateUiState var2 = (CreateUiState)var1.getValue();
      // Mask 65519 is 0xFFEF, so only bit 4 is clear. Only the fifth field, the new ImageSlot, is
      // replaced, and every other field keeps its current value.
      var1.setValue(CreateUiState.copy$default(var2, null, null, null, null, new ImageSlot(null, 127), null, null, null, null, null,
              null, null, null, false, false, null, 65519));
      return O3.y_2.a;
   }
   case 4: {
      CreateWorldViewModel var2 = (CreateWorldViewModel)this.b;
      ImageSlot var11 = ((CreateUiState)var2.state.getValue()).keyframeImage;
      byte[] var13 = var11.localPreview;
      // Bytes, file name and MIME type must all be present. If any one is null, nothing is
      // uploaded.
      if (var13 == null) {
         return O3.y_2.a;
      }

      String var14 = var11.pickFileName;
      if (var14 == null) {
         return O3.y_2.a;
      }

      String var16 = var11.pickMime;
      if (var16 == null) {
         return O3.y_2.a;
      }

      // The TaskType and SlotUpdateFunction numbers differ for each slot. Keep each pair matched
      // to the slot read above; cases 6 and 8 use their own pairs.
      var2.updateReferenceImage(var13, var14, var16, new TaskType(4), (SlotUpdateFunction)(new SlotUpdateFunction(2, (byte) 0)));
      return O3.y_2.a;
   }
   case 5: {
      MutableStateFlow var1 = ((CreateWorldViewModel)this.b).state;
      CreateUiState var2 = (CreateUiState)var1.getValue();
      // Mask 65471 is 0xFFBF, so only the seventh field, the new ImageSlot, is replaced.
      var1.setValue(CreateUiState.copy$default(var2, null, null, null, null, null, null, new ImageSlot(null, 127), null, null, null,
              null, null, null, false, false, null, 65471));
      return O3.y_2.a;
   }
   case 6: {
      CreateWorldViewModel var1 = (CreateWorldViewModel)this.b;
      ImageSlot var9 = ((CreateUiState)var1.state.getValue()).roleImage;
      byte[] var10 = var9.localPreview;
      if (var10 == null) {
         return O3.y_2.a;
      }

      String var12 = var9.pickFileName;
      if (var12 == null) {
         return O3.y_2.a;
      }

      String var15 = var9.pickMime;
      if (var15 == null) {
         return O3.y_2.a;
      }

      var1.updateReferenceImage(var10, var12, var15, new TaskType(2), (SlotUpdateFunction)(new SlotUpdateFunction(0, (byte) 0)));
      return O3.y_2.a;
   }
   case 7: {
      MutableStateFlow var1 = ((CreateWorldViewModel)this.b).state;
      CreateUiState var2 = (CreateUiState)var1.getValue();
      // Mask 65279 is 0xFEFF, so only the ninth field, the new ImageSlot, is replaced.
      var1.setValue(CreateUiState.copy$default(var2, null, null, null, null, null, null, null, null, new ImageSlot(null, 127), null,
              null, null, null, false, false, null, 65279));
      return O3.y_2.a;
   }
   case 8: {
      CreateWorldViewModel var0 = (CreateWorldViewModel)this.b;
      ImageSlot var7 = ((CreateUiState)var0.state.getValue()).sceneImage;
      byte[] var8 = var7.localPreview;
      if (var8 == null) {
         return O3.y_2.a;
      }

      String var6 = var7.pickFileName;
      if (var6 == null) {
         return O3.y_2.a;
      }

      String var3 = var7.pickMime;
      if (var3 == null) {
         return O3.y_2.a;
      }

      var0.updateReferenceImage(var8, var6, var3, new TaskType(3), (SlotUpdateFunction)(new SlotUpdateFunction(1, (byte) 0)));
      return O3.y_2.a;
   }
   case 9: {
      TravelEndViewModel var4 = (TravelEndViewModel)this.b;
      // getClass() throws NullPointerException on a null receiver before TravelEndLoader is handed
      // off.
      var4.getClass();
      n4.x_2.q(androidx.lifecycle.H.k(var4), null, new TravelEndLoader(var4, null), 3);
      return O3.y_2.a;
   }
   case 10: {
      ExploreViewModel var5 = (ExploreViewModel)this.b;
      MutableStateFlow var14 = var5.state;
      FailureStep step = ((ExploreUiState)var14.getValue()).failedStep;
      // A null step maps to -1 and runs the default branch.
      switch(step == null ? -1 : ModeStepSwitchMap.$SwitchMap$B3$b_2[step.ordinal()]) {
      case 1:
         // The new generation is stored before the state changes. The same number is then passed
         // to startStateSync and to TravelStatusPoller, which ties both to this restart.
         int generation = var5.generation + 1;
         var5.generation = generation;
         // Mask 67108822 is 0x3FFFFD6, which clears bits 0, 3 and 5. The first field becomes
         // POLLING and the fourth and sixth become null.
         var14.setValue(ExploreUiState.copy((ExploreUiState)var14.getValue(), ExploreStep.POLLING, 0, null, null, null, null, null, null,
                 null, null, null, false, false, null, null, null, null, null, null, null, null, null,
                 null, 67108822));
         var5.startStateSync(generation);
         n4.f0_2 var2 = var5.pollJob;
         if (var2 != null) {
            var2.b(null);
         }

         var5.pollJob = n4.x_2.q(androidx.lifecycle.H.k(var5), null, new TravelStatusPoller(generation, var5, null), 3);
         break;
      case 2:
         var5.retryCreate();
         break;
      default:
         // With no step matched, a pending launch payload restarts the queue check; otherwise
         // checking starts fresh.
         if (var5.pendingCreate != null) {
            var5.retryCreate();
         } else {
            var5.startTravelFlow();
         }
      }

      return O3.y_2.a;
   }
   case 11: {
      ExploreViewModel var18 = (ExploreViewModel)this.b;
      CreateLaunchPayload var19 = var18.pendingCreate;
      // Without a launch payload there is nothing to reload, so the generation is not bumped.
      if (var19 == null) {
         return O3.y_2.a;
      }

      int generation = var18.generation + 1;
      var18.generation = generation;
      // Cached results from the earlier attempt are dropped, so the new generation cannot reuse
      // them.
      var18.createDone = false;
      var18.createProgressSignature = null;
      var18.createFirstFrame = null;
      var18.createStorySummary = null;
      var18.createEncryptedWorldId = null;
      var18.createProgressPercent = null;
      StringBuilder var16 = new StringBuilder();
      var16.append("reloadCreateInProgress gen=");
      var16.append(generation);
      String var20 = var16.toString();
      Log.i("ExploreCreate", var20);
      // Jobs are cancelled before the CREATING state is published and new watchers start.
      var18.cancelJobs();
      MutableStateFlow var15 = var18.state;
      // Mask 67108758 is 0x3FFFF96, which clears bits 0, 3, 5 and 6. The first field becomes
      // CREATING and the fourth, sixth and seventh become null.
      var15.setValue(ExploreUiState.copy((ExploreUiState)var15.getValue(), ExploreStep.CREATING, 0, null, null, null, null, null, null,
              null, null, null, false, false, null, null, null, null, null, null, null, null, null,
              null, 67108758));
      var18.startStateSync(generation);
      String var17 = var19.request.requestUniqueId;
      var18.startQueueWatch(generation, var17);
      n4.x_2.q(androidx.lifecycle.H.k(var18), null, new AwaitReady(generation, var18, null), 3);
      return O3.y_2.a;
   }
   case 12: {
      WorldListViewModel var21 = (WorldListViewModel)this.b;
      FilterKey var22 = ((FilterState)var21._uiState.getValue()).activeTab;
      MutableStateFlow var23 = var21._uiState;
      LinkedHashMap var17 = P3.B_2.T(((FilterState)var23.getValue()).tabs);
      FilterItem var18 = (FilterItem)P3.B_2.M(var22, var17);
      // Mask 471 is 0x1D7, which clears bits 3 and 5. The fourth field becomes null, the sixth
      // becomes true, and the rest of the tab item is kept.
      var17.put(var22, FilterItem.copy(var18, null, false, false, null, 0, true, 0, 0, 471));
      var23.setValue(FilterState.copy((FilterState)var23.getValue(), null, var17, 1));
      // The tab state is written before loadTab runs.
      var21.loadTab(var22);
      return O3.y_2.a;
   }
   case 13: {
      HomeViewModel var24 = (HomeViewModel)this.b;
      HomeUiState var25 = (HomeUiState)var24.state.getValue();
      // A refresh is skipped while one is already loading or refreshing.
      if (!var25.loading && !var25.refreshing) {
         var24.refreshHome(false, true);
      }

      return O3.y_2.a;
   }
   case 14: {
      PhotoDetailViewModel var26 = (PhotoDetailViewModel)this.b;
      var26.getClass();
      n4.x_2.q(androidx.lifecycle.H.k(var26), null, new LoadMemoryList(var26, null), 3);
      return O3.y_2.a;
   }
   case 15: {
      MutableStateFlow var27 = ((PhotoDetailViewModel)this.b).mutableState;
      PhotoDetailState var28 = (PhotoDetailState)var27.getValue();
      int var29 = var28.index - 1;
      // The index stops at 0: from 0 it would become -1 and is held at 0. Mask 7 leaves only the
      // fourth field, currentIndex, to be replaced.
      var27.setValue(PhotoDetailState.copy$default(var28, false, null, null, var29 < 0 ? 0 : var29, 7));
      return O3.y_2.a;
   }
   case 16: {
      MutableStateFlow var31 = ((PhotoDetailViewModel)this.b).mutableState;
      PhotoDetailState var30 = (PhotoDetailState)var31.getValue();
      // With an empty list the index is left unchanged.
      if (!((Collection)var30.memories).isEmpty()) {
         int var32 = var30.index + 1;
         int var33 = P3.m_2.M(var30.memories);
         // The index is capped at P3.m_2.M(memories), so stepping past the end leaves it in place.
         if (var32 > var33) {
            var32 = var33;
         }

         var31.setValue(PhotoDetailState.copy$default(var30, false, null, null, var32, 7));
      }

      return O3.y_2.a;
   }
   case 17:
      ((ProfileViewModel)this.b).refresh();
      return O3.y_2.a;
   case 18: {
      ProfileViewModel var3 = (ProfileViewModel)this.b;
      var3.getClass();
      n4.x_2.q(androidx.lifecycle.H.k(var3), null, new AwaitSignal(var3, null), 3);
      return O3.y_2.a;
   }
   case 19: {
      ProfileViewModel var34 = (ProfileViewModel)this.b;
      ProfileUiState var35 = (ProfileUiState)var34.uiState.getValue();
      // No page is requested while one is loading or after the end is reached.
      if (!var35.loading && (var35.tab == app.memories.detail.ProfileTab.CREATION ? var35.creationHasMore : var35.explorationHasMore)) {
         var34.loadPage(false);
      }

      return O3.y_2.a;
   }
   case 20:
      ((c.z_2)this.b).e();
      return O3.y_2.a;
   case 21:
      ((c.z_2)this.b).e();
      return O3.y_2.a;
   case 22: {
      // The three passes must stay in this order. Properties fill targetNodes, events read it and
      // fill changedTargets, and the target pass reads both.
      f0.e_2 focusOwnerNode = (f0.e_2)this.b;

      // Collect the focus targets reachable from every invalidated focus-properties node.
      l.A_2 propertiesNodes = focusOwnerNode.e;
      Object[] propertiesElements = propertiesNodes.b;
      long[] propertiesMetadata = propertiesNodes.a;
      int propertiesLastGroup = propertiesMetadata.length - 2;
      l.A_2 targetNodes = focusOwnerNode.c;
      if (propertiesLastGroup >= 0) {
         int group = 0;
         while (true) {
            long slots = propertiesMetadata[group];
            // Each metadata long holds eight one-byte slots. A group is skipped when every byte
            // has its high bit set and its low bit clear.
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // This is 8 for every group before the last and 7 for the last one. For example,
               // with group 3 and last group 3, ~0 >>> 31 gives 1.
               int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  // Only bytes below 128 mark live entries. Element index is group*8 + slot, so
                  // group 2, slot 3 gives index 19.
                  if ((slots & 0xffL) < 128L) {
                     a0.n_2 propertiesNode = (a0.n_2)(f0.l_2)propertiesElements[(group << 3) + slot];
                     a0.n_2 node = propertiesNode.a_4;
                     if (node.m) {
                        Q.d_2 branches = null;
                        while (node != null) {
                           // With exactly one delegate that has bit 0x400, the walk continues into
                           // it without allocating. With two or more, all of them go on a branches
                           // stack, created on first need with 16 slots, and node is set to null
                           // so the next one is popped.
                           if (node instanceof f0.r_2) {
                              targetNodes.a((f0.r_2)node);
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
                        a0.n_2 root = propertiesNode.a_4;
                        // Only an attached root may be walked; a detached one throws here.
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
                           // When d lacks bit 0x400, current's own chain is not scanned and it
                           // goes to z0.f_2.b instead.
                           if ((current.d & 0x400) == 0) {
                              z0.f_2.b(stack, current);
                              continue;
                           }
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
                                 // Only the first chain entry with bit 0x400 is expanded; the rest
                                 // of that chain is left.
                                 break;
                              }
                           }
                        }
                     }
                  }
                  slots >>= 8;
               }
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
                     f0.c_2 eventNode = (f0.c_2)eventElements[(group << 3) + slot];
                     a0.n_2 eventModifier = (a0.n_2)eventNode;
                     a0.n_2 node = eventModifier.a_4;
                     boolean attached = node.m;
                     f0.q_2 inactive = f0.q_2.Inactive;
                     // A detached event node is set to Inactive at once and is not walked.
                     if (!attached) {
                        eventNode.F(inactive);
                     } else {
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
                              // A target that is refreshed in the last pass is added to
                              // changedTargets, and this event node is not updated here.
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
                        if (needsUpdate) {
                           // Several targets call f0.d_2.o, a single target passes its own state,
                           // and no target gives Inactive.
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
                     f0.r_2 target = (f0.r_2)targetElements[(group << 3) + slot];
                     // Detached targets are neither refreshed nor reported.
                     if (target.m) {
                        f0.q_2 oldState = target.H0();
                        target.K0();
                        // A target is reported if K0() changed its state or if an event node
                        // deferred to it.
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

      targetNodes.b();
      changedTargets.b();
      focusOwnerNode.b.b();
      // These checks run after b() on each set. The first one that fails names its set in the
      // message.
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
         return O3.y_2.a;
      }
   }
   default: {
      androidx.compose.ui.focus.b_2 var29 = (androidx.compose.ui.focus.b_2)this.b;
      // c.b() runs only when the state of f is Inactive.
      if (var29.f.H0() == f0.q_2.Inactive) {
         var29.c.b();
      }

      return O3.y_2.a;
   }
   }
}
}
