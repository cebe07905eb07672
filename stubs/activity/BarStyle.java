package activity;

import kotlin.jvm.functions.Function1;

/** Adapter: activity's SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode) under another name. */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** the bar colour: the dark scrim when the system is dark */
    int scrim(boolean dark) { return dark ? darkScrim : lightScrim; }
}
