/*
 * Names the explore flow's stages in the order it moves through them, from idle to playing,
 * finished or error.
 */
package app.explore;

/**
 * ordinal() follows declaration order, from IDLE at 0 to ERROR at 9, so reordering changes those
 * values.
 */
public enum ExploreStep {
    IDLE,
    CHECKING_QUEUE,
    CREATING,
    QUEUED,
    QUEUE_BUSY,
    ENTERING,
    POLLING,
    PLAYING,
    FINISHED,
    ERROR
}
