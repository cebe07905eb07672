/*
 * Dispatches a two-argument h call on a kind code over one stored payload. Kinds 0, 1, 3, 5, 6 and
 * 7 render a UI element from the payload. They pass the first argument as O.q_2, only cast the
 * second to Integer and pass a constant through O.d_2.W in its place. Kind 2 builds a list item
 * key, kind 4 finds the next delimiter in a character sequence, and every other kind folds one
 * element into a running count.
 */
package app.explore;

import java.io.Serializable;
import java.util.List;

import app.common.MathUtils;
import app.components.RequestBodyKt;
import app.theme.ComposableHelper;
import app.worldlist.FilterKey;
import com.zalterio.playground.data.model.WorldListItemVO;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MixedActionFunction implements b4.e_2 {
    public final int kind;
    public final Object payload;

    /**
     * The flags argument is ignored; both constructors only store kind and payload, and the
     * payload must have the type that the chosen kind casts it to.
     */
    public MixedActionFunction(int unusedFlags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public MixedActionFunction(int kind, Serializable payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                O.q_2 composer = (O.q_2) first;
                ((Integer) second).getClass();
                int changed = O.d_2.W(1);
                QueueStatusScreen.CreateLoading((List) this.payload, composer, changed);
                return Unit.INSTANCE;
            }

            case 1: {
                O.q_2 composer = (O.q_2) first;
                ((Integer) second).getClass();
                int changed = O.d_2.W(1);
                QueueStatusScreen.StatusIcon((StepStatus) this.payload, composer, changed);
                return Unit.INSTANCE;
            }

            case 2: {
                int index = (Integer) first;
                WorldListItemVO world = (WorldListItemVO) second;
                Intrinsics.checkNotNullParameter(world, "world");
                // The key combines the index, A0.X_2.h applied to "gallery-" and the filter's
                // name(), and the world's encryptedWorldId; a null world throws before any key is
                // built.
                return MathUtils.itemKey(index, A0.X_2.h("gallery-", ((FilterKey) this.payload).name()), world.encryptedWorldId);
            }

            case 3: {
                O.q_2 composer = (O.q_2) first;
                ((Integer) second).getClass();
                int changed = O.d_2.W(1);
                RequestBodyKt.MessageText((String) this.payload, composer, changed);
                return Unit.INSTANCE;
            }

            case 4: {
                // Finds the next delimiter from the start index; yields (index, length 1) or null when none is left.
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // The payload must be a char array; matching is case-sensitive and starts at
                // startIndex, and a negative result from indexOfAny means no delimiter remains.
                int delimiterIndex = StringsKt.indexOfAny(sequence, (char[]) this.payload, startIndex, false);
                O3.i_2 range;
                if (delimiterIndex < 0) {
                    range = null;
                } else {
                    range = new O3.i_2(Integer.valueOf(delimiterIndex), Integer.valueOf(1));
                }
                return range;
            }

            case 5: {
                O.q_2 composer = (O.q_2) first;
                ((Integer) second).getClass();
                int changed = O.d_2.W(1);
                MathUtils.Placeholder((a0.o_2) this.payload, composer, changed);
                return Unit.INSTANCE;
            }

            case 6: {
                O.q_2 composer = (O.q_2) first;
                ((Integer) second).getClass();
                int changed = O.d_2.W(1);
                MathUtils.IconSlot((a0.l_2) this.payload, composer, changed);
                return Unit.INSTANCE;
            }

            case 7: {
                O.q_2 composer = (O.q_2) first;
                ((Integer) second).getClass();
                int changed = O.d_2.W(7);
                ComposableHelper.Wrap((W.a_2) this.payload, composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                // Counts matching context elements and verifies that emissions come from the collecting job.
                int count = (Integer) first;
                S3.f_2 element = (S3.f_2) second;
                S3.g_2 key = element.getKey();
                S3.f_2 collectElement = ((r4.s_2) this.payload).e.A(key);
                // For the n4.s_2.b key, emissionJob is walked upward by replacing each s4.p_2 with
                // the parent from its n4.f0_2.b handle. The walk stops at collectJob, at a value
                // that is not an s4.p_2, or at null. It must stop exactly on collectJob or this
                // throws. A null collectJob passes only when the walk reaches null, and then adds
                // nothing to the count.
                if (key == n4.s_2.b) {
                    n4.Y_2 collectJob = (n4.Y_2) collectElement;
                    n4.Y_2 emissionJob = (n4.Y_2) element;
                    while (true) {
                        n4.Y_2 parent = null;
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        if (emissionJob == collectJob || !(emissionJob instanceof s4.p_2)) {
                            break;
                        }
                        s4.p_2 scopedJob = (s4.p_2) emissionJob;
                        n4.k_2 parentHandle = (n4.k_2) n4.f0_2.b.get(scopedJob);
                        if (parentHandle != null) {
                            parent = parentHandle.getParent();
                        }
                        emissionJob = parent;
                    }
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other element that is not the very object found under its key sets the
                    // count to Integer.MIN_VALUE. Later increments leave it far below any count
                    // that matches alone can reach, so one mismatch shows in the final value.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
        }
    }
}
