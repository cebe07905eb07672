/*
 * Turns a step index and a progress fraction into a float weight: a rising, slightly wavy base
 * plus a boost that ramps in between steps 50 and 80.
 */
package app.explore;

import app.common.MathUtils;

public final class CreateEarlyWeightFunction extends c4.h_2 implements b4.e_2 {
    public static final CreateEarlyWeightFunction INSTANCE = new CreateEarlyWeightFunction(2, EarlyWeightKt.class, "createEarlyWeight", "createEarlyWeight(IF)F", 1);

    public CreateEarlyWeightFunction(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int step = ((Number) obj).intValue();
        float progress = ((Number) obj2).floatValue();
        // Progress 1.0 gives a base of about 1 + 0.4 − 0.056 ≈ 1.34; steps up to 50 add nothing,
        // step 65 adds 5.4·smoothstep(0.5)^1.8 ≈ 1.55, and step 80 or later adds the full 5.4.
        float base = (((float) Math.pow(progress, 0.9f)) * 0.4f) + 1.0f + (((float) Math.sin(progress * 3.141592653589793d * 3.1d)) * 0.18f);
        float lateFactor = MathUtils.clamp(step <= 50 ? 0.0f : ((float) (step - 50)) / 30.0f, 0.0f, 1.0f);
        return Float.valueOf(base + (((float) Math.pow(EarlyWeightKt.smoothstep(lateFactor), 1.8f)) * 5.4f));
    }
}
