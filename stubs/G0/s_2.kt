@file:JvmName("s_2")

package G0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// Adapter: Compose's SemanticsPropertiesKt under an obfuscated name.

/** SemanticsPropertyReceiver.contentDescription = value */
fun d(receiver: SemanticsPropertyReceiver, value: String) {
    receiver.contentDescription = value
}

/** SemanticsPropertyReceiver.role = Role(value); 5 is Role.Image */
fun e(receiver: SemanticsPropertyReceiver, value: Int) {
    // Values outside 0 to 6 throw IndexOutOfBoundsException in this stub, unlike Compose's
    // Role(value), which wraps any int.
    receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
}
