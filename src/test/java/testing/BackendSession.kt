/*
 * Prepares BackendServer for a test: it is started and reset, and then a user is signed in with
 * phone through the app's AuthRepository and given points. While the session lives, System.out is
 * replaced by a stream that echoes each println(String) line and records those starting with
 * "[backend] ". sent() counts those records, and close() restores the original stdout.
 */
package testing

import backend.BackendServer
import com.zalterio.playground.App
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The backend stand-in, reset, with [phone] signed in through the app's AuthRepository and given [points]; the
 * requests the stand-in serves ("[backend] POST host/path -> status", as it logs them) are recorded until [close].
 */
class BackendSession(phone: String, points: Long = 1_000) {
    private val stdout = System.out
    private val requests = mutableListOf<String>()

    init {
        BackendServer.start()
        BackendServer.reset()
        System.setOut(object : PrintStream(ByteArrayOutputStream(), true) {
            override fun println(x: String?) {
                stdout.println(x)
                // Guarded by the list's monitor, as lines may be printed from threads other than
                // the one calling sent().
                if (x != null && x.startsWith("[backend] ")) synchronized(requests) { requests += x }
            }
        })
        val auth = (RuntimeEnvironment.getApplication() as App).appComponent.authRepository
        runBlocking {
            auth.sendSmsCode(phone, "+86")
            auth.loginWithSms(phone, "+86", BackendServer.lastSmsCode(phone))
        }
        BackendServer.setPoints(phone, points)
    }

    /** How many requests to [path] the stand-in answered with 200. */
    fun sent(path: String) = synchronized(requests) { requests.count { it.contains("$path -> 200") } }

    fun close() = System.setOut(stdout)
}
