/*
 * Holds a list of Memory entries and an optional MemoryTravelInfo, and carries the
 * kotlinx.serialization machinery that turns this pair into an encoded form and back. When
 * decoding, the nested $serializer walks the two elements in its descriptor and records which ones
 * were present in a bitmask. It passes that mask to the constructor, which fills any absent
 * element with its default: an empty list, or null for travel. When encoding, an element equal to
 * its default is left out unless the format asks for defaults. Callers reach the shared singleton
 * serializer through either serializer() or Companion.serializer().
 */
package com.zalterio.playground.data.model;

import annotations.Serializable2;

import app.serializers.EmptyTypeArguments;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MemoryListByTravelResponse {

    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    public static KSerializer<MemoryListByTravelResponse> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Per-element serializers indexed like the descriptor. Slot 0 encodes the list. Slot 1 is null
     * because the travel element uses the MemoryTravelInfo serializer directly where it is needed.
     * Read by deserialize, serialize and childSerializers.
     */
    public static final KSerializer[] fieldSerializers = {new ArrayListSerializer(Memory.$serializer.INSTANCE), null};

    /**
     * Set to EmptyList.INSTANCE by the mask constructor when the list element was absent from the
     * input.
     */
    public final List<Memory> list;

    /**
     * Null when the input had no travel element or carried an explicit null for it.
     */
    public final MemoryTravelInfo travel;

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Both elements are added with optional set to true, so a decoder accepts input in
            // which either one is missing. The order of these calls fixes the indices 0 and 1 used
            // throughout this serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.MemoryListByTravelResponse", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("list", true);
            pluginGeneratedSerialDescriptor.addElement("travel", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final MemoryListByTravelResponse deserialize(Decoder decoder) {
            KSerializer[] serializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // beginStructure is paired with the endStructure call after the loop; every element
            // read in between goes through the returned CompositeDecoder.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            serializers = MemoryListByTravelResponse.fieldSerializers;
            // Loop flag: 1 keeps reading and 0 stops.
            int i = 1;
            List list = null;
            MemoryTravelInfo memoryTravelInfo = null;
            // Bit value 1 is set when the list was read and bit value 2 when travel was read. The
            // constructor uses these bits to choose between decoded values and defaults.
            int mask = 0;
            while (i != 0) {
                // decodeElementIndex returns -1 once the structure has no more elements. Any index
                // other than 0 or 1 reaches the UnknownFieldException below.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    i = 0;
                } else if (index == 0) {
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    memoryTravelInfo = (MemoryTravelInfo) input.decodeNullableSerializableElement(serialDescriptor, 1, MemoryTravelInfo.$serializer.INSTANCE, memoryTravelInfo);
                    mask |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input carrying only travel gives mask 2, so the list becomes EmptyList and
            // travel takes the decoded object. Empty input gives mask 0, which yields an empty
            // list and a null travel.
            return new MemoryListByTravelResponse(mask, list, memoryTravelInfo);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            MemoryListByTravelResponse memoryListByTravelResponse = (MemoryListByTravelResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(memoryListByTravelResponse, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = MemoryListByTravelResponse.Companion;
            // shouldEncodeElementDefault lets the format decide whether default-valued elements
            // are written. When it returns false, an empty list is skipped and a decoder later
            // rebuilds it from the default.
            boolean encodeList = output.shouldEncodeElementDefault(serialDescriptor, 0);
            KSerializer[] serializers = MemoryListByTravelResponse.fieldSerializers;
            List list = memoryListByTravelResponse.list;
            // The comparison uses equals, so any empty List, not only EmptyList itself, counts as
            // the default and is omitted.
            if (encodeList || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, serializers[0], list);
            }
            boolean encodeTravel = output.shouldEncodeElementDefault(serialDescriptor, 1);
            MemoryTravelInfo memoryTravelInfo = memoryListByTravelResponse.travel;
            // A null travel is omitted unless defaults are requested; in that case an explicit
            // null is written.
            if (encodeTravel || memoryTravelInfo != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, MemoryTravelInfo.$serializer.INSTANCE, memoryTravelInfo);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = MemoryListByTravelResponse.fieldSerializers;
            // Follows the descriptor order. Travel is reported through the nullable wrapper,
            // matching the decodeNullableSerializableElement call in deserialize.
            return new KSerializer[]{serializers[0], BuiltinSerializersKt.getNullable(MemoryTravelInfo.$serializer.INSTANCE)};
        }
    }

    public static final class Companion {

        /**
         * Returns the same singleton as the static serializer() method.
         */
        public final KSerializer<MemoryListByTravelResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public MemoryListByTravelResponse(int i, List list, MemoryTravelInfo memoryTravelInfo) {
        // Takes the mask built by deserialize. Bit value 1 selects the given list and bit value 2
        // selects the given travel info. A cleared bit yields the default whatever the argument
        // holds.
        this.list = (i & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((i & 2) == 0) {
            this.travel = null;
        } else {
            this.travel = memoryTravelInfo;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryListByTravelResponse)) {
            return false;
        }
        MemoryListByTravelResponse memoryListByTravelResponse = (MemoryListByTravelResponse) other;
        // Null-safe structural comparison of both fields, so two objects with a null travel match
        // on that field.
        return Intrinsics.areEqual(this.list, memoryListByTravelResponse.list) && Intrinsics.areEqual(this.travel, memoryListByTravelResponse.travel);
    }

    @Override
    public final int hashCode() {
        // Computed as list.hashCode() * 31 plus travel's hash, using 0 for a null travel. Example:
        // an empty list (hash 1) with a null travel gives 31.
        int listHash = this.list.hashCode() * 31;
        MemoryTravelInfo memoryTravelInfo = this.travel;
        return listHash + (memoryTravelInfo == null ? 0 : memoryTravelInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "MemoryListByTravelResponse(list=" + this.list + ", travel=" + this.travel + ")";
    }
}
