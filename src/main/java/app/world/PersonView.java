/*
 * Two viewpoints as plain constants with no fields or behaviour.
 */
package app.world;

public enum PersonView {
    FIRST,
    THIRD;

    PersonView() {
    }
}
