/*
 * Converts a response holding one Memory to and from kotlinx.serialization formats under the key
 * memory, handing the Memory's own contents to Memory.$serializer. Both directions compare against
 * a freshly built Memory. On decoding, a one-bit mask tells the constructor whether to build one.
 * On encoding, one is built to decide whether the key can be left out. equals, hashCode and
 * toString all defer to the wrapped Memory.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Wraps one Memory. The element is optional and defaults to a new Memory.
 */
public final class GetShareMemoryResponse {
    public static final Companion Companion = new Companion();
    public final Memory memory;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * An absent memory key yields a fresh Memory instead of null, so hashCode can call
     * memory.hashCode() directly.
     */
    public GetShareMemoryResponse(int seen, Memory shareMemory) {
        // seen: bit 0 is set when the memory element was read
        if ((seen & 1) == 0) {
            this.memory = new Memory();
        } else {
            this.memory = shareMemory;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetShareMemoryResponse)) {
            return false;
        }
        // Intrinsics.areEqual checks for null and then calls Memory.equals, so the result is
        // whatever Memory defines as equal.
        return Intrinsics.areEqual(this.memory, ((GetShareMemoryResponse) obj).memory);
    }

    @Override
    public int hashCode() {
        // Delegates to Memory.hashCode, so it stays consistent with equals only as long as
        // Memory keeps its own pair consistent.
        return this.memory.hashCode();
    }

    @Override
    public String toString() {
        return "GetShareMemoryResponse(memory=" + this.memory + ")";
    }

    @O3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // There is one child serializer, at index 0, matching the single descriptor element.
            // deserialize and serialize use the same Memory.$serializer.INSTANCE directly.
            return new KSerializer[]{Memory.$serializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.GetShareMemoryResponse", $serializerVar, 1);
            // The key is memory on the wire, although the constructor calls its argument
            // shareMemory. The true flag makes the key optional.
            pluginGeneratedSerialDescriptor.addElement("memory", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public GetShareMemoryResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            Memory memory = null;
            boolean reading = true;
            int seen = 0;
            // The loop reads until the decoder returns -1. Only index 0 is accepted, and any other
            // index throws UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier decoded Memory, which is null on the first read, is passed back
                    // as the previous value when the key repeats.
                    memory = (Memory) compositeDecoder.decodeSerializableElement(descriptor2, 0, Memory.$serializer.INSTANCE, memory);
                    // seen is assigned rather than ORed, since bit 0 is the only bit this class
                    // uses.
                    seen = 1;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // If the key never appeared, seen is 0 and memory is still null, so the constructor
            // supplies a new Memory in its place.
            return new GetShareMemoryResponse(seen, memory);
        }

        public void serialize(Encoder encoder, GetShareMemoryResponse getShareMemoryResponse) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // A new Memory is built on every call just for this comparison. A memory equal to
            // it is skipped unless x(descriptor2) returns true, and decoding the missing key
            // builds an equal default again.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(getShareMemoryResponse.memory, new Memory())) {
                // The whole Memory is handed to its own serializer as a nested element.
                compositeEncoder.encodeSerializableElement(descriptor2, 0, Memory.$serializer.INSTANCE, getShareMemoryResponse.memory);
            }
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge required by KSerializer; an argument that is not a
            // GetShareMemoryResponse fails at the cast.
            serialize(encoder, (GetShareMemoryResponse) obj);
        }
    }
}
