package activity;

import androidx.activity.EdgeToEdge;

/** Adapter: activity's default scrim colours (EdgeToEdge.DefaultLightScrim / DefaultDarkScrim). */
public final class ScrimColors {
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
}
