package activity;

import android.view.Window;
import android.view.WindowManager;

/** Adapter: activity's API 29 edge-to-edge set-up: content also under the display cutout. */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
