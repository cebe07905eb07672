package C4;

import kotlinx.serialization.SerializationException;

/** Adapter: kotlinx.serialization's UnknownFieldException(index) under its obfuscated name (the real one is final). */
public final class n_2 extends SerializationException {
    public n_2(int index) {
        super("An unknown field for index " + index);
    }
}
