/*
 * Holds three shared W.a_2 values, each built from an integer key, one IconComposable variant and
 * false.
 */
package app.explore;

public abstract class ComposableCache {
    public static final W.a_2 FIRST_ICON = new W.a_2(1130348300, IconComposable.FIRST, false);
    public static final W.a_2 SECOND_ICON = new W.a_2(892253484, IconComposable.SECOND, false);
    public static final W.a_2 THIRD_ICON = new W.a_2(28118961, IconComposable.THIRD, false);
}
