package ui

import androidx.compose.ui.Modifier

/** Adapter: Modifier.Companion (the empty modifier a chain starts from) under a renamed class. */
object ModifierCompanion : Modifier by Modifier
