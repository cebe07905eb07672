/*
 * Holds one list of WorldListItemVO entries and converts it through kotlinx.serialization under
 * the single optional key shortVideoList. The list serializer lives in the static
 * $childSerializers array, which childSerializers, deserialize and serialize all read, so all
 * three use one instance. deserialize sets bit 0 of a mask when the key is read, and the
 * constructor falls back to the shared EmptyList when it is not. serialize omits the key for any
 * empty list unless defaults are requested.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HomeShortVideoListVO {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 holds an ArrayListSerializer over WorldListItemVO.$serializer, built once when the
     * class loads.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(WorldListItemVO.$serializer.INSTANCE)};
    public final List shortVideoList;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public HomeShortVideoListVO(int seen, List list) {
        // seen: bit 0 is set when the shortVideoList element was read
        List listEmptyList;
        // An absent key leaves EmptyList.INSTANCE here rather than null, so equals and hashCode
        // can use the field without a null check.
        if ((seen & 1) == 0) {
            listEmptyList = EmptyList.INSTANCE;
        } else {
            listEmptyList = list;
        }
        this.shortVideoList = listEmptyList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeShortVideoListVO)) {
            return false;
        }
        // List equality is by elements, so a decoded empty list equals the EmptyList default.
        return Intrinsics.areEqual(this.shortVideoList, ((HomeShortVideoListVO) obj).shortVideoList);
    }

    @Override
    public int hashCode() {
        // This follows the java.util.List hash rule, so an empty list, including the default,
        // hashes to 1.
        return this.shortVideoList.hashCode();
    }

    @Override
    public String toString() {
        return "HomeShortVideoListVO(shortVideoList=" + this.shortVideoList + ")";
    }

    @O3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{HomeShortVideoListVO.$childSerializers[0]};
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.HomeShortVideoListVO", $serializerVar, 1);
            // The key is optional, so a payload without it decodes to the empty default.
            pluginGeneratedSerialDescriptor.addElement("shortVideoList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public HomeShortVideoListVO deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = HomeShortVideoListVO.$childSerializers;
            List list = null;
            boolean reading = true;
            int seen = 0;
            // The loop reads until the decoder returns -1. Index 0 is the only known element, and
            // anything else throws UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier list is passed as the previous value, so the list serializer
                    // starts from it if the key is read again.
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], list);
                    seen = 1;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // When seen is 0, the constructor ignores the still-null list.
            return new HomeShortVideoListVO(seen, list);
        }

        public void serialize(Encoder encoder, HomeShortVideoListVO homeShortVideoListVO) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // Intrinsics.areEqual calls the held list's equals with EmptyList.INSTANCE, which is
            // true for any empty List. An empty ArrayList is therefore skipped too, while a list
            // with at least one element is written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(homeShortVideoListVO.shortVideoList, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor2, 0, HomeShortVideoListVO.$childSerializers[0], homeShortVideoListVO.shortVideoList);
            }
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for KSerializer; it casts and delegates to the typed overload.
            serialize(encoder, (HomeShortVideoListVO) obj);
        }
    }
}
