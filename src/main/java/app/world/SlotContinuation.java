/*
 * Holds suspension state for CreateWorldViewModel.checkCreditThreshold. On resume it stores the
 * value, sets label's sign bit, and calls checkCreditThreshold again with null and itself.
 */
package app.world;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SlotContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final CreateWorldViewModel this$0;

    public SlotContinuation(CreateWorldViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkCreditThreshold(null, this);
    }
}
