/*
 * Suspend state for ChunkDriver.fetchRange. Resuming stores the result, sets the sign bit of
 * label, and re-enters fetchRange with 0L, 0L and itself as the continuation. L$0, J$0 and J$1
 * keep a driver reference and two long values across suspension.
 */
package app.stream;

import U3.ContinuationImpl;

public final class FetchChunkContinuation extends ContinuationImpl {
        public ChunkDriver L$0;
        public long J$0;
        public long J$1;
        public Object result;
        public int label;
        public final ChunkDriver this$0;

        public FetchChunkContinuation(ChunkDriver driver, ContinuationImpl continuation) {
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
