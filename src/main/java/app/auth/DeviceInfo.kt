/*
 * Gives the login request a readable device name, the bare model, and an id read from the
 * ANDROID_ID secure setting.
 */
package app.auth

import android.content.Context
import android.os.Build
import android.provider.Settings

/** What the login request tells the server about this device. */
object DeviceInfo {
    val name: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"
    val model: String get() = Build.MODEL

    /**
     * Falls back to the build fingerprint when the setting reads null.
     */
    fun id(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: Build.FINGERPRINT
}
