/*
 * Immutable snapshot of the explore screen: current step and content mode, world title, progress
 * and queue position, failure details, travel identifiers, play URL and RTC settings, pause and
 * readiness flags, remaining seconds, chapters, instructions, the two action lists, story summary,
 * creation progress and points. New snapshots come from copy, which takes each field from its
 * argument unless a mask bit keeps the current value. equals, hashCode and toString all cover the
 * same twenty-six fields, so snapshots holding equal values compare equal and hash alike.
 */
package app.explore;

import content.ContentType;
import com.zalterio.playground.data.model.RtcConfig;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are final and set only in the constructor, so every change produces a new instance
 * through copy.
 */
public final class ExploreUiState {
    /**
     * Required; equals compares it by identity, as it does mode and failedStep.
     */
    public final ExploreStep step;
    public final ContentType mode;
    public final String worldTitle;
    /**
     * A plain int, so unlike the boxed queuePosition and remainingSeconds it cannot be null.
     */
    public final int progress;
    /**
     * Nullable; hashCode counts a null here as 0, as it does for every other nullable field.
     */
    public final Integer queuePosition;
    public final String errorMessage;
    public final FailureStep failedStep;
    /**
     * The constructor accepts null here and for encryptedTravelId, but copy rejects null for both.
     */
    public final String travelId;
    public final String encryptedTravelId;
    public final String playUrl;
    public final RtcConfig rtcConfig;
    public final String firstFrame;
    public final String bgmUrl;
    public final boolean isPaused;
    public final boolean pauseResumeBusy;
    public final boolean playerReady;
    public final Integer remainingSeconds;
    /**
     * Raw List fields: no element type is fixed here, and equals and hashCode rely on each list's
     * own equals and hashCode.
     */
    public final List chapters;
    public final List instructions;
    public final String pendingInstruction;
    public final List environmentActions;
    public final List characterActions;
    public final String storySummary;
    public final Integer createProgressPercent;
    public final String createCurrentStage;
    public final Long availablePoints;

    /**
     * Only step, mode, worldTitle and the four lists are checked for null; every other reference
     * may be null, and the lists are stored as the same objects the caller passed.
     */
    public ExploreUiState(ExploreStep step, ContentType mode, String worldTitle, int progress, Integer queuePosition, String errorMessage, FailureStep failedStep, String travelId, String encryptedTravelId, String playUrl, RtcConfig rtcConfig, String firstFrame, String bgmUrl, boolean isPaused, boolean pauseResumeBusy, boolean playerReady, Integer remainingSeconds, List chapters, List instructions, String pendingInstruction, List environmentActions, List characterActions, String storySummary, Integer createProgressPercent, String createCurrentStage, Long availablePoints) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(worldTitle, "worldTitle");
        Intrinsics.checkNotNullParameter(chapters, "chapters");
        Intrinsics.checkNotNullParameter(instructions, "instructions");
        Intrinsics.checkNotNullParameter(environmentActions, "environmentActions");
        Intrinsics.checkNotNullParameter(characterActions, "characterActions");
        this.step = step;
        this.mode = mode;
        this.worldTitle = worldTitle;
        this.progress = progress;
        this.queuePosition = queuePosition;
        this.errorMessage = errorMessage;
        this.failedStep = failedStep;
        this.travelId = travelId;
        this.encryptedTravelId = encryptedTravelId;
        this.playUrl = playUrl;
        this.rtcConfig = rtcConfig;
        this.firstFrame = firstFrame;
        this.bgmUrl = bgmUrl;
        this.isPaused = isPaused;
        this.pauseResumeBusy = pauseResumeBusy;
        this.playerReady = playerReady;
        this.remainingSeconds = remainingSeconds;
        this.chapters = chapters;
        this.instructions = instructions;
        this.pendingInstruction = pendingInstruction;
        this.environmentActions = environmentActions;
        this.characterActions = characterActions;
        this.storySummary = storySummary;
        this.createProgressPercent = createProgressPercent;
        this.createCurrentStage = createCurrentStage;
        this.availablePoints = availablePoints;
    }

    /** Copies the state; each set bit in {@code mask} keeps the current value of the matching field. */
    public static ExploreUiState copy(ExploreUiState state, ExploreStep step, int progress, Integer queuePosition, String errorMessage, FailureStep failedStep, String travelId, String encryptedTravelId, String playUrl, RtcConfig rtcConfig, String firstFrame, String bgmUrl, boolean isPaused, boolean pauseResumeBusy, Integer remainingSeconds, List chapters, List instructions, String pendingInstruction, List environmentActions, List characterActions, String storySummary, Integer createProgressPercent, String createCurrentStage, Long availablePoints, int mask) {
        // Bits follow field order: 1 step, 2 mode, 4 worldTitle, 8 progress, and each later field
        // doubles, ending at 33554432 for availablePoints. Bits 2 and 4 are never tested. Example:
        // mask 9 (1 + 8) keeps the old step and progress and takes every other field from the
        // arguments, so a caller passing null for a field it means to keep must set that field's
        // bit.
        ExploreStep newStep = (mask & 1) != 0 ? state.step : step;
        // mode and worldTitle have no argument, so a copy always carries them over from state.
        ContentType newMode = state.mode;
        String newWorldTitle = state.worldTitle;
        int newProgress = (mask & 8) != 0 ? state.progress : progress;
        Integer newQueuePosition = (mask & 16) != 0 ? state.queuePosition : queuePosition;
        String newErrorMessage = (mask & 32) != 0 ? state.errorMessage : errorMessage;
        FailureStep newFailedStep = (mask & 64) != 0 ? state.failedStep : failedStep;
        String newTravelId = (mask & 128) != 0 ? state.travelId : travelId;
        String newEncryptedTravelId = (mask & 256) != 0 ? state.encryptedTravelId : encryptedTravelId;
        String newPlayUrl = (mask & 512) != 0 ? state.playUrl : playUrl;
        RtcConfig newRtcConfig = (mask & 1024) != 0 ? state.rtcConfig : rtcConfig;
        String newFirstFrame = (mask & 2048) != 0 ? state.firstFrame : firstFrame;
        String newBgmUrl = (mask & 4096) != 0 ? state.bgmUrl : bgmUrl;
        boolean newIsPaused = (mask & 8192) != 0 ? state.isPaused : isPaused;
        boolean newPauseResumeBusy = (mask & 16384) != 0 ? state.pauseResumeBusy : pauseResumeBusy;
        // playerReady has no argument: it becomes true unless the mask keeps the current value
        boolean newPlayerReady = (mask & 32768) != 0 ? state.playerReady : true;
        Integer newRemainingSeconds = (mask & 65536) != 0 ? state.remainingSeconds : remainingSeconds;
        // Lists are replaced whole: the copy holds either the old list object or the argument's
        // list object, never a merge.
        List newChapters = (mask & 131072) != 0 ? state.chapters : chapters;
        List newInstructions = (mask & 262144) != 0 ? state.instructions : instructions;
        String newPendingInstruction = (mask & 524288) != 0 ? state.pendingInstruction : pendingInstruction;
        List newEnvironmentActions = (mask & 1048576) != 0 ? state.environmentActions : environmentActions;
        List newCharacterActions = (mask & 2097152) != 0 ? state.characterActions : characterActions;
        String newStorySummary = (mask & 4194304) != 0 ? state.storySummary : storySummary;
        Integer newCreateProgressPercent = (mask & 8388608) != 0 ? state.createProgressPercent : createProgressPercent;
        String newCreateCurrentStage = (mask & 16777216) != 0 ? state.createCurrentStage : createCurrentStage;
        Long newAvailablePoints = (mask & 33554432) != 0 ? state.availablePoints : availablePoints;
        // Unlike the constructor, copy also rejects a null travelId or encryptedTravelId, so
        // keeping a null travelId through bit 128 still throws here.
        Intrinsics.checkNotNullParameter(newStep, "step");
        Intrinsics.checkNotNullParameter(newMode, "mode");
        Intrinsics.checkNotNullParameter(newWorldTitle, "worldTitle");
        Intrinsics.checkNotNullParameter(newTravelId, "travelId");
        Intrinsics.checkNotNullParameter(newEncryptedTravelId, "encryptedTravelId");
        Intrinsics.checkNotNullParameter(newChapters, "chapters");
        Intrinsics.checkNotNullParameter(newInstructions, "instructions");
        Intrinsics.checkNotNullParameter(newEnvironmentActions, "environmentActions");
        Intrinsics.checkNotNullParameter(newCharacterActions, "characterActions");
        // The result goes through the constructor, so its null checks run a second time on the
        // same values.
        return new ExploreUiState(newStep, newMode, newWorldTitle, newProgress, newQueuePosition, newErrorMessage, newFailedStep, newTravelId, newEncryptedTravelId, newPlayUrl, newRtcConfig, newFirstFrame, newBgmUrl, newIsPaused, newPauseResumeBusy, newPlayerReady, newRemainingSeconds, newChapters, newInstructions, newPendingInstruction, newEnvironmentActions, newCharacterActions, newStorySummary, newCreateProgressPercent, newCreateCurrentStage, newAvailablePoints);
    }

    /**
     * Enum fields compare by identity and every other field goes through Intrinsics.areEqual. The set of
     * fields compared must match hashCode so that equal states hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExploreUiState)) {
            return false;
        }
        ExploreUiState exploreUiState = (ExploreUiState) other;
        // Lists, strings and boxed numbers compare by value through their equals, so two states
        // built from different but equal list objects are equal.
        return this.step == exploreUiState.step && this.mode == exploreUiState.mode && Intrinsics.areEqual(this.worldTitle, exploreUiState.worldTitle) && this.progress == exploreUiState.progress && Intrinsics.areEqual(this.queuePosition, exploreUiState.queuePosition) && Intrinsics.areEqual(this.errorMessage, exploreUiState.errorMessage) && this.failedStep == exploreUiState.failedStep && Intrinsics.areEqual(this.travelId, exploreUiState.travelId) && Intrinsics.areEqual(this.encryptedTravelId, exploreUiState.encryptedTravelId) && Intrinsics.areEqual(this.playUrl, exploreUiState.playUrl) && Intrinsics.areEqual(this.rtcConfig, exploreUiState.rtcConfig) && Intrinsics.areEqual(this.firstFrame, exploreUiState.firstFrame) && Intrinsics.areEqual(this.bgmUrl, exploreUiState.bgmUrl) && this.isPaused == exploreUiState.isPaused && this.pauseResumeBusy == exploreUiState.pauseResumeBusy && this.playerReady == exploreUiState.playerReady && Intrinsics.areEqual(this.remainingSeconds, exploreUiState.remainingSeconds) && Intrinsics.areEqual(this.chapters, exploreUiState.chapters) && Intrinsics.areEqual(this.instructions, exploreUiState.instructions) && Intrinsics.areEqual(this.pendingInstruction, exploreUiState.pendingInstruction) && Intrinsics.areEqual(this.environmentActions, exploreUiState.environmentActions) && Intrinsics.areEqual(this.characterActions, exploreUiState.characterActions) && Intrinsics.areEqual(this.storySummary, exploreUiState.storySummary) && Intrinsics.areEqual(this.createProgressPercent, exploreUiState.createProgressPercent) && Intrinsics.areEqual(this.createCurrentStage, exploreUiState.createCurrentStage) && Intrinsics.areEqual(this.availablePoints, exploreUiState.availablePoints);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, starting from
        // step; step and mode are required, so their hashCode is called without a null test.
        int stepHash = this.step.hashCode() * 31;
        int titleHash = A0.X_2.a((this.mode.hashCode() + stepHash) * 31, 31, this.worldTitle);
        int progressHash = o.i_2.a(this.progress, titleHash, 31);
        Integer queuePositionValue = this.queuePosition;
        // Example: with queuePosition null, queueHash is progressHash * 31; with queuePosition 3,
        // it is (progressHash + 3) * 31.
        int queueHash = (progressHash + (queuePositionValue == null ? 0 : queuePositionValue.hashCode())) * 31;
        String errorMessageValue = this.errorMessage;
        int errorHash = (queueHash + (errorMessageValue == null ? 0 : errorMessageValue.hashCode())) * 31;
        FailureStep failedStepValue = this.failedStep;
        int travelHash = A0.X_2.a(A0.X_2.a((errorHash + (failedStepValue == null ? 0 : failedStepValue.hashCode())) * 31, 31, this.travelId), 31, this.encryptedTravelId);
        String playUrlValue = this.playUrl;
        int playUrlHash = (travelHash + (playUrlValue == null ? 0 : playUrlValue.hashCode())) * 31;
        RtcConfig rtcConfigValue = this.rtcConfig;
        int rtcHash = (playUrlHash + (rtcConfigValue == null ? 0 : rtcConfigValue.hashCode())) * 31;
        String firstFrameValue = this.firstFrame;
        int firstFrameHash = (rtcHash + (firstFrameValue == null ? 0 : firstFrameValue.hashCode())) * 31;
        String bgmUrlValue = this.bgmUrl;
        // The helper calls receive the running total, the multiplier 31 and the next field,
        // covering worldTitle, progress, both travel ids, the three booleans and the four lists in
        // field order.
        int flagsHash = c4.i_2.d(c4.i_2.d(c4.i_2.d((firstFrameHash + (bgmUrlValue == null ? 0 : bgmUrlValue.hashCode())) * 31, 31, this.isPaused), 31, this.pauseResumeBusy), 31, this.playerReady);
        Integer remainingSecondsValue = this.remainingSeconds;
        int listsHash = c4.i_2.c(c4.i_2.c((flagsHash + (remainingSecondsValue == null ? 0 : remainingSecondsValue.hashCode())) * 31, 31, this.chapters), 31, this.instructions);
        String pendingInstructionValue = this.pendingInstruction;
        int actionsHash = c4.i_2.c(c4.i_2.c((listsHash + (pendingInstructionValue == null ? 0 : pendingInstructionValue.hashCode())) * 31, 31, this.environmentActions), 31, this.characterActions);
        String storySummaryValue = this.storySummary;
        int summaryHash = (actionsHash + (storySummaryValue == null ? 0 : storySummaryValue.hashCode())) * 31;
        Integer createProgressValue = this.createProgressPercent;
        int createProgressHash = (summaryHash + (createProgressValue == null ? 0 : createProgressValue.hashCode())) * 31;
        String createStageValue = this.createCurrentStage;
        int createStageHash = (createProgressHash + (createStageValue == null ? 0 : createStageValue.hashCode())) * 31;
        Long availablePointsValue = this.availablePoints;
        // The last field is added without a final multiply by 31.
        return createStageHash + (availablePointsValue != null ? availablePointsValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, travel ids and URLs included.
        return "ExploreUiState(step=" + this.step + ", mode=" + this.mode + ", worldTitle=" + this.worldTitle + ", progress=" + this.progress + ", queuePosition=" + this.queuePosition + ", errorMessage=" + this.errorMessage + ", failedStep=" + this.failedStep + ", travelId=" + this.travelId + ", encryptedTravelId=" + this.encryptedTravelId + ", playUrl=" + this.playUrl + ", rtcConfig=" + this.rtcConfig + ", firstFrame=" + this.firstFrame + ", bgmUrl=" + this.bgmUrl + ", isPaused=" + this.isPaused + ", pauseResumeBusy=" + this.pauseResumeBusy + ", playerReady=" + this.playerReady + ", remainingSeconds=" + this.remainingSeconds + ", chapters=" + this.chapters + ", instructions=" + this.instructions + ", pendingInstruction=" + this.pendingInstruction + ", environmentActions=" + this.environmentActions + ", characterActions=" + this.characterActions + ", storySummary=" + this.storySummary + ", createProgressPercent=" + this.createProgressPercent + ", createCurrentStage=" + this.createCurrentStage + ", availablePoints=" + this.availablePoints + ")";
    }
}
