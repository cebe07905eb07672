/*
 * Builds an immutable picker selection from typed lists and derives one deduplicated Uri list
 * across them. The constructor wraps its inputs in unmodifiable views and collects their Uris.
 * filter narrows videos, attachments and items by ItemKey group and position, then constructs a
 * new Selection, so the Uris are recomputed from the narrowed lists. EMPTY is a shared instance
 * whose lists are all empty and whose header is null.
 */
package app.media.picker;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import media.ItemKey;
import media.Metadata;

public final class Selection extends SelectionBase {
    public static final Selection EMPTY;
    public final List attachments;
    public final Map attributes;
    public final List extras;
    public final Metadata header;
    public final List items;
    public final List overlays;
    public final List uris;
    public final List videos;

    /**
     * Appends each item's Uri to uris unless it is already present, so first-seen order is kept;
     * every entry in items must be a SelectedItem or the cast throws.
     */
    public static void addUniqueUris(List items, ArrayList uris) {
        for (int i = 0; i < items.size(); i++) {
            Uri uri = ((SelectedItem) items.get(i)).uri;
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }
    }

    // Keeps the entries whose position is listed by a key of the given group.
    public static ArrayList filterByType(List assets, int assetType, List selectionList) {
        ArrayList arrayList = new ArrayList<>(selectionList.size());
        for (int index = 0; index < assets.size(); index++) {
            Object obj = assets.get(index);
            // Every key is scanned for each asset, so the output follows asset order, and the
            // break adds an asset once even if several keys name it; e.g. keys (0,1),(2,0),(0,1)
            // with group 0 keep only assets[1].
            for (int keyIndex = 0; keyIndex < selectionList.size(); keyIndex++) {
                ItemKey itemKey = (ItemKey) selectionList.get(keyIndex);
                if (itemKey.groupIndex == assetType && itemKey.itemIndex == index) {
                    arrayList.add(obj);
                    break;
                }
            }
        }
        return arrayList;
    }

    static {
        List list = Collections.EMPTY_LIST;
        EMPTY = new Selection("", list, list, list, list, list, list, null, list, false, Collections.EMPTY_MAP, list);
    }

    @Override
    public final Object filter(List keys) {
        // Group indices are fixed here: 0 selects videos, 1 attachments and 2 items; images and
        // footers are passed as empty lists, so their Uris drop out of the new selection.
        ArrayList filteredVideos = filterByType(videos, 0, keys);
        List empty = Collections.EMPTY_LIST;
        ArrayList filteredAttachments = filterByType(attachments, 1, keys);
        ArrayList filteredItems = filterByType(items, 2, keys);
        Map attributes = this.attributes;
        List overlays = this.overlays;
        return new Selection(key, choices, filteredVideos, empty, filteredAttachments, filteredItems, empty, header,
                extras, allowMultiple, attributes, overlays);
    }

    public Selection(String key, List choices, List videos, List images, List attachments, List items, List footers, Metadata header, List extras, boolean allowMultiple, Map map, List overlays) {
        super(key, choices, allowMultiple);
        // Uris are gathered in the order videos, images, attachments, items, footers, and each is
        // kept only at its first occurrence.
        ArrayList uriList = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) {
            Uri uri = ((VideoItem) videos.get(i)).uri;
            if (!uriList.contains(uri)) {
                uriList.add(uri);
            }
        }
        addUniqueUris(images, uriList);
        addUniqueUris(attachments, uriList);
        addUniqueUris(items, uriList);
        addUniqueUris(footers, uriList);
        this.uris = Collections.unmodifiableList(uriList);
        this.videos = Collections.unmodifiableList(videos);
        // Images and footers are wrapped but not stored; they only contribute to uris.
        Collections.unmodifiableList(images);
        this.attachments = Collections.unmodifiableList(attachments);
        this.items = Collections.unmodifiableList(items);
        Collections.unmodifiableList(footers);
        this.header = header;
        this.extras = extras != null ? Collections.unmodifiableList(extras) : null;
        this.attributes = Collections.unmodifiableMap(map);
        this.overlays = Collections.unmodifiableList(overlays);
    }
}
