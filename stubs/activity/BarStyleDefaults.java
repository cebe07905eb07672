package activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/** Adapter: SystemBarStyle's default dark-mode detector (the night bit of the resources' uiMode). */
public final class BarStyleDefaults {
    public static final Function1<Resources, Boolean> darkModeDetector =
            res -> (res.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
