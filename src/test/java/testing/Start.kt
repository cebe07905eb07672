package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * README's start (build/start.sh): the backend stand-in, then MainActivity (with `uri URI`, a deep link, as the
 * intent's data), then the steps of target/start/steps, one a line, printing the texts on screen after each:
 * `tap:TEXT` (an element by its text or content description), `type:LABEL=TEXT` (a field by its label or
 * placeholder; `{sms}` in TEXT is the last SMS code the stand-in sent to a number typed before), `pick:FILE` (answers
 * the next image pick), `back`, `wait:MS`, `shot:FILE` (a PNG of the screen, drawn by Robolectric's native
 * graphics). Not a test: the test command skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        BackendServer.start()
        val lines = File("target/start/steps").readLines().filter { it.isNotBlank() }
        val uri = lines.firstOrNull { it.startsWith("uri ") }?.removePrefix("uri ")
        val app = AppDriver(uri)
        val typed = mutableListOf<String>()
        settle(app, 1500)
        println("[start] ${uri ?: "launch"}: ${app.texts()}")
        for (step in lines.filterNot { it.startsWith("uri ") }) {
            val (verb, arg) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> app.click(arg)
                "type" -> {
                    val (label, text) = arg.split("=", limit = 2).let { it[0] to it[1] }
                    val code = typed.asReversed().firstNotNullOfOrNull { BackendServer.lastSmsCode(it) }.orEmpty()
                    app.type(label, text.replace("{sms}", code))
                    typed += text
                }
                "pick" -> app.pick(File(arg))
                "back" -> app.back()
                "wait" -> settle(app, arg.toLong())
                "shot" -> shot(app, File(arg))
                else -> error("unknown step $step")
            }
            settle(app, 800)
            println("[start] $step: ${app.texts()}")
        }
        app.close()
    }

    /** Runs the app for [ms] of real time: its requests answer and the main looper follows. */
    private fun settle(app: AppDriver, ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) app.idle()
    }

    private fun shot(app: AppDriver, file: File) {
        val view = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
