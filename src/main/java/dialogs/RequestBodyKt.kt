@file:JvmName("RequestBodyKt")

package dialogs

import vector.ImageVector

/** The gallery tab's icon, built on first use. */
@JvmField
var galleryIcon: ImageVector? = null
