@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Adapter: a merged class of foundation-layout's padding functions under its obfuscated name (Dp as float).

/** PaddingValues(horizontal, vertical); the mask only marks defaults */
fun a(horizontal: Float, mask: Int, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

/** Modifier.padding(horizontal, vertical); the mask only marks defaults */
fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): a0.o_2 = a0.o_2.of(modifier.padding(horizontal.dp, vertical.dp))

/** Modifier.padding(horizontal, vertical) */
fun i(modifier: Modifier, horizontal: Float, vertical: Float): a0.o_2 = a0.o_2.of(modifier.padding(horizontal.dp, vertical.dp))

/** Modifier.padding(start, top, end, bottom); the mask only marks defaults (0 dp) */
fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): a0.o_2 =
    a0.o_2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

/** Modifier.padding(paddingValues) */
fun g(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
