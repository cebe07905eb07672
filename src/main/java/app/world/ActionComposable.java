/*
 * Composable restart body that draws ActionScreen again from the captured NavController, route and
 * label. kind is stored and switched on, but both branches run the same steps: cast the Composer,
 * unbox the second argument, compute the flag value and call ActionScreen.
 */
package app.world;

import app.screens.RequestBodyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

// Restartable body that re-invokes ActionScreen with the captured arguments.
public final class ActionComposable implements Function2 {
  public final int kind;
  public final NavController navController;
  public final String route;
  public final String label;

  public ActionComposable(NavController navController, String route, String label, int flags, int kind) {
    this.kind = kind;
    this.navController = navController;
    this.route = route;
    this.label = label;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    switch (kind) {
      case 0: {
        Composer comp = (Composer) p0;
        ((Number) p1).intValue();
        // The flag value is always derived from the constant 1, so it does not depend on the
        // incoming second argument, which is only unboxed.
        int id = ComposeUtils.updateChangedFlags(1);
        RequestBodyKt.ActionScreen(navController, route, label, comp, id);
        return Unit.INSTANCE;
      }
      default: {
        Composer comp = (Composer) p0;
        ((Number) p1).intValue();
        int id = ComposeUtils.updateChangedFlags(1);
        RequestBodyKt.ActionScreen(navController, route, label, comp, id);
        return Unit.INSTANCE;
      }
    }
  }
}
