/*
 * Runs the app once from a step file rather than testing it. The uri, route and arg lines in
 * target/start/steps choose how MainActivity starts, and every other line is one action on an
 * AppDriver, taken in file order. After startup and after each step it lets real time pass, then
 * prints the texts on screen and any Android toasts new since the last print. An unknown verb
 * stops the run.
 */
package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * README's start (build/start.sh): the backend stand-in, then MainActivity (with `uri URI`, a deep link, as the
 * intent's data; or with `route ROUTE` and `arg NAME=VALUE` lines, the app graph's explicit deep link to that route),
 * then the steps of target/start/steps, one a line, printing the texts on screen and the toasts shown after each:
 * `tap:TEXT` (an element by its text or content description), `type:LABEL=TEXT` (a field by its label,
 * placeholder or text; `{sms}` in TEXT is the last SMS code the stand-in sent to a number typed before), `send:LABEL` (the
 * keyboard's send key of that field), `press:LABEL` (a finger's press and short hold on the element), `pick:FILE` (answers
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
        // A line is an option only when its first word is uri, route or arg. "tap:Copy share link"
        // has the first word "tap:Copy", so it stays a step.
        val (options, steps) = lines.partition { it.substringBefore(" ") in setOf("uri", "route", "arg") }
        fun option(name: String) = options.filter { it.startsWith("$name ") }.map { it.removePrefix("$name ") }
        val uri = option("uri").firstOrNull()
        val route = option("route").firstOrNull()
        // Split at the first '='. A line with none, such as "arg id", gives id to id, since both
        // calls then return the whole text.
        val args = option("arg").associate { it.substringBefore("=") to it.substringAfter("=") }
        val app = AppDriver(uri, route, args)
        val typed = mutableListOf<String>()
        settle(app, 1500)
        println("[start] ${uri ?: route ?: "launch"}: ${app.texts()}")
        printToasts()
        for (step in steps) {
            // Split at the first ':' only, so "type:Name=a:b" keeps "Name=a:b" as its argument,
            // and "back" gets an empty one.
            val (verb, arg) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> app.click(arg)
                "type" -> {
                    val (label, text) = arg.split("=", limit = 2).let { it[0] to it[1] }
                    // The most recently typed text that BackendServer has an SMS code for supplies
                    // {sms}, such as a phone number typed in an earlier step. With none, {sms}
                    // becomes empty.
                    val code = typed.asReversed().firstNotNullOfOrNull { BackendServer.lastSmsCode(it) }.orEmpty()
                    app.type(label, text.replace("{sms}", code))
                    // Recorded as written, before {sms} is replaced.
                    typed += text
                }
                "send" -> app.send(arg)
                "press" -> app.press(arg)
                "pick" -> app.pick(File(arg))
                "back" -> app.back()
                "wait" -> settle(app, arg.toLong())
                "shot" -> shot(app, File(arg))
                else -> error("unknown step $step")
            }
            settle(app, 800)
            println("[start] $step: ${app.texts()}")
            printToasts()
        }
        app.close()
    }

    /** Runs the app for [ms] of real time: its requests answer and the main looper follows. */
    private fun settle(app: AppDriver, ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) app.idle()
    }

    private var toastsPrinted = 0

    /** The toasts shown since the last call, as Robolectric's ShadowToast holds them. */
    private fun printToasts() {
        // shownToasts holds every Toast shown since start, so dropping those already printed
        // leaves the new ones. The text is read from the shadow's field by reflection.
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        for (toast in shown.drop(toastsPrinted)) println("[toast] ${ReflectionHelpers.getField<String>(Shadow.extract(toast), "text")}")
        toastsPrinted = shown.size
    }

    private fun shot(app: AppDriver, file: File) {
        val view = app.activity.window.decorView
        // Sized from the laid-out decor view. The native graphics mode makes draw() put real
        // pixels into it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
