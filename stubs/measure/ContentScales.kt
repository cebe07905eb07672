package measure

import androidx.compose.ui.layout.ContentScale

/** Adapter: ContentScale's constants under a renamed class. */
object ContentScales {
    /** ContentScale.Crop */
    @JvmField val crop = ContentScale.Crop
}
