package A4;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Adapter: kotlinx.serialization's ArrayListSerializer under its obfuscated name; every call goes to the real one. */
public final class c_2<E> implements KSerializer<List<E>> {
    private final ArrayListSerializer<E> delegate;

    public c_2(KSerializer<E> element) {
        delegate = new ArrayListSerializer<>(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<E> deserialize(Decoder decoder) {
        return (List<E>) delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        delegate.serialize(encoder, value);
    }
}
