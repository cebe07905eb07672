/*
 * Suspend state for SourceDriver.fetchRange. Resuming stores the result, sets the sign bit of
 * label, and re-enters fetchRange with 0L, 0L and itself as the continuation. Only result and
 * label are kept.
 */
package app.stream;

import U3.ContinuationImpl;

public final class FetchRangeContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final SourceDriver this$0;

        public FetchRangeContinuation(SourceDriver driver, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = driver;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.fetchRange(0L, 0L, this);
        }
    }
