/*
 * Tags an explore failure for ExploreUiState.failedStep and recordPassiveFailure.
 */
package app.explore;

/**
 * The step a failure happened at: create, travel, poll, or a status watch.
 */
public enum FailureStep {
    CREATE,
    TRAVEL,
    POLL,
    STATUS;
}
