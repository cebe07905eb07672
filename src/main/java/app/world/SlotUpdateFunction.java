/*
 * A two-argument function whose kind selects one of many unrelated jobs. Kinds 0 to 5 place a slot
 * into one field of CreateUiState. Kinds 6 to 8 compute curve values, and 9 to 14 build image
 * entries tagged by list. Kind 15 renders screen content, and 16 upward fold over coroutine
 * context elements. Arguments arrive as Object and are cast according to the kind, so a mismatched
 * pair throws ClassCastException.
 */
package app.world;

import app.explore.EarlyWeightKt;

import com.zalterio.playground.data.model.TravelVO;
import com.zalterio.playground.data.model.WorldListItemVO;

import composition.ChangedFlags;
import composition.ComposerHandle;
import coroutines.ThreadContextState;
import helpers.Utils;
import screens.ScreenContent;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;

public final class SlotUpdateFunction implements Function2 {
    public final int $kind;

    // Always builds the screen-content variant (kind 15).
    public SlotUpdateFunction(int ignored) {
        this.$kind = 15;
    }

    /**
     * The marker byte is not stored. It only tells this constructor apart from the single-int one,
     * which always builds kind 15.
     */
    public SlotUpdateFunction(int kind, byte marker) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$kind) {
            // Kinds 0 and 3 make the same call, putting the slot in the seventh copy$default field
            // argument. Kinds 1 and 5 both use the ninth, and 2 and 4 both use the fifth.
            case 0: {
                CreateUiState state = (CreateUiState) first;
                ImageSlot slot = (ImageSlot) second;
                Intrinsics.checkNotNullParameter(state, "st");
                Intrinsics.checkNotNullParameter(slot, "slot");
                return CreateUiState.copy$default(state, null, null, null, null, null, null, slot, null, null, null, null, null, null, false, false, null, 65471);
            }
            case 1: {
                CreateUiState state = (CreateUiState) first;
                ImageSlot slot = (ImageSlot) second;
                Intrinsics.checkNotNullParameter(state, "st");
                Intrinsics.checkNotNullParameter(slot, "slot");
                return CreateUiState.copy$default(state, null, null, null, null, null, null, null, null, slot, null, null, null, null, false, false, null, 65279);
            }
            case 2: {
                CreateUiState state = (CreateUiState) first;
                ImageSlot slot = (ImageSlot) second;
                Intrinsics.checkNotNullParameter(state, "st");
                Intrinsics.checkNotNullParameter(slot, "slot");
                return CreateUiState.copy$default(state, null, null, null, null, slot, null, null, null, null, null, null, null, null, false, false, null, 65519);
            }
            case 3: {
                CreateUiState state = (CreateUiState) first;
                ImageSlot slot = (ImageSlot) second;
                Intrinsics.checkNotNullParameter(state, "st");
                Intrinsics.checkNotNullParameter(slot, "slot");
                return CreateUiState.copy$default(state, null, null, null, null, null, null, slot, null, null, null, null, null, null, false, false, null, 65471);
            }
            case 4: {
                CreateUiState state = (CreateUiState) first;
                ImageSlot slot = (ImageSlot) second;
                Intrinsics.checkNotNullParameter(state, "st");
                Intrinsics.checkNotNullParameter(slot, "slot");
                return CreateUiState.copy$default(state, null, null, null, null, slot, null, null, null, null, null, null, null, null, false, false, null, 65519);
            }
            case 5: {
                CreateUiState state = (CreateUiState) first;
                ImageSlot slot = (ImageSlot) second;
                Intrinsics.checkNotNullParameter(state, "st");
                Intrinsics.checkNotNullParameter(slot, "slot");
                return CreateUiState.copy$default(state, null, null, null, null, null, null, null, null, slot, null, null, null, null, false, false, null, 65279);
            }
            // With p the first argument as an int and s the second, this is 1 + 0.55·s^0.85 +
            // 0.2·sin(3.5πs) + 5.2·smoothstep(clamp((p−90)/9, 0, 1))^1.7. The division is in
            // float, so p = 95 gives about 0.556. The clamp input is 0 up to p = 90 and reaches 1
            // at p = 99. A negative s makes Math.pow return NaN.
            case 6:
                return Float.valueOf((1.0f + ((float) Math.pow(((Number) second).floatValue(), (double) 0.85f)) * 0.55f) + (((float) Math.sin(3.141592653589793d * ((Number) second).floatValue() * 3.5d)) * 0.2f) + (((float) Math.pow(EarlyWeightKt.smoothstep(Utils.clamp(((Number) first).intValue() <= 90 ? 0.0f : (float) (((Number) first).intValue() - 90) / 9, 0.0f, 1.0f)), (double) 1.7f)) * 5.2f));
            // The first argument is unboxed but unused. The result is 1 + 0.45·s^0.85 +
            // 0.16·sin(2.8πs) + 4.8·smoothstep(s)^1.65, with s not clamped before smoothstep.
            case 7:
                ((Number) first).intValue();
                return Float.valueOf((1.0f + ((float) Math.pow(((Number) second).floatValue(), (double) 0.85f)) * 0.45f) + (((float) Math.sin(3.141592653589793d * ((Number) second).floatValue() * 2.8d)) * 0.16f) + (((float) Math.pow(EarlyWeightKt.smoothstep(((Number) second).floatValue()), (double) 1.65f)) * 4.8f));
            // The first argument is unused. The result is 4.8 + 1.8·s + 0.1·sin(2.2πs) +
            // 8.5·smoothstep(clamp(s, 0, 1))^1.65. It grows linearly with s, with no power taken
            // of s itself.
            case 8:
                ((Number) first).intValue();
                return Float.valueOf(4.8f + (((Number) second).floatValue() * 1.8f) + (((float) Math.sin(3.141592653589793d * ((Number) second).floatValue() * 2.2d)) * 0.1f) + (((float) Math.pow(EarlyWeightKt.smoothstep(Utils.clamp(((Number) second).floatValue(), 0.0f, 1.0f)), (double) 1.65f)) * 8.5f));
            // Kinds 9 to 14 each pass the position, a fixed tag naming the list, and the item's
            // cover URL to buildEntry. Kinds 9 and 14 take a TravelVO, and 10 to 13 take a
            // WorldListItemVO. Unboxing a null position throws NullPointerException.
            case 9: {
                int index = (Integer) first;
                TravelVO travelVO = (TravelVO) second;
                Intrinsics.checkNotNullParameter(travelVO, "travel");
                return Utils.buildEntry(index, "home-travel", travelVO.coverUrl);
            }
            case 10: {
                int index = (Integer) first;
                WorldListItemVO worldListItemVO = (WorldListItemVO) second;
                Intrinsics.checkNotNullParameter(worldListItemVO, "world");
                return Utils.buildEntry(index, "home-short", worldListItemVO.coverUrl);
            }
            case 11: {
                int index = (Integer) first;
                WorldListItemVO worldListItemVO = (WorldListItemVO) second;
                Intrinsics.checkNotNullParameter(worldListItemVO, "world");
                return Utils.buildEntry(index, "home-recent", worldListItemVO.coverUrl);
            }
            case 12: {
                int index = (Integer) first;
                WorldListItemVO worldListItemVO = (WorldListItemVO) second;
                Intrinsics.checkNotNullParameter(worldListItemVO, "world");
                return Utils.buildEntry(index, "home-featured", worldListItemVO.coverUrl);
            }
            case 13: {
                int index = (Integer) first;
                WorldListItemVO worldListItemVO = (WorldListItemVO) second;
                Intrinsics.checkNotNullParameter(worldListItemVO, "world");
                return Utils.buildEntry(index, "profile-creation", worldListItemVO.coverUrl);
            }
            case 14: {
                int index = (Integer) first;
                TravelVO travelVO = (TravelVO) second;
                Intrinsics.checkNotNullParameter(travelVO, "travel");
                return Utils.buildEntry(index, "profile-explore", travelVO.coverUrl);
            }
            // The second argument is only null-checked through getClass. Rendering always passes
            // ChangedFlags.update(1), whatever value came in.
            case 15: {
                ComposerHandle composer = (ComposerHandle) first;
                ((Integer) second).getClass();
                ScreenContent.render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            // Joins element descriptions with ", " and adds no separator while the accumulator is
            // empty. Folding A then B from "" gives "A, B".
            case 16: {
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 17: {
                // Adds the element to the context, keeping any continuation interceptor last.
                CoroutineContext acc = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means a repeated key is replaced, not
                // duplicated.
                CoroutineContext removed = acc.minusKey(element.getKey());
                // When nothing else is left, the element on its own is the whole context.
                if (removed == EmptyCoroutineContext.INSTANCE) {
                    return element;
                }
                CoroutineContext.Key key = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(key);
                if (interceptor == null) {
                    return new CombinedContext(removed, element);
                }
                // When an interceptor is present, it is taken out and re-appended after the new
                // element. For a context [A, I], adding B gives [[A, B], I].
                CoroutineContext left = removed.minusKey(key);
                if (left == EmptyCoroutineContext.INSTANCE) {
                    return new CombinedContext(element, interceptor);
                }
                return new CombinedContext(new CombinedContext(left, element), interceptor);
            }
            // Kinds 18 and 19 both merge through CoroutineContext.plus.
            case 18:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 19:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            // Returns the first argument reboxed and ignores the second.
            case 20: {
                boolean flag = ((Boolean) first).booleanValue();
                return Boolean.valueOf(flag);
            }
            // Adds 1 to the first argument regardless of the second.
            case 21: {
                int count = ((Number) first).intValue();
                return Integer.valueOf(count + 1);
            }
            // Only ThreadContextElements change the accumulator. Starting from 0, the first such
            // element becomes the accumulator itself. The next one finds a non-Integer, so count
            // is 1 and the result is 2, then 3, and so on. The result is 0 for none, the element
            // itself for exactly one, or the count for two or more.
            case 22: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                Integer boxed = first instanceof Integer ? (Integer) first : null;
                int count = boxed != null ? boxed.intValue() : 1;
                return element instanceof ThreadContextElement ? count == 0 ? element : Integer.valueOf(count + 1) : first;
            }
            // Keeps the first ThreadContextElement found. Once the accumulator holds one, it is
            // returned as is. Before that, a ThreadContextElement becomes the result and any other
            // element gives null.
            case 23: {
                ThreadContextElement found = (ThreadContextElement) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return found == null ? element instanceof ThreadContextElement ? (ThreadContextElement) element : null : found;
            }
            // Any other kind returns the first argument cast to ThreadContextState and ignores the
            // second.
            default:
                return (ThreadContextState) first;
        }
    }
}
