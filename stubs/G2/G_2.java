package G2;

import androidx.navigation.NavOptions;
import navigation.NavController;

/** Adapter: NavController under its obfuscated name; wraps the real one. */
public class G_2 extends NavController {
    public G_2(androidx.navigation.NavController real) { super(real); }

    /** NavController.navigate(route, navOptions, null), as AppNavController.navigate */
    public static void l(G_2 nav, String route, NavOptions options, int mask) { navigate(nav, route, options, mask); }
}
