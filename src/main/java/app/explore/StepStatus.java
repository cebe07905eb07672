/*
 * Three step states with ordinals 0 COMPLETED, 1 ACTIVE, 2 PENDING.
 */
package app.explore;

public enum StepStatus {
    COMPLETED,
    ACTIVE,
    PENDING
}
