/*
 * Handles the daily points claim, which runs at most once per calendar day, plus a one-time
 * register bonus and a balance query. claimOncePerDay holds a mutex and compares the stored
 * "last_date" with today. If they differ, it sends the grant and register-config requests at the
 * same time. The date is saved only after a grant succeeds. The register flag is saved only when
 * the config reports a first registration with positive base points. queryPointsInfo runs outside
 * the mutex.
 */
package app.points

import app.api.AuthApiClient
import app.preferences.AppPreferences
import com.zalterio.playground.data.model.PointsConfigResult
import com.zalterio.playground.data.model.PointsGrantResult
import com.zalterio.playground.data.model.PointsInfo
import java.time.LocalDate
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Points repository: daily reward claim + points balance query.
 *
 * Uses a mutex to ensure only one claim runs at a time,
 * preventing duplicate grants from concurrent callers.
 */
class PointsRepository(
    private val api: AuthApiClient,
    private val preferences: AppPreferences,
) {
    /**
     * Serializes claims, so a second concurrent caller waits and then sees the "last_date" written
     * by the first.
     */
    private val mutex = Mutex()

    /**
     * Claim today's daily points reward (at most once per day).
     * Simultaneously queries the register reward (skipped once register_reward_shown is set).
     * Returns the number of points earned in this claim; returns 0 if already claimed or failed.
     */
    suspend fun claimOncePerDay(): Long = mutex.withLock {
        // The empty default never equals a real date, so a first run always goes on to claim.
        val lastDate = preferences.prefs.getString("last_date", "")
        // Uses the system default time zone, so the day boundary follows the device clock.
        val today = LocalDate.now().toString()
        if (lastDate == today) return@withLock 0L

        // Both requests wrap their failures in runCatching, so one failure becomes null instead of
        // cancelling the other request inside this scope.
        coroutineScope {
            val grantDeferred = async {
                runCatching {
                    api.post(
                        path = "/v1/benefit/points/grant",
                        body = JsonObject(
                            mapOf(
                                "playCode" to JsonPrimitive("DAILY_REWARD_AORBIX"),
                                "activityCode" to JsonPrimitive("DAILY_REWARD_AORBIX_ACTIVITY"),
                            ),
                        ),
                        serializer = PointsGrantResult.serializer(),
                    )
                }.getOrNull()
            }

            val configDeferred = async {
                if (preferences.prefs.getBoolean("register_reward_shown", false)) {
                    // The cast gives the async block a nullable result type, so it matches the
                    // runCatching branch.
                    return@async null as PointsConfigResult?
                }
                runCatching {
                    api.post(
                        path = "/v1/benefit/points/config",
                        body = JsonObject(
                            mapOf(
                                "playCode" to JsonPrimitive("REGISTER_REWARD"),
                                "activityCode" to JsonPrimitive("REGISTER_REWARD_ACTIVITY"),
                            ),
                        ),
                        serializer = PointsConfigResult.serializer(),
                    )
                }.getOrNull()
            }

            // On a failed grant this returns 0 without saving the date, so the next call retries,
            // and any config result is dropped.
            val grant = grantDeferred.await() ?: return@coroutineScope 0L
            // The date is recomputed here rather than reusing today, so a call spanning midnight
            // stores the later day.
            preferences.prefs.edit()
                .putString("last_date", LocalDate.now().toString())
                .apply()
            // Negative grant values count as zero: -5 gives 0, 10 stays 10.
            var total = grant.grantPoints.takeIf { it >= 0 } ?: 0L
            val config = configDeferred.await()
            // With a grant of 10 and a first-register config of 50 base points, the call returns
            // 60 and sets the flag, so later calls skip the config request.
            if (config != null && config.isFirstRegister && config.basePoints > 0) {
                total += config.basePoints.toLong()
                preferences.prefs.edit().putBoolean("register_reward_shown", true).apply()
            }
            total
        }
    }

    /**
     * Query the points info.
     */
    suspend fun queryPointsInfo(): PointsInfo =
        api.post(
            path = "/v1/benefit/points/query",
            body = JsonObject(
                mapOf(
                    "resourceType" to JsonPrimitive(1),
                ),
            ),
            serializer = PointsInfo.serializer(),
        )
}
