/*
 * Holds one user's point counts for a single resource type as an immutable value, and converts it
 * to and from kotlinx.serialization formats. The nested $serializer builds a seven-element
 * descriptor once. It reads elements in whatever order the decoder reports them and records the
 * ones that arrived in a bit mask. It then passes that mask to the mask-taking constructor, which
 * fills absent fields with defaults. Writing goes the other way: fields equal to those same
 * defaults are left out unless the encoder asks for defaults. equals, hashCode and toString cover
 * all seven fields.
 */
package com.zalterio.playground.data.model;

import annotations.Serializable2;

import hashing.HashMath;

import helpers.ApiLogHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PointsInfo {
    /**
     * Static instance through which Kotlin-style Companion.serializer() calls reach the same
     * $serializer.INSTANCE that the static serializer() returns.
     */
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<PointsInfo> serializer() {
        // The double cast only changes the static type; the object returned is the one shared
        // $serializer.INSTANCE.
        return (KSerializer<PointsInfo>) (KSerializer) $serializer.INSTANCE;
    }
    public final long availableCount;
    public final long invalidCount;
    public final long inUseCount;
    /**
     * resourceType is the only int element, and its default is 1 when absent from input; every
     * long count defaults to 0.
     */
    public final int resourceType;
    public final long totalCount;
    public final long usedCount;
    /**
     * userId is declared last here but is element 0 in the descriptor, because the serializer
     * addresses fields by descriptor index and not by declaration order.
     */
    public final long userId;

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        /**
         * Shared by deserialize, serialize and getDescriptor, so the element indices used in all
         * three must match the addElement order below.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor is given this same instance, so the descriptor and INSTANCE refer to
            // one serializer.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.PointsInfo", instance, 7);
            // Each addElement passes true, which marks the element optional. Indices follow call
            // order, from userId at 0 to invalidCount at 6, so reordering these calls would shift
            // every index used in deserialize and serialize.
            pluginGeneratedSerialDescriptor.addElement("userId", true);
            pluginGeneratedSerialDescriptor.addElement("resourceType", true);
            pluginGeneratedSerialDescriptor.addElement("totalCount", true);
            pluginGeneratedSerialDescriptor.addElement("availableCount", true);
            pluginGeneratedSerialDescriptor.addElement("inUseCount", true);
            pluginGeneratedSerialDescriptor.addElement("usedCount", true);
            pluginGeneratedSerialDescriptor.addElement("invalidCount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Must line up with descriptor order: index 1 (resourceType) gets the only
            // IntSerializer and the other six get longs, with one LongSerializer instance reused
            // for all of them.
            return new KSerializer[]{longSerializer, IntSerializer.INSTANCE, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a PointsInfo fails
            // here with ClassCastException.
            serialize(encoder, (PointsInfo) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PointsInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder begin = decoder.beginStructure(serialDescriptor);
            // These zeros are only placeholders. The constructor decides defaults from the mask,
            // so an absent resourceType still ends up 1 and not this 0.
            long userId = 0;
            long totalCount = 0;
            long availableCount = 0;
            long inUseCount = 0;
            long usedCount = 0;
            long invalidCount = 0;
            int resourceType = 0;
            int mask = 0;
            boolean reading = true;
            // Reads until decodeElementIndex reports -1. Each case stores its value and sets the
            // mask bit equal to 1 shifted left by the element index. A repeated key overwrites the
            // earlier value and sets the same bit again.
            while (reading) {
                int decodeElementIndex = begin.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userId = begin.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        resourceType = begin.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        totalCount = begin.decodeLongElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        availableCount = begin.decodeLongElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        inUseCount = begin.decodeLongElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        usedCount = begin.decodeLongElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        invalidCount = begin.decodeLongElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    default:
                        // Any index outside 0..6 counts as an unknown field and aborts decoding
                        // before endStructure is called.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            begin.endStructure(serialDescriptor);
            // Example: input with only userId 5 and totalCount 20 gives mask 1|4 = 5. The result
            // has userId 5, totalCount 20, resourceType 1 and the other four counts 0.
            return new PointsInfo(mask, userId, resourceType, totalCount, availableCount, inUseCount, usedCount, invalidCount);
        }

        public final void serialize(Encoder encoder, PointsInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder begin = encoder.beginStructure(serialDescriptor);
            // Each element is written when begin.shouldEncodeElementDefault(...) returns true or its value differs from the
            // decoded default. A default value can therefore be left out and still come back
            // unchanged.
            if (begin.shouldEncodeElementDefault(serialDescriptor, 0) || value.userId != 0) {
                begin.encodeLongElement(serialDescriptor, 0, value.userId);
            }
            // The comparison is with 1 rather than 0, because 1 is what the mask constructor
            // assigns when resourceType is missing; a resourceType of 0 is therefore written out.
            if (begin.shouldEncodeElementDefault(serialDescriptor, 1) || value.resourceType != 1) {
                begin.encodeIntElement(serialDescriptor, 1, value.resourceType);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 2) || value.totalCount != 0) {
                begin.encodeLongElement(serialDescriptor, 2, value.totalCount);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 3) || value.availableCount != 0) {
                begin.encodeLongElement(serialDescriptor, 3, value.availableCount);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 4) || value.inUseCount != 0) {
                begin.encodeLongElement(serialDescriptor, 4, value.inUseCount);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 5) || value.usedCount != 0) {
                begin.encodeLongElement(serialDescriptor, 5, value.usedCount);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 6) || value.invalidCount != 0) {
                begin.encodeLongElement(serialDescriptor, 6, value.invalidCount);
            }
            // Runs even when every element was skipped, which produces an empty structure.
            begin.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of i mark the fields present in the decoded input; absent fields take their defaults.
    public PointsInfo(int i, long userId, int resourceType, long totalCount, long availableCount, long inUseCount, long usedCount, long invalidCount) {
        // Each field tests only its own bit, and a clear bit ignores the passed argument entirely.
        // A caller passing mask 0 therefore gets all defaults, whatever values it supplies.
        if ((i & 1) == 0) {
            this.userId = 0L;
        } else {
            this.userId = userId;
        }
        // resourceType is the only field here whose default is not 0.
        if ((i & 2) == 0) {
            this.resourceType = 1;
        } else {
            this.resourceType = resourceType;
        }
        if ((i & 4) == 0) {
            this.totalCount = 0L;
        } else {
            this.totalCount = totalCount;
        }
        if ((i & 8) == 0) {
            this.availableCount = 0L;
        } else {
            this.availableCount = availableCount;
        }
        if ((i & 16) == 0) {
            this.inUseCount = 0L;
        } else {
            this.inUseCount = inUseCount;
        }
        if ((i & 32) == 0) {
            this.usedCount = 0L;
        } else {
            this.usedCount = usedCount;
        }
        if ((i & 64) == 0) {
            this.invalidCount = 0L;
        } else {
            this.invalidCount = invalidCount;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut. Otherwise all seven fields are compared with primitive equality,
        // stopping at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointsInfo)) {
            return false;
        }
        PointsInfo pointsInfo = (PointsInfo) other;
        if (this.userId != pointsInfo.userId) {
            return false;
        }
        if (this.resourceType != pointsInfo.resourceType) {
            return false;
        }
        if (this.totalCount != pointsInfo.totalCount) {
            return false;
        }
        if (this.availableCount != pointsInfo.availableCount) {
            return false;
        }
        if (this.inUseCount != pointsInfo.inUseCount) {
            return false;
        }
        if (this.usedCount != pointsInfo.usedCount) {
            return false;
        }
        return this.invalidCount == pointsInfo.invalidCount;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in descriptor order with multiplier 31 through the HashMath and
        // ApiLogHelper calls. It starts from userId's Long.hashCode times 31 and adds
        // invalidCount's Long.hashCode last; equals compares the same seven fields.
        return Long.hashCode(this.invalidCount) + ApiLogHelper.hash(ApiLogHelper.hash(ApiLogHelper.hash(ApiLogHelper.hash(HashMath.hash(this.resourceType, Long.hashCode(this.userId) * 31, 31), 31, this.totalCount), 31, this.availableCount), 31, this.inUseCount), 31, this.usedCount);
    }

    @Override
    public final String toString() {
        // Lists fields in descriptor order, not declaration order.
        return "PointsInfo(userId=" + this.userId + ", resourceType=" + this.resourceType + ", totalCount=" + this.totalCount + ", availableCount=" + this.availableCount + ", inUseCount=" + this.inUseCount + ", usedCount=" + this.usedCount + ", invalidCount=" + this.invalidCount + ")";
    }
}
