package contentview;

import android.view.ViewGroup;

/** Adapter: activity-compose's layout params for setContent (wrap content both ways). */
public final class ContentLayout {
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
