/*
 * Two editor modes as plain constants with no fields or behaviour.
 */
package app.world;

public enum EditorMode {
    STORY,
    STANDARD;

    EditorMode() {
    }
}
