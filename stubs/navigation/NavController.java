package navigation;

import nav.AppNavController;

/** Adapter: NavController under another name; wraps the real one (navigate is AppNavController's). */
public class NavController extends AppNavController {
    public NavController(androidx.navigation.NavController real) { super(real); }
}
