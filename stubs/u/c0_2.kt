package u

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/**
 * Adapter: R8's merge of foundation-layout's window-insets padding modifiers under its obfuscated name, by [kind]
 * (the arity comes first): 0 imePadding, 1 navigationBarsPadding.
 */
class c0_2(arity: Int, kind: Int) : a0.o_2(if (kind == 0) Modifier.imePadding() else Modifier.navigationBarsPadding())
