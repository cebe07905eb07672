/*
 * Suspend state for RtcSession.waitForStreamStop. Resuming stores the result, sets the sign bit of
 * label, and re-enters that method with 0L and itself as the continuation. It keeps only result
 * and label.
 */
package app.rtc;

import U3.ContinuationImpl;

public final class SessionStepContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final RtcSession this$0;

        public SessionStepContinuation(RtcSession session, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = session;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.waitForStreamStop(0L, this);
        }
    }
