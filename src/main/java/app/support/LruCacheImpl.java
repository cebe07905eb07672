/*
 * Builds one of two step schedules by calling buildSchedule for steps up to 89, with weights from
 * CreateEarlyWeightFunction. Kind 5 spreads the steps over 60 000 ms and any other kind over 120
 * 000 ms.
 */
package app.support;

import app.explore.CreateEarlyWeightFunction;
import app.explore.EarlyWeightKt;

/**
 * The lazy initialisers of the explore loading estimator's step schedules (an R8-merged Function0, picked by kind):
 * 5 builds earlyCurve, 6 lateCurve, each the time in ms from the estimator's start at which progress may reach each
 * step from 0 to 89 (the creating ceiling), weighted by createEarlyWeight.
 */
public final class LruCacheImpl implements kotlin.jvm.functions.Function0 {
    private final int kind;

    public LruCacheImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 5 gets 60 seconds. Every other kind, not just 6, gets 120 seconds.
        long duration = kind == 5 ? 60_000L : 120_000L;
        return EarlyWeightKt.buildSchedule(89, duration, 0, CreateEarlyWeightFunction.INSTANCE);
    }
}
