/*
 * Shared base of the serializers for models that carry no fields. Each subclass only gives its
 * serial name and a fresh instance through create. Decoding opens the structure, expects no
 * element and closes it; encoding writes an empty object.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer of a model that holds no element: it writes {} and reads past the keys the server
 * sends when the Json ignores unknown keys.
 */
abstract class EmptyModelSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;

    /**
     * Zero elements means the descriptor describes an object with no properties; the serial name
     * keeps each model's descriptor distinct.
     */
    EmptyModelSerializer(String serialName) {
        descriptor = new PluginGeneratedSerialDescriptor(serialName, this, 0);
    }

    /**
     * Called once per decoded value, after the structure is closed.
     */
    abstract Object create();

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int index = input.decodeElementIndex(descriptor);
        // With a zero-element descriptor the only valid answer is DECODE_DONE, so any element
        // index fails with UnknownFieldException. Unknown keys are skipped by the decoder itself
        // when the Json ignores them.
        if (index != CompositeDecoder.DECODE_DONE) {
            throw new UnknownFieldException(index);
        }
        input.endStructure(descriptor);
        return create();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Begins and ends the structure at once, so Json gets {} whatever the value is.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
