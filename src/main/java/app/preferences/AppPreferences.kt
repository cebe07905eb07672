/*
 * Opens the app's private SharedPreferences file "app" so other code can read and write it.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)
}
