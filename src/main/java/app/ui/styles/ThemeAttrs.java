/*
 * Holds one shared array of twelve attribute ids; any code indexing into it depends on this order.
 */
package app.ui.styles;

public abstract class ThemeAttrs {
    public static final int[] styleableIds = {16842948, 16842987, 16842993, 2130837523, 2130837524, 2130837525, 2130837526,
            2130837527, 2130837550, 2130837577, 2130837599, 2130837600};
}
