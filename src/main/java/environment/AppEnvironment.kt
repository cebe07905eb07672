/*
 * Builds every service once. The shared session store and API client are wired into the
 * repositories and APIs, and the session callback gives the APIs the current user id.
 */
package environment

import android.content.Context
import app.api.AuthApiClient
import app.auth.AuthRepository
import app.auth.SessionStore
import app.points.ApiDependencies
import app.points.ExperienceApi
import app.points.PointsRepository
import app.points.ProfileApi
import app.points.RequestHolder
import app.points.TravelWorldApi
import app.preferences.AppPreferences
import app.serializers.SessionCallback
import app.storage.StsTokenRepository

/** The app's services, built once by App.onCreate. */
class AppEnvironment(val context: Context) {
    /**
     * Properties initialize in declaration order, so each service must stay below the ones it is
     * built from. Moving apiClient above sessionStore would pass it an uninitialized null.
     */
    val sessionStore = SessionStore(context)
    val apiClient = AuthApiClient(sessionStore)
    val authRepository = AuthRepository(context, apiClient, sessionStore)
    val preferences = AppPreferences(context)
    val pointsRepository = PointsRepository(apiClient, preferences)
    /**
     * Read on every call, so it follows logins and logouts; with no user it yields "".
     */
    private val session = SessionCallback { authRepository.state.value.user?.userId?.toString().orEmpty() }
    val experienceApi = ExperienceApi(apiClient, session)
    val profileApi = ProfileApi(apiClient)
    val travelWorldApi = TravelWorldApi(apiClient)
    val memoryApi = RequestHolder(apiClient)
    val stsTokenRepository = StsTokenRepository(context, ApiDependencies(apiClient, session))
    val timerStore = TimerStore(context)
}

/** Each travel's session timer: `<id>_start` (ms) and `<id>_total` (s), so a return resumes the countdown. */
class TimerStore(context: Context) {
    val prefs: android.content.SharedPreferences = context.getSharedPreferences("timerStore", Context.MODE_PRIVATE)

    /**
     * Both keys go together: travel "t1" drops "t1_start" and "t1_total". apply writes the change
     * in the background.
     */
    fun clear(travelId: String) {
        prefs.edit().remove(travelId + "_start").remove(travelId + "_total").apply()
    }
}
