package platform

/** Adapter: the Android composition locals as fields (the real ones are private behind getters). */
object AndroidCompositionLocals_androidKt {
    /** LocalContext */
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
    /** LocalConfiguration */
    @JvmField val LocalConfiguration = androidx.compose.ui.platform.LocalConfiguration
}
