/*
 * Builds two lookup tables sized to the ContentType and FailureStep constants: ContentType ordinal
 * 1 maps to 1 and ordinal 0 to 2, FailureStep ordinal 2 maps to 1 and ordinal 0 to 2, and every
 * other ordinal stays 0.
 */
package app.explore;

import content.ContentType;

/** Switch tables mapping enum ordinals to case labels. */
public abstract class ModeStepSwitchMap {
    public static final int[] $SwitchMap$app$content$ContentType;
    public static final int[] $SwitchMap$app$explore$FailureStep;

    static {
        int[] modes = new int[ContentType.values().length];
        try {
            modes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[0] = 2;
        } catch (NoSuchFieldError e) {}
        int[] failedSteps = new int[FailureStep.values().length];
        try {
            failedSteps[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            failedSteps[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$content$ContentType = modes;
        $SwitchMap$app$explore$FailureStep = failedSteps;
    }
}
