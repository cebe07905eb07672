/*
 * Logs a new account in through the app's auth repository against a freshly reset BackendServer,
 * gives it a travel in a new world, then opens that travel's player from the Profile tab and taps
 * Download. Robolectric's content resolver shadow records the MediaStore insert and update and
 * catches the bytes written to the new item. Those bytes are compared with what the backend serves
 * at the travel's playback URL, and the checks also cover the saved file's name, its folder, the
 * IS_PENDING update and the success toast.
 */
package app.ui.player

import android.net.Uri
import android.provider.MediaStore
import app.notify.ToastMessage
import backend.BackendServer
import com.zalterio.playground.App
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import java.io.ByteArrayOutputStream

/** The video player, opened from an exploration on the profile tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerScreenTest {
    /**
     * Created only after the login and the output stream are in place, so the app starts signed
     * in.
     */
    private lateinit var screen: AppDriver

    @After
    fun tearDown() = screen.close()

    @Test
    fun downloadSavesTheTravelsVideoInMediaStore() {
        BackendServer.start()
        // reset after start gives the test an empty backend, so the phone's account and its
        // travels begin new.
        BackendServer.reset()
        val phone = "13800004444"
        val auth = (RuntimeEnvironment.getApplication() as App).appComponent.authRepository
        runBlocking {
            auth.sendSmsCode(phone, "+86")
            // lastSmsCode reads the code the backend issued to this phone, so the login needs no
            // real SMS.
            auth.loginWithSms(phone, "+86", BackendServer.lastSmsCode(phone))
        }
        // The travel id feeds both the expected playback URL and the expected file name below.
        val travelId = BackendServer.addTravel(BackendServer.addWorld("Lantern Festival", "story", false), phone, true)
        // Built to match where the backend serves this travel's playback, so the bytes can be
        // fetched again on their own after the download.
        val video = "https://cdn4.media.example/travels/$travelId/playback.mp4"
        // MediaStore's first insert here gets id 1; the bytes written to it land in saved.
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        screen = AppDriver()
        screen.click("Profile")
        screen.waitFor("the exploration") { "Lantern Festival" in screen.texts() }
        screen.click("Lantern Festival")
        screen.waitFor("the player") { "Download" in screen.texts() }

        screen.click("Download")
        screen.waitFor("the saved video") { "Saved to the gallery" in screen.texts() }

        // Fetched with a separate OkHttp client, so the comparison does not depend on the app's
        // own download code.
        val served = OkHttpClient().newCall(Request.Builder().url(video).build()).execute().body!!.bytes()
        assertArrayEquals(served, saved.toByteArray())
        // single() also asserts the app made exactly one insert here and, two lines down, exactly
        // one update.
        val values = resolver.insertStatements.single().contentValues
        // The name uses the last 8 characters of the travel id: an id ending in 9f3a2c71 gives
        // examplestudio-9f3a2c71.mp4.
        assertEquals("examplestudio-${travelId.takeLast(8)}.mp4", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("Movies/DemoApp", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // Setting IS_PENDING back to 0 is the MediaStore step that makes the finished item visible
        // to other apps.
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        // The toasts list is the failure message, so a failure shows what was toasted instead.
        assertTrue(screen.toasts.toString(), ToastMessage("Saved to the gallery", false) in screen.toasts)
    }
}
