package activity;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Adapter: activity's edge-to-edge set-up (EdgeToEdgeImpl) under another name: content under the system bars, each bar in its style's scrim. */
public class EdgeToEdgeBase {
    /** EdgeToEdgeImpl.setUp */
    public void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Every API level gets the scrim here, while from API 29 on the library makes an auto
        // style's bars transparent.
        window.setStatusBarColor(statusBar.scrim(statusBarDark));
        window.setNavigationBarColor(navigationBar.scrim(navigationBarDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }

    /** EdgeToEdgeImpl.adjustLayoutInDisplayCutoutMode: nothing before API 28 */
    public void adjustLayout(Window window) {
    }
}
