@file:JvmName("TextFields")

package K

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// Adapter: material3's TextField and TextFieldDefaults.colors under plain names, colours as packed longs;
// K.I0_2 and K.P0_2 hand on to them.

/** Adapter: TextFieldColors under its obfuscated name; holds the real one. */
class O1_2(@JvmField val real: TextFieldColors)

/** TextFieldDefaults.colors(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor, focusedIndicatorColor, unfocusedIndicatorColor) */
@Composable
fun colors(
    focusedText: Long, unfocusedText: Long, focusedContainer: Long, unfocusedContainer: Long, cursor: Long,
    focusedIndicator: Long, unfocusedIndicator: Long,
) = O1_2(
    TextFieldDefaults.colors(
        focusedTextColor = Color(focusedText.toULong()), unfocusedTextColor = Color(unfocusedText.toULong()),
        focusedContainerColor = Color(focusedContainer.toULong()),
        unfocusedContainerColor = Color(unfocusedContainer.toULong()), cursorColor = Color(cursor.toULong()),
        focusedIndicatorColor = Color(focusedIndicator.toULong()),
        unfocusedIndicatorColor = Color(unfocusedIndicator.toULong()),
    )
)

/** TextField(value, onValueChange, modifier, placeholder, keyboardOptions, keyboardActions, singleLine, shape, colors) */
@Composable
fun textField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, placeholder: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, shape: Shape,
    colors: TextFieldColors,
) {
    /**
     * Only these nine arguments reach material3's TextField; everything else always takes its
     * defaults.
     */
    TextField(
        value, onValueChange, modifier, placeholder = placeholder, keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions, singleLine = singleLine, shape = shape, colors = colors,
    )
}
