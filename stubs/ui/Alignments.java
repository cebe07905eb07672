package ui;

import androidx.compose.ui.Alignment;

/** Adapter: Alignment.Companion's constants under a renamed class. */
public final class Alignments {
    /** Alignment.TopStart */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /** Alignment.Center */
    public static final Alignment center = Alignment.Companion.getCenter();
    /** Alignment.CenterHorizontally */
    public static final HorizontalAlignment centerHorizontal = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    /** Alignment.Start */
    public static final HorizontalAlignment start = new HorizontalAlignment(Alignment.Companion.getStart());
}
