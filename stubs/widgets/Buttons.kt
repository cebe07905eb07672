@file:JvmName("Buttons")

package widgets

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The app's two button kinds, which ComposeKit's PrimaryButton and SecondaryButton draw: a filled one for the main
// action and an outlined one beside it.

@Composable
fun primaryButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) =
    Button(onClick, modifier, enabled) { Text(text) }

@Composable
fun secondaryButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) =
    OutlinedButton(onClick, modifier, enabled) { Text(text) }
