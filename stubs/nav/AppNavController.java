package nav;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/** Adapter: NavController under another name; wraps the real one. */
public class AppNavController {
    public final NavController real;

    public AppNavController(NavController real) { this.real = real; }

    /** NavController.navigate(route, navOptions, null); R8 dropped the extras, the mask only marks defaults */
    public static void navigate(AppNavController nav, String route, NavOptions options, int mask) {
        // The mask is never read; extras always go as null.
        nav.real.navigate(route, options, null);
    }
}
