/*
 * Holds suspended state for MediaExporter.exportVideo. When resumed, it stores the incoming
 * result, sets the sign bit of label, and re-enters exportVideo with four null arguments and
 * itself as the continuation. A COROUTINE_SUSPENDED return is passed through unchanged; any other
 * value is wrapped in a new Result.
 */
package app.rtc;

import O3.Result;

import T3.CoroutineSingletons;

import U3.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final MediaExporter this$0;

        public ProbeContinuation(MediaExporter exporter, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = exporter;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            Object exportVideo = this.this$0.exportVideo(null, null, null, null, this);
            return exportVideo == CoroutineSingletons.COROUTINE_SUSPENDED ? exportVideo : new Result(exportVideo);
        }
    }
