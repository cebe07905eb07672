package saving;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapter: Compose's Saver(save, restore) under another name (R8's kind 29 of a merged class). */
public final class StateSaver implements Saver<Object, Object> {
    private final Function2 save;
    private final Function1 restore;

    /**
     * kind is ignored; every instance only runs the given save and restore.
     */
    public StateSaver(int kind, Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override public Object save(SaverScope scope, Object value) { return save.invoke(scope, value); }
    @Override public Object restore(Object value) { return restore.invoke(value); }
}
