package C

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/** Adapter: KeyboardActionScope under its obfuscated name; hands on to the real one. */
class b0_2(@JvmField val real: KeyboardActionScope) : KeyboardActionScope by real

/** Adapter: KeyboardActions under its obfuscated name, built as R8's call gives it (defaults mask 31, then onSend). */
class c0_2(mask: Int, onSend: (b0_2) -> Any?) {
    /** KeyboardActions(onSend), the action receiving its scope as a b0_2 */
    @JvmField val real = KeyboardActions(onSend = { onSend(b0_2(this)) })
}

/** Adapter: KeyboardOptions under its obfuscated name, built as R8's call gives it (imeAction's value, defaults mask). */
class d0_2(imeAction: Int, mask: Int) {
    /** KeyboardOptions(imeAction), the other options at their defaults */
    @JvmField val real = KeyboardOptions(
        imeAction = listOf(
            ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
            ImeAction.Next, ImeAction.Done,
        ).getOrElse(imeAction) { ImeAction.Unspecified }
    )
}
