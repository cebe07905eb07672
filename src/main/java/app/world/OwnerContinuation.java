/*
 * Holds suspension state for CreateWorldViewModel.applyWorldListItem: the view model, the resumed
 * value and the resume label. On resume it stores the value, sets label's sign bit, and calls
 * applyWorldListItem again with null arguments and itself.
 */
package app.world;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public CreateWorldViewModel L$0;
    public Object result;
    public int label;

    public final CreateWorldViewModel this$0;

    public OwnerContinuation(CreateWorldViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyWorldListItem(null, null, this);
    }
}
