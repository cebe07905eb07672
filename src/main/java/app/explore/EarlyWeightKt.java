/*
 * Timing helpers: buildSchedule spreads a duration over steps in proportion to caller-supplied
 * weights, smoothstep eases a value, and findCappedStep maps elapsed time to how far a step
 * counter may advance.
 */
package app.explore;

import app.common.MathUtils;
import app.support.LruCacheImpl;

public abstract class EarlyWeightKt {

    public static final O3.n_2 earlyCurve = O3.a_2.d(new LruCacheImpl(5));

    public static final O3.n_2 lateCurve = O3.a_2.d(new LruCacheImpl(6));

    /** Splits the total duration into cumulative, non-decreasing step times weighted by the given function. */
    public static final long[] buildSchedule(int stepCount, long totalDuration, int startStep, b4.e_2 weight) {
        // With stepCount 4 and startStep 2 there are 2 segments, weighing steps 3 and 4 at
        // progress 0.5 and 1.0. A stepCount at or below startStep still yields one segment and the
        // schedule [0, totalDuration].
        int segments = Math.max(1, stepCount - startStep);
        int size = segments + 1;
        long[] schedule = new long[size];
        float[] weights = new float[segments];
        for (int index = 0; index < segments; index++) {
            int next = index + 1;
            weights[index] = (float) Math.max(0.12f, ((Number) weight.h(Integer.valueOf(startStep + next), Float.valueOf((float) next / segments))).floatValue());
        }
        float total = 0.0f;
        for (int index = 0; index < segments; index++) {
            total += weights[index];
        }
        long elapsed = 0;
        for (int index = 0; index < segments; index++) {
            elapsed += (long) ((weights[index] / total) * totalDuration);
            schedule[index + 1] = Math.max(schedule[index], elapsed);
        }
        // Weights 1, 1, 1 over 1000 truncate to 333, 666, 999; this forces the last entry to
        // exactly 1000.
        schedule[size - 1] = totalDuration;
        return schedule;
    }

    public static final float smoothstep(float x) {
        return (x * x) * (3.0f - (x * 2.0f));
    }

    public static final int findCappedStep(int current, int target, long elapsed, long duration) {
        if (elapsed <= 0) {
            return current;
        }
        int remaining = Math.max(0, target - current);
        if (remaining == 0) {
            return target;
        }
        // Example: current 2, target 6, elapsed 500 of 1000 gives floor(0.5·5) = 2, so step 4. The
        // target is reached at 80% of the duration, a zero duration counts as 1, and a target
        // below current is returned as is.
        return Math.min(target, current + ((int) (float) Math.floor(MathUtils.clamp(((float) elapsed) / ((float) Math.max(1L, duration)), 0.0f, 1.0f) * (remaining + 1))));
    }
}
