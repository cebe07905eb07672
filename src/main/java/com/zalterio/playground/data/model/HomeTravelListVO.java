/*
 * Holds one page of TravelVO entries together with the paging fields pageNum, pageSize, total and
 * hasMore, and converts them through kotlinx.serialization. All five elements are optional.
 * deserialize ORs one bit per element into a mask in index order. The constructor keeps each
 * argument whose bit is set and otherwise uses EmptyList for the list and null for the rest.
 * serialize writes an element only when it differs from that default or the encoder asks for
 * defaults, so decoding the output restores equal values.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HomeTravelListVO {
    public static final Companion Companion = new Companion();
    /**
     * Only index 0 needs a stored serializer. The nulls at indices 1 to 4 stand in for elements
     * that use the built-in Int and Boolean serializers directly.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(TravelVO.$serializer.INSTANCE), null, null, null, null};
    /**
     * The four paging fields are null when their key was absent or was sent as null.
     */
    public final Boolean hasMore;
    public final Integer pageNum;
    public final Integer pageSize;
    public final Integer total;
    public final List travelList;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Example: seen = 19 (binary 10011) means travelList, pageNum and hasMore were read, so
     * pageSize and total are set to null whatever was passed.
     */
    public HomeTravelListVO(int seen, List list, Integer pageNum, Integer pageSize, Integer total, Boolean hasMore) {
        // seen: bit n is set when element n was read; missing elements take their defaults
        List listEmptyList;
        if ((seen & 1) == 0) {
            // The shared empty list is the default, and serialize treats any empty list as equal
            // to it.
            listEmptyList = EmptyList.INSTANCE;
        } else {
            listEmptyList = list;
        }
        this.travelList = listEmptyList;
        if ((seen & 2) == 0) {
            this.pageNum = null;
        } else {
            this.pageNum = pageNum;
        }
        if ((seen & 4) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = pageSize;
        }
        if ((seen & 8) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((seen & 16) == 0) {
            this.hasMore = null;
        } else {
            this.hasMore = hasMore;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTravelListVO)) {
            return false;
        }
        HomeTravelListVO homeTravelListVO = (HomeTravelListVO) obj;
        // Intrinsics.areEqual treats two nulls as equal, and list equality is by elements, so a
        // decoded empty list equals the EmptyList default.
        return Intrinsics.areEqual(this.travelList, homeTravelListVO.travelList) && Intrinsics.areEqual(this.pageNum, homeTravelListVO.pageNum) && Intrinsics.areEqual(this.pageSize, homeTravelListVO.pageSize) && Intrinsics.areEqual(this.total, homeTravelListVO.total) && Intrinsics.areEqual(this.hasMore, homeTravelListVO.hasMore);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, with each step multiplied by 31 and 0
        // added for a null. With all defaults the list hashes to 1, giving 1*31*31*31*31 = 923521.
        int iHashCode = this.travelList.hashCode() * 31;
        Integer pageNum = this.pageNum;
        int iHashCode2 = (iHashCode + (pageNum == null ? 0 : pageNum.hashCode())) * 31;
        Integer pageSize = this.pageSize;
        int iHashCode3 = (iHashCode2 + (pageSize == null ? 0 : pageSize.hashCode())) * 31;
        Integer total = this.total;
        int iHashCode4 = (iHashCode3 + (total == null ? 0 : total.hashCode())) * 31;
        Boolean hasMore = this.hasMore;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hasMore adds one of those or
        // 0.
        return iHashCode4 + (hasMore != null ? hasMore.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HomeTravelListVO(travelList=" + this.travelList + ", pageNum=" + this.pageNum + ", pageSize=" + this.pageSize + ", total=" + this.total + ", hasMore=" + this.hasMore + ")";
    }

    @O3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Order must match the element indices: the shared list serializer, three nullable
            // Ints, then a nullable Boolean.
            KSerializer kSerializer = HomeTravelListVO.$childSerializers[0];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{kSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.HomeTravelListVO", $serializerVar, 5);
            // All five keys are marked optional, so an empty object decodes to the all-default
            // instance.
            pluginGeneratedSerialDescriptor.addElement("travelList", true);
            pluginGeneratedSerialDescriptor.addElement("pageNum", true);
            pluginGeneratedSerialDescriptor.addElement("pageSize", true);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("hasMore", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public HomeTravelListVO deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = HomeTravelListVO.$childSerializers;
            int seen = 0;
            List travelList = null;
            Integer pageNum = null;
            Integer pageSize = null;
            Integer total = null;
            Boolean hasMore = null;
            boolean reading = true;
            // The loop reads until the decoder returns -1, setting bit 1 << index for each element
            // read. Any index above 4 throws UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier list is passed as the previous value, so a repeated key is
                    // decoded starting from it.
                    travelList = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], travelList);
                    seen |= 1;
                } else if (index == 1) {
                    pageNum = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, pageNum);
                    seen |= 2;
                } else if (index == 2) {
                    pageSize = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, pageSize);
                    seen |= 4;
                } else if (index == 3) {
                    total = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, total);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    hasMore = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, hasMore);
                    seen |= 16;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // Missing-key defaults are applied in the constructor from seen, not here.
            return new HomeTravelListVO(seen, travelList, pageNum, pageSize, total, hasMore);
        }

        public void serialize(Encoder encoder, HomeTravelListVO homeTravelListVO) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // The list is written unless it is empty and defaults are not requested; areEqual with
            // EmptyList.INSTANCE matches any empty List.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(homeTravelListVO.travelList, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor2, 0, HomeTravelListVO.$childSerializers[0], homeTravelListVO.travelList);
            }
            // Each paging value is written when it is non-null or when defaults are requested. For
            // example, a null pageNum under a default-skipping JSON encoder leaves the key out,
            // and decoding brings back null.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || homeTravelListVO.pageNum != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, homeTravelListVO.pageNum);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || homeTravelListVO.pageSize != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, homeTravelListVO.pageSize);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || homeTravelListVO.total != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, homeTravelListVO.total);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || homeTravelListVO.hasMore != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, homeTravelListVO.hasMore);
            }
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for KSerializer; an argument of any other type fails at the cast.
            serialize(encoder, (HomeTravelListVO) obj);
        }
    }
}
