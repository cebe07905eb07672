/*
 * Holds a single list field, manifest, and converts it to and from kotlinx.serialization formats.
 * The $serializer singleton describes one optional element. Its deserialize reads that element
 * into a local, records in a bitmask whether it appeared, and passes both to the constructor,
 * which substitutes an empty list when the bit is clear. Its serialize does the reverse and omits
 * the element when it equals the empty default, unless the encoder asks for defaults. The static
 * serializers array supplies the list serializer to childSerializers, deserialize and serialize
 * alike.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TravelDownloadUrlData {
    /**
     * Indexed by element position; slot 0, the only entry, wraps VideoManifestItem's serializer in
     * an ArrayListSerializer.
     */
    public static final KSerializer[] serializers;
    /**
     * Assigned once in the constructor; it becomes the shared empty list when the input lacks the
     * element.
     */
    public final List manifest;
    public static final Companion Companion = new Companion();

    /**
     * Gives callers the singleton serializer through TravelDownloadUrlData.Companion.serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return TravelDownloadUrlData.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelDownloadUrlData)) {
            return false;
        }
        // Equality and hashCode depend on manifest alone, so two instances holding equal lists are
        // interchangeable as map keys.
        return Intrinsics.areEqual(this.manifest, ((TravelDownloadUrlData) other).manifest);
    }

    @Override
    public final int hashCode() {
        return this.manifest.hashCode();
    }

    @Override
    public final String toString() {
        return "TravelDownloadUrlData(manifest=" + this.manifest + ")";
    }

    /**
     * Takes a bitmask of which elements were present. When bit 1 is set, list is kept. When it is
     * clear, the element was absent and manifest becomes EmptyList.INSTANCE whatever list holds.
     * Example: decoding an empty object passes i=0 and list=null, and yields an empty manifest,
     * not null.
     */
    public TravelDownloadUrlData(int i, List list) {
        if ((i & 1) == 0) {
            this.manifest = EmptyList.INSTANCE;
        } else {
            this.manifest = list;
        }
    }

    static {
        serializers = new KSerializer[]{new ArrayListSerializer(VideoManifestItem.$serializer.INSTANCE)};
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // Registers one element under the fully qualified class name; the true flag marks
            // manifest as optional, so a missing key is legal.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.TravelDownloadUrlData", instance, 1);
            pluginGeneratedSerialDescriptor.addElement("manifest", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{TravelDownloadUrlData.serializers[0]};
        }

        @Override // kotlinx.serialization.KSerializer
        public final TravelDownloadUrlData deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = TravelDownloadUrlData.serializers;
            List list = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                // decodeElementIndex returns -1 once no elements remain; any index other than 0 is
                // not part of this type and is rejected.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The list decoded so far is passed in as the previous value, and i becomes 1
                    // to tell the constructor the element was seen.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], list);
                    i = 1;
                }
            }
            // endStructure pairs with the beginStructure above and runs before the object is
            // built, so the decoder closes the structure first.
            compositeDecoder.endStructure(serialDescriptor);
            return new TravelDownloadUrlData(i, list);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, TravelDownloadUrlData value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = TravelDownloadUrlData.Companion;
            // Skips the element when manifest equals the empty default, unless the format is set
            // to encode defaults. Java List equality compares elements, so any empty list is
            // skipped. Decoding that output restores an equal empty list.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.manifest, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TravelDownloadUrlData.serializers[0], value.manifest);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped SerializationStrategy call to the typed overload; a value of
            // another type throws ClassCastException here.
            serialize(encoder, (TravelDownloadUrlData) value);
        }
    }
}
