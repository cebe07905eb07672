/*
 * Immutable holder pairing a Uri with its Metadata and a title, each set once by the constructor
 * and never reassigned.
 */
package app.media.picker;

import android.net.Uri;

import media.Metadata;

public final class SelectedItem {
    public final Metadata metadata;
    public final String title;
    public final Uri uri;

    public SelectedItem(Uri uri, Metadata metadata, String title) {
        this.uri = uri;
        this.metadata = metadata;
        this.title = title;
    }
}
