/*
 * Two layout choices for a page: one row or two rows.
 */
package app.explore;

public enum PageLayout {
    SingleRow,
    TwoRows
}
