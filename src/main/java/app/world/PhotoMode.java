/*
 * Two photo modes as plain constants with no fields or behaviour.
 */
package app.world;

public enum PhotoMode {
    KEYFRAME,
    CUSTOMIZE;

    PhotoMode() {
    }
}
