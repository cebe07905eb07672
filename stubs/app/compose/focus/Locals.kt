package app.compose.focus

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** Adapter: the focus and keyboard composition locals under a renamed class. */
object Locals {
    /** LocalFocusManager */
    @JvmField val focusManager = LocalFocusManager
    /** LocalSoftwareKeyboardController */
    @JvmField val keyboard = LocalSoftwareKeyboardController
}
