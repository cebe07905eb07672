/*
 * Drives the repositories and API client of the app's AppEnvironment straight against a freshly
 * started and reset BackendServer, with no UI. It covers SMS login and whether the session
 * persists, the server's message on a wrong code, token refresh when the access token is stale, a
 * refresh cancelled midway, revocation by a second login, the daily points claim and the image
 * upload. Whether a session survives is read both from authRepository.state and from sessionStore.
 */
package environment

import app.api.ApiException
import backend.BackendServer
import com.zalterio.playground.App
import com.zalterio.playground.data.model.TokenInfo
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data layer as App builds it (AppEnvironment), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val phone = "13800001111"
    /**
     * Taken from the running App, so each test uses the environment the app itself builds; setUp
     * reads it again after the reset.
     */
    private lateinit var env: AppEnvironment

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        env = (RuntimeEnvironment.getApplication() as App).appComponent
    }

    private fun login() = runBlocking {
        env.authRepository.sendSmsCode(phone, "+86")
        env.authRepository.loginWithSms(phone, "+86", BackendServer.lastSmsCode(phone))
    }

    @Test
    fun smsLoginSavesTheSessionAndANewEnvironmentRestoresIt() {
        login()
        assertTrue(env.authRepository.state.value.isLoggedIn)
        assertEquals(phone, env.authRepository.state.value.user!!.phone)

        // A second AppEnvironment over the same Application reads the saved session back, which
        // shows the login persisted it instead of only holding it in memory.
        val restored = AppEnvironment(RuntimeEnvironment.getApplication()).authRepository.state.value
        assertTrue(restored.isLoggedIn)
        assertEquals(env.authRepository.state.value.user, restored.user)
    }

    @Test
    fun wrongSmsCodeFailsWithTheServersMessage() = runBlocking {
        env.authRepository.sendSmsCode(phone, "+86")
        try {
            // Uses 000000 unless that is the issued code, then 999999, so the code sent is always
            // wrong.
            env.authRepository.loginWithSms(phone, "+86", "000000".takeIf { it != BackendServer.lastSmsCode(phone) } ?: "999999")
            fail("login with a wrong code succeeded")
        } catch (e: ApiException) {
            // The exception carries the server's text as its message.
            assertEquals("Invalid verification code", e.message)
        }
        assertFalse(env.authRepository.state.value.isLoggedIn)
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallRetried() = runBlocking {
        login()
        // The token was issued outside the refresh grace period.
        val issued = env.sessionStore.loadTokenInfo()!!
        env.sessionStore.saveTokens(TokenInfo.withTokenCreatedAt(issued, System.currentTimeMillis() - 60_000))
        // The backend now rejects the current access token, so refreshProfile can only succeed by
        // refreshing first and retrying.
        BackendServer.expireAccessTokens()

        env.authRepository.refreshProfile()

        val refreshed = env.sessionStore.loadTokenInfo()!!
        assertNotEquals(issued.accessToken, refreshed.accessToken)
        // profileLoaded shows that the retried call went through after the refresh.
        assertTrue(env.authRepository.state.value.profileLoaded)
        // The new token serves the next call without another refresh.
        env.pointsRepository.queryPointsInfo()
        // The access token is unchanged after this call, so it was not refreshed a second time.
        assertEquals(refreshed.accessToken, env.sessionStore.loadTokenInfo()!!.accessToken)
    }

    @Test
    fun leavingDuringATokenRefreshKeepsTheSession() = runBlocking {
        login()
        val issued = env.sessionStore.loadTokenInfo()!!
        env.sessionStore.saveTokens(TokenInfo.withTokenCreatedAt(issued, System.currentTimeMillis() - 60_000))
        // The caller is cancelled while the refresh request is in flight, as when the user leaves the screen.
        launch(start = CoroutineStart.UNDISPATCHED) { env.apiClient.refreshTokenIfNeeded() }.cancelAndJoin()

        assertTrue(env.authRepository.state.value.isLoggedIn)
        // The saved refresh token is the one issued at login, so the cancellation neither cleared
        // the session nor stored a new token.
        assertEquals(issued.refreshToken, env.sessionStore.loadTokenInfo()?.refreshToken)
    }

    @Test
    fun errorCode20080ClearsTheSession() = runBlocking {
        login()
        val first = env.sessionStore.loadTokenInfo()!!
        // The same account signs in again elsewhere, which revokes this device's token.
        login()
        // Putting the first login's tokens back makes the next call present the revoked token.
        env.sessionStore.saveTokens(first)
        try {
            env.pointsRepository.queryPointsInfo()
            fail("a revoked token was accepted")
        } catch (e: ApiException) {
            // The server's error code travels on the exception, and on this code the client clears
            // both the in-memory state and the stored tokens.
            assertEquals("20080", e.errorCode)
        }
        assertFalse(env.authRepository.state.value.isLoggedIn)
        assertNull(env.sessionStore.loadTokenInfo())
    }

    @Test
    fun dailyClaimGrantsOnceADayAndTheBalanceShowsIt() = runBlocking {
        login()
        val before = env.pointsRepository.queryPointsInfo().availableCount
        val earned = env.pointsRepository.claimOncePerDay()
        // The first claim returns the points earned; a second claim the same day returns 0 and
        // adds nothing, leaving the balance 20 above where it started.
        assertTrue(earned > 0)
        assertEquals(0L, env.pointsRepository.claimOncePerDay())
        assertEquals(before + 20, env.pointsRepository.queryPointsInfo().availableCount)
    }

    @Test
    fun imageUploadGoesThroughStsOssAndAsset() = runBlocking {
        login()
        val bytes = javaClass.getResourceAsStream("/upload.png")!!.readBytes()
        val progress = mutableListOf<Int>()

        // Progress arrives as integer percentages through the callback.
        val uploaded = env.stsTokenRepository.uploadImage(bytes, "photo.png", "image/png") { progress += it }

        assertTrue(uploaded.mediaId.isNotBlank())
        assertTrue(uploaded.ossPath, uploaded.ossPath.startsWith("oss://"))
        assertTrue(uploaded.mediaUrl, uploaded.mediaUrl.startsWith("https://cdn4.media.example/"))
        // Progress starts at 0 then 15, ends at 100 and never goes down, which the comparison with
        // its sorted copy checks.
        assertEquals(listOf(0, 15), progress.take(2))
        assertEquals(100, progress.last())
        assertEquals(progress.sorted(), progress)
        // The returned media URL serves back exactly the uploaded bytes; use closes the response
        // after reading.
        val served = OkHttpClient().newCall(Request.Builder().url(uploaded.mediaUrl).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, served)
    }
}
