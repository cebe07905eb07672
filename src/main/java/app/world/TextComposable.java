/*
 * Composable body that shows the captured text. Kind 0 passes the color from ColorTokens and a
 * 14sp size; every other kind passes zeros for both and leaves the remaining arguments to the Text
 * helper.
 */
package app.world;

import composables.TextJoiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextKt;
import androidx.compose.runtime.Composer;
import theme.ColorTokens;

// Renders the captured text; kind 0 uses the token color and a 14sp size.
public final class TextComposable implements Function2 {
  public final int kind;
  public final String text;

  public TextComposable(String text, int kind) {
    this.kind = kind;
    this.text = text;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    switch (kind) {
      case 0: {
        Composer c = (Composer) p0;
        // Skips the group only when the low two bits of the flags equal 2 and the composer is
        // skipping, e.g. flags 6 gives 6 & 3 = 2.
        if ((((Number) p1).intValue() & 3) == 2 && c.getSkipping()) {
          c.skipToGroupEnd();
        } else {
          long color = ColorTokens.textColor;
          TextKt.Text(this.text, null, color, TextJoiner.sp(14), null,
              null, 0L, null, 0L, 0, false, 0, 0, null,
              c, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
      }

      default: {
        Composer c = (Composer) p0;
        if ((((Number) p1).intValue() & 3) == 2 && c.getSkipping()) {
          c.skipToGroupEnd();
        } else {
          TextKt.Text(this.text, null, 0L, 0L, null,
              null, 0L, null, 0L, 0, false, 0, 0, null,
              c, 0, 0, 131070);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
