@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

// Adapter: a merged class of foundation-layout's size functions under its obfuscated name.

/** Modifier.fillMaxWidth(fraction) */
fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
