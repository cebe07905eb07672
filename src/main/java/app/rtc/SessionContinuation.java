/*
 * Suspend state for RtcSession.waitForPlaybackResumed. Resuming stores the result, sets the sign
 * bit of label, and re-enters that method with 0L and itself as the continuation. L$0 holds a
 * session reference kept across suspension.
 */
package app.rtc;

import U3.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
        public RtcSession L$0;
        public Object result;
        public int label;
        public final RtcSession this$0;

        public SessionContinuation(RtcSession session, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = session;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.waitForPlaybackResumed(0L, this);
        }
    }
