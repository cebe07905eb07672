/*
 * Models one deduction-rate entry of three leading strings, four ints and a trailing description,
 * with its kotlinx.serialization serializer. deserialize reads keys in any order into locals and
 * sets one mask bit per field seen, from 1 for index 0 up to 128 for index 7. It passes the mask
 * and values to the mask-taking constructor, which substitutes defaults for absent fields: empty
 * strings, 0 for three of the ints and 30 for intervalSeconds. serialize writes a field only when
 * it differs from that same default or the format asks for defaults, so the constructor and
 * serialize must keep matching default values. equals and hashCode cover all eight fields.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import O3.c_2;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeductRateConfigItem {

    /**
     * Shared Companion whose serializer() hands out the $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    public final String description;
    public final int deductPerInterval;
    public final int deductPerMinute;

    public final String experienceType;
    public final int intervalSeconds;

    public final String mode;
    public final int minimumPoints;

    public final String resolution;

    /**
     * Singleton serializer. The order of the addElement calls fixes indexes 0 to 7, which
     * childSerializers, deserialize, serialize and the constructor's mask bits all rely on, so
     * reordering the elements means updating all four.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.DeductRateConfigItem", $serializer, 8);
            // Every element is registered as optional, so any subset of keys decodes and none
            // raises a missing-field error.
            serialDescriptor.addElement("mode", true);
            serialDescriptor.addElement("resolution", true);
            serialDescriptor.addElement("experienceType", true);
            serialDescriptor.addElement("deductPerInterval", true);
            serialDescriptor.addElement("intervalSeconds", true);
            serialDescriptor.addElement("deductPerMinute", true);
            serialDescriptor.addElement("minimumPoints", true);
            serialDescriptor.addElement("description", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Positions must follow the descriptor: three strings, four ints, then a string for
            // description at index 7.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DeductRateConfigItem deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The strings start as null and the ints as 0. For any field whose mask bit stays
            // unset, the constructor ignores the passed value and uses its default instead.
            String mode = null;
            String resolution = null;
            String experienceType = null;
            boolean reading = true;
            String description = null;
            int presentFields = 0;
            int deductPerInterval = 0;
            int intervalSeconds = 0;
            int deductPerMinute = 0;
            int minimumPoints = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 ends the loop. Each known index decodes its own type and sets bit 1 << index,
                // and an index above 7 throws UnknownFieldException. A repeated key overwrites the
                // earlier value.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        mode = input.decodeStringElement(serialDesc, 0);
                        presentFields |= 1;
                        break;
                    case 1:
                        resolution = input.decodeStringElement(serialDesc, 1);
                        presentFields |= 2;
                        break;
                    case 2:
                        experienceType = input.decodeStringElement(serialDesc, 2);
                        presentFields |= 4;
                        break;
                    case 3:
                        deductPerInterval = input.decodeIntElement(serialDesc, 3);
                        presentFields |= 8;
                        break;
                    case 4:
                        intervalSeconds = input.decodeIntElement(serialDesc, 4);
                        presentFields |= 16;
                        break;
                    case 5:
                        deductPerMinute = input.decodeIntElement(serialDesc, 5);
                        presentFields |= 32;
                        break;
                    case 6:
                        minimumPoints = input.decodeIntElement(serialDesc, 6);
                        presentFields |= 64;
                        break;
                    case 7:
                        description = input.decodeStringElement(serialDesc, 7);
                        presentFields |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Example: a payload holding only mode and intervalSeconds 60 gives mask 1|16 = 17.
            // The item keeps those two values and takes "" for the other strings and 0 for the
            // other ints.
            return new DeductRateConfigItem(presentFields, mode, resolution, experienceType, deductPerInterval, intervalSeconds, deductPerMinute, minimumPoints, description);
        }

        public final void serialize(Encoder encoder, DeductRateConfigItem value) {
            SerialDescriptor serialDesc = descriptor;
            // Each element below is written under its descriptor index, between beginStructure and
            // endStructure.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Fields still at their default are only written when the format asks for defaults
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.mode, "")) {
                output.encodeStringElement(serialDesc, 0, value.mode);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.resolution, "")) {
                output.encodeStringElement(serialDesc, 1, value.resolution);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.experienceType, "")) {
                output.encodeStringElement(serialDesc, 2, value.experienceType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.deductPerInterval != 0) {
                output.encodeIntElement(serialDesc, 3, value.deductPerInterval);
            }
            // intervalSeconds is compared with 30 rather than 0 because 30 is its constructor
            // default. A value of 30 is left out and decodes back to 30, while 0 is written out.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.intervalSeconds != 30) {
                output.encodeIntElement(serialDesc, 4, value.intervalSeconds);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.deductPerMinute != 0) {
                output.encodeIntElement(serialDesc, 5, value.deductPerMinute);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.minimumPoints != 0) {
                output.encodeIntElement(serialDesc, 6, value.minimumPoints);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(value.description, "")) {
                output.encodeStringElement(serialDesc, 7, value.description);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value of another type fails the cast with ClassCastException.
            serialize(encoder, (DeductRateConfigItem) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeductRateConfigItem)) {
            return false;
        }
        DeductRateConfigItem other = (DeductRateConfigItem) obj;
        // Intrinsics.areEqual compares the strings by value and accepts nulls, while the ints are
        // compared directly.
        return Intrinsics.areEqual(this.mode, other.mode) && Intrinsics.areEqual(this.resolution, other.resolution) && Intrinsics.areEqual(this.experienceType, other.experienceType) && this.deductPerInterval == other.deductPerInterval && this.intervalSeconds == other.intervalSeconds && this.deductPerMinute == other.deductPerMinute && this.minimumPoints == other.minimumPoints && Intrinsics.areEqual(this.description, other.description);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, going in
        // descriptor order from mode to description.
        return (((((((((((((this.mode.hashCode() * 31) + this.resolution.hashCode()) * 31) + this.experienceType.hashCode()) * 31) + Integer.hashCode(this.deductPerInterval)) * 31) + Integer.hashCode(this.intervalSeconds)) * 31) + Integer.hashCode(this.deductPerMinute)) * 31) + Integer.hashCode(this.minimumPoints)) * 31) + this.description.hashCode();
    }

    @Override
    public final String toString() {
        return "DeductRateConfigItem(mode=" + this.mode + ", resolution=" + this.resolution + ", experienceType=" + this.experienceType + ", deductPerInterval=" + this.deductPerInterval + ", intervalSeconds=" + this.intervalSeconds + ", deductPerMinute=" + this.deductPerMinute + ", minimumPoints=" + this.minimumPoints + ", description=" + this.description + ")";
    }

    // Bits of presentFields mark the decoded fields; missing ones get their defaults
    public DeductRateConfigItem(int presentFields, String mode, String resolution, String experienceType, int deductPerInterval, int intervalSeconds, int deductPerMinute, int minimumPoints, String description) {
        // The bit values are 1 << index from the descriptor, the same bits deserialize sets.
        if ((presentFields & 1) == 0) {
            this.mode = "";
        } else {
            this.mode = mode;
        }
        if ((presentFields & 2) == 0) {
            this.resolution = "";
        } else {
            this.resolution = resolution;
        }
        if ((presentFields & 4) == 0) {
            this.experienceType = "";
        } else {
            this.experienceType = experienceType;
        }
        if ((presentFields & 8) == 0) {
            this.deductPerInterval = 0;
        } else {
            this.deductPerInterval = deductPerInterval;
        }
        // An absent intervalSeconds defaults to 30, unlike the other ints, and serialize uses the
        // same 30 to decide when to leave it out.
        if ((presentFields & 16) == 0) {
            this.intervalSeconds = 30;
        } else {
            this.intervalSeconds = intervalSeconds;
        }
        if ((presentFields & 32) == 0) {
            this.deductPerMinute = 0;
        } else {
            this.deductPerMinute = deductPerMinute;
        }
        if ((presentFields & 64) == 0) {
            this.minimumPoints = 0;
        } else {
            this.minimumPoints = minimumPoints;
        }
        if ((presentFields & 128) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
    }
}
