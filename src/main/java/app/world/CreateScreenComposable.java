/*
 * Restart body for the creation screen: each invocation sends the nine captured values and the
 * current Composer to RequestBodyKt.CreateScreen and returns Unit.
 */
package app.world;

import android.content.Context;

import app.screens.RequestBodyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class CreateScreenComposable implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // OR with 1 sets the low bit of the captured flags before the helper computes the value passed
    // on, e.g. 6 becomes 7 and 7 stays 7.
    int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
    RequestBodyKt.CreateScreen(this.navigator, this.route, this.context,
        this.onAction, this.onBack, this.onSubmit, this.travelId,
        composer, updateChangedFlags, this.mask);
    return Unit.INSTANCE;
  }
  public final ImageSlot navigator;
  public final String route;
  public final Context context;
  public final Function0 onAction;
  public final Function0 onBack;
  public final Function0 onSubmit;
  public final String travelId;
  public final int flags;
  public final int mask;

  public CreateScreenComposable(
      ImageSlot imageslot, String s, Context context, Function0 actioncallback, Function0 action, Function0 action1, String propStyleName, int i, int i2) {
    this.navigator = imageslot;
    this.route = s;
    this.context = context;
    this.onAction = actioncallback;
    this.onBack = action;
    this.onSubmit = action1;
    this.travelId = propStyleName;
    this.flags = i;
    this.mask = i2;
  }
}
