/*
 * Holds one page of a listing: a list of WorldListItemVO entries plus total, pageNum and pageSize
 * counts. It converts to and from kotlinx.serialization formats through the nested $serializer
 * singleton, which Companion.serializer() returns. Writing skips any property still at its default
 * (an empty list, or null for the three counts) unless the encoder asks for defaults. Reading
 * records which keys appeared as bits in an int and hands them to the bitmask constructor, which
 * fills in the defaults for the rest. The only constructor shown is that bitmask one.
 */
package com.zalterio.playground.data.model;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Every field is final and set once in the bitmask constructor.
 */
public final class HomeWorldListVO {
    public static final Companion Companion = new Companion();
    public final Integer pageNum;
    public final Integer pageSize;
    public final Integer total;
    /**
     * Never null: it defaults to the shared empty list, and hashCode calls hashCode on it without
     * a null check.
     */
    public final List worldList;

    @O3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The singleton is created here and the static fields are set right after it.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.HomeWorldListVO", serializer, 4);
            // Element indices are worldList 0, total 1, pageNum 2 and pageSize 3. This order, not
            // the order the fields are declared in, drives every indexed step below, and true
            // makes each key optional.
            pluginGeneratedSerialDescriptor.addElement("worldList", true);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("pageNum", true);
            pluginGeneratedSerialDescriptor.addElement("pageSize", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = HomeWorldListVO.serializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{kSerializerArr[0], BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Example: an empty worldList with only total = 5, written by an encoder that skips
         * defaults, gives a structure holding only total.
         */
        public final void serialize(Encoder encoder, HomeWorldListVO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = HomeWorldListVO.Companion;
            // Because equality is checked against EmptyList, any empty list counts as the default
            // and is left out.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.worldList, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, HomeWorldListVO.serializers[0], value.worldList);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.total != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.total);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.pageNum != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.pageNum);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.pageSize != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.pageSize);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HomeWorldListVO) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final HomeWorldListVO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = HomeWorldListVO.serializers;
            int seenFields = 0;
            List list = null;
            Integer num = null;
            Integer num2 = null;
            Integer num3 = null;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], list);
                    seenFields |= 1;
                } else if (index == 1) {
                    num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                    seenFields |= 2;
                } else if (index == 2) {
                    num2 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num2);
                    seenFields |= 4;
                } else {
                    // Any index past 3, other than -1, stops decoding with UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    num3 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num3);
                    seenFields |= 8;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The argument order is list, then total, pageNum and pageSize, which matches
            // descriptor indices 0 to 3.
            return new HomeWorldListVO(seenFields, list, num, num2, num3);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Indexed like the descriptor. Only slot 0 holds an instance, the list serializer for
     * WorldListItemVO; the other slots are null and never read.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(WorldListItemVO.$serializer.INSTANCE), null, null, null};

    // Each bit of seenFields marks a property present in the decoded input; absent ones take their defaults.
    public HomeWorldListVO(int seenFields, List list, Integer num, Integer num2, Integer num3) {
        // With seenFields 9, worldList and pageSize come from the arguments, while total and
        // pageNum become null.
        this.worldList = (seenFields & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((seenFields & 2) == 0) {
            this.total = null;
        } else {
            this.total = num;
        }
        if ((seenFields & 4) == 0) {
            this.pageNum = null;
        } else {
            this.pageNum = num2;
        }
        if ((seenFields & 8) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = num3;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeWorldListVO)) {
            return false;
        }
        HomeWorldListVO homeWorldListVO = (HomeWorldListVO) other;
        if (!Intrinsics.areEqual(this.worldList, homeWorldListVO.worldList) || !Intrinsics.areEqual(this.total, homeWorldListVO.total) || !Intrinsics.areEqual(this.pageNum, homeWorldListVO.pageNum) || !Intrinsics.areEqual(this.pageSize, homeWorldListVO.pageSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four properties that equals compares, multiplying by 31 at each step,
        // with a null counting as 0. An empty list with all counts null hashes to 1 × 31 × 31 × 31
        // = 29791.
        int iHashCode = this.worldList.hashCode() * 31;
        Integer num = this.total;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.pageNum;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.pageSize;
        return iHashCode3 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HomeWorldListVO(worldList=" + this.worldList + ", total=" + this.total + ", pageNum=" + this.pageNum + ", pageSize=" + this.pageSize + ")";
    }
}
