package ui;

import androidx.compose.ui.Alignment;

/** Adapter: Alignment.Companion's constants under a renamed class. */
public final class Alignments {
    /** Alignment.TopStart */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
}
