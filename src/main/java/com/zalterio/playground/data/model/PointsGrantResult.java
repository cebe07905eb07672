/*
 * Holds a granted points amount, an available count, a record id and a play code, and carries its
 * own kotlinx.serialization serializer. deserialize reads elements in input order, marks each one
 * in a four-bit mask and builds the object through the constructor, which replaces absent values
 * with 0 or the empty string. serialize omits values equal to those defaults unless the format
 * asks for defaults, so round trips yield equal objects. The constructor takes grantPoints ahead
 * of the mask, and deserialize calls it in that order.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import O3.c_2;

import c4.i_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PointsGrantResult {
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<PointsGrantResult> serializer() {
        return (KSerializer<PointsGrantResult>) (KSerializer) $serializer.INSTANCE;
    }

    public final long grantPoints;
    public final long availableCount;
    /**
     * A primitive long that defaults to 0, so an absent id and an id of 0 cannot be told apart
     * after decoding.
     */
    public final long recordId;
    public final String playCode;

    // Each bit of seenFields marks a property present in the input; missing ones get their defaults.
    public PointsGrantResult(long grantPoints, int seenFields, long availableCount, long recordId, String playCode) {
        // Bit 1 still belongs to grantPoints even though it is passed before the mask. Example:
        // input holding only availableCount and playCode gives seenFields 2 | 8 = 10, so
        // grantPoints and recordId become 0.
        if ((seenFields & 1) == 0) {
            this.grantPoints = 0L;
        } else {
            this.grantPoints = grantPoints;
        }
        if ((seenFields & 2) == 0) {
            this.availableCount = 0L;
        } else {
            this.availableCount = availableCount;
        }
        if ((seenFields & 4) == 0) {
            this.recordId = 0L;
        } else {
            this.recordId = recordId;
        }
        if ((seenFields & 8) == 0) {
            this.playCode = "";
        } else {
            this.playCode = playCode;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsGrantResult)) {
            return false;
        }
        PointsGrantResult pointsGrantResult = (PointsGrantResult) obj;
        if (this.grantPoints != pointsGrantResult.grantPoints) {
            return false;
        }
        if (this.availableCount != pointsGrantResult.availableCount) {
            return false;
        }
        if (this.recordId != pointsGrantResult.recordId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playCode, pointsGrantResult.playCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines grantPoints, availableCount and recordId in order through the helper calls,
        // then adds the playCode hash. This covers every field that equals compares; playCode must
        // be non-null, which deserialize guarantees.
        return this.playCode.hashCode() + i_2.b(i_2.b(Long.hashCode(this.grantPoints) * 31, 31, this.availableCount), 31, this.recordId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PointsGrantResult(grantPoints=");
        sb.append(this.grantPoints);
        sb.append(", availableCount=");
        sb.append(this.availableCount);
        sb.append(", recordId=");
        sb.append(this.recordId);
        sb.append(", playCode=");
        return HashCombiner.finishString(sb, this.playCode, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            // Four optional elements at indexes 0 to 3. The order here must match the branches in
            // deserialize, the encode calls in serialize and the array in childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.PointsGrantResult", INSTANCE, 4);
            serialDescriptor.addElement("grantPoints", true);
            serialDescriptor.addElement("availableCount", true);
            serialDescriptor.addElement("recordId", true);
            serialDescriptor.addElement("playCode", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PointsGrantResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Defaults are kept in the locals, but the constructor ignores them unless the
            // matching bit is set.
            long grantPoints = 0;
            int seenFields = 0;
            long availableCount = 0;
            long recordId = 0;
            String playCode = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 ends the loop. Each other index fills one local and sets its bit; a repeated
                // index overwrites the earlier value.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    grantPoints = composite.decodeLongElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    availableCount = composite.decodeLongElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    recordId = composite.decodeLongElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        // Any index above 3, or any other unexpected value, throws before a field
                        // is assigned.
                        throw new UnknownFieldException(index);
                    }
                    playCode = composite.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                }
            }
            composite.endStructure(serialDescriptor);
            // The mask goes second here, matching the constructor's parameter order.
            return new PointsGrantResult(grantPoints, seenFields, availableCount, recordId, playCode);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Three long serializers for indexes 0 to 2 and a string serializer for playCode at
            // index 3.
            return new KSerializer[]{longSerializer, longSerializer, longSerializer, StringSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, PointsGrantResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // A property is written only if it differs from its default or the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value.grantPoints != 0) {
                composite.encodeLongElement(serialDescriptor, 0, value.grantPoints);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.availableCount != 0) {
                composite.encodeLongElement(serialDescriptor, 1, value.availableCount);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.recordId != 0) {
                composite.encodeLongElement(serialDescriptor, 2, value.recordId);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.playCode, "")) {
                composite.encodeStringElement(serialDescriptor, 3, value.playCode);
            }
            // Every element must be written before the structure is closed.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (PointsGrantResult) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
