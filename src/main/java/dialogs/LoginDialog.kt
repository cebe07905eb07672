/*
 * A Compose login dialog kept in local state: phone, code, error text and a busy flag. Both
 * buttons send their network step through run, which disables the buttons, clears the old error
 * and, if the step throws, shows the exception's message. The dialog closes on back, on a tap
 * outside the card, or after a login that returns normally.
 */
@file:JvmName("TextJoiner")

package dialogs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalterio.playground.R
import functions.Action
import kotlinx.coroutines.launch
import provider.EnvironmentProvider

/** The phone number's country code: the app runs in zh-CN. */
private const val COUNTRY_CODE = "+86"

/** The login dialog: a phone number, send the SMS code, the code, log in. An error shows in the dialog; success and back close it. */
@Composable
fun render(onDismiss: Action) {
    // remember keeps one repository lookup across recompositions instead of reading the
    // environment on every pass.
    val auth = remember { EnvironmentProvider.get().authRepository }
    val scope = rememberCoroutineScope()
    var phone by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    // Null means no error line is shown; an exception without a message also leaves it null.
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    // busy is set before the launch so both buttons stay disabled for the whole request. finally
    // resets it whether the step succeeds or fails.
    fun run(step: suspend () -> Unit) {
        busy = true
        error = null
        scope.launch {
            try {
                step()
            } catch (e: Exception) {
                error = e.message
            } finally {
                busy = false
            }
        }
    }
    BackHandler { onDismiss.invoke() }
    // A full-screen dimmed scrim; a tap on it dismisses, and the null indication means no ripple
    // shows.
    Box(
        Modifier.fillMaxSize().background(Color(0x99000000))
            .clickable(remember { MutableInteractionSource() }, null) { onDismiss.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        // The empty click handler takes taps on the card, so they never reach the scrim and never
        // close the dialog.
        Surface(Modifier.padding(24.dp).clickable(remember { MutableInteractionSource() }, null) {}, shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.login_title), style = MaterialTheme.typography.titleLarge)
                OutlinedTextField(phone, { phone = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.login_phone)) }, singleLine = true)
                // The phone is trimmed before sending, so surrounding spaces never reach the
                // request. The button stays off until some non-blank text is typed.
                OutlinedButton({ run { auth.sendSmsCode(phone.trim(), COUNTRY_CODE) } }, enabled = !busy && phone.isNotBlank()) {
                    Text(stringResource(R.string.login_send_code))
                }
                OutlinedTextField(code, { code = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.login_code)) }, singleLine = true)
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                // onDismiss runs inside the step, after loginWithSms, so the dialog closes only
                // when login returns without throwing. A failure keeps it open with the error
                // shown.
                Button({ run { auth.loginWithSms(phone.trim(), COUNTRY_CODE, code.trim()); onDismiss.invoke() } }, Modifier.fillMaxWidth(), enabled = !busy && code.isNotBlank()) {
                    Text(stringResource(R.string.login_submit))
                }
            }
        }
    }
}
