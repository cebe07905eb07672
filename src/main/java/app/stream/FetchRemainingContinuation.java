/*
 * Suspend state for ChunkDriver.fetchChunk. Resuming stores the result, sets the sign bit of
 * label, and re-enters fetchChunk with 0L and itself as the continuation. L$0 and J$0 keep a
 * driver reference and one long value across suspension.
 */
package app.stream;

import U3.ContinuationImpl;

public final class FetchRemainingContinuation extends ContinuationImpl {
        public ChunkDriver L$0;
        public long J$0;
        public Object result;
        public int label;
        public final ChunkDriver this$0;

        public FetchRemainingContinuation(ChunkDriver driver, ContinuationImpl continuation) {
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
