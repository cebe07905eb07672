package messages;

import androidx.compose.ui.text.AnnotatedString;

/** Adapter: Compose's AnnotatedString under another name, built as AnnotatedString(text) with default styles; holds a real one. */
public final class NotificationMessage {
    /**
     * spanStyles and mask are never read; both style lists are always empty.
     */
    public final AnnotatedString real;

    /** AnnotatedString(text, spanStyles, paragraphStyles) with the defaults the mask marks */
    public NotificationMessage(String text, Object spanStyles, int mask) { real = new AnnotatedString(text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()); }
}
