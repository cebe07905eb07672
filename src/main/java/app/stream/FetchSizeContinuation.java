/*
 * Suspend state for SourceDriver.fetchChunk. Resuming stores the result, sets the sign bit of
 * label, and re-enters fetchChunk with 0L and itself as the continuation. Only result and label
 * are kept.
 */
package app.stream;

import U3.ContinuationImpl;

public final class FetchSizeContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final SourceDriver this$0;

        public FetchSizeContinuation(SourceDriver driver, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = driver;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.fetchChunk(0L, this);
        }
    }
