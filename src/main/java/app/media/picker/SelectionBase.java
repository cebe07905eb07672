/*
 * Abstract base holding a selection's key, an unmodifiable view of its choices and a multi-select
 * flag; subclasses supply filter, which narrows by a list of keys.
 */
package app.media.picker;

import java.util.Collections;
import java.util.List;

public abstract class SelectionBase {
    public final boolean allowMultiple;
    public final List choices;
    public final String key;

    public SelectionBase(String key, List choices, boolean allowMultiple) {
        this.key = key;
        this.choices = Collections.unmodifiableList(choices);
        this.allowMultiple = allowMultiple;
    }

    public abstract Object filter(List keys);
}
