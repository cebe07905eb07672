/*
 * Suspend frame for MappingCollector.emit: once resumed, it stores the delivered value and calls
 * emit again with itself.
 */
package app.home;

import continuations.SuspendFrame;

import coroutines.ResultCallback;

// Resumes the owner's suspended collect call with the delivered result.
public final class HomeContinuation extends SuspendFrame {

    public int label;
    public final MappingCollector owner;
    public Object result;

    public HomeContinuation(MappingCollector owner, ResultCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // The top bit of label is set and result stored before emit is re-entered with this frame,
        // so that call receives both.
        label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
