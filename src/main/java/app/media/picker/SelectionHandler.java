/*
 * Contract for getting selection update sources and for observing one Selection with a
 * ProgressCurve.
 */
package app.media.picker;

import source.SelectionSource;

public interface SelectionHandler {
    SelectionSource getUpdates();

    SelectionSource observeSelection(Selection choice, ProgressCurve minInterval);
}
