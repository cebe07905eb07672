package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Adapter: the arrangement Arrangement.spacedBy gives, under a renamed class; hands on to the real one. */
class SpacedArrangement(real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real {
    companion object {
        /** Arrangement.spacedBy(space) (Dp as float) */
        @JvmStatic fun of(space: Float) = SpacedArrangement(Arrangement.spacedBy(space.dp))
    }
}
