/*
 * Carries three long counters, totalDeductedPoints, totalDurationSeconds and availableBalance, and
 * converts them to and from kotlinx.serialization formats. The $serializer singleton lists them at
 * indices 0, 1 and 2. Its deserialize reads longs by index, records each read in a bitmask with
 * bits 1, 2 and 4, and hands the mask to the constructor, which writes 0 for any unset bit. Its
 * serialize leaves out any counter that is 0 unless the encoder asks for defaults, so decoding its
 * output gives back equal values. The static serializer() and Companion.serializer() return the
 * same singleton.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import helpers.ApiLogHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TravelPlayEndResult {
    /**
     * Each counter is 0 when its element is missing from the input; nothing in this type limits
     * the range or sign of the counters.
     */
    public final long availableBalance;
    public final long totalDeductedPoints;
    public final long totalDurationSeconds;
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<TravelPlayEndResult> serializer() {
        // The double cast through the raw KSerializer type silences the generic check; it holds
        // because INSTANCE serializes only this type.
        return (KSerializer<TravelPlayEndResult>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TravelPlayEndResult.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelPlayEndResult)) {
            return false;
        }
        TravelPlayEndResult travelPlayEndResult = (TravelPlayEndResult) other;
        // Compares the three longs by value; the order of the comparisons does not change the
        // result.
        return this.totalDeductedPoints == travelPlayEndResult.totalDeductedPoints && this.totalDurationSeconds == travelPlayEndResult.totalDurationSeconds && this.availableBalance == travelPlayEndResult.availableBalance;
    }

    @Override
    public final int hashCode() {
        // Multiplies Long.hashCode of totalDeductedPoints by 31 and passes that, with 31 and
        // totalDurationSeconds, to ApiLogHelper.combineLongHash, then adds Long.hashCode of
        // availableBalance. Only field values feed in, so equal instances hash equal.
        return Long.hashCode(this.availableBalance) + ApiLogHelper.combineLongHash(Long.hashCode(this.totalDeductedPoints) * 31, 31, this.totalDurationSeconds);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TravelPlayEndResult(totalDeductedPoints=").append(this.totalDeductedPoints)
                .append(", totalDurationSeconds=").append(this.totalDurationSeconds).append(", availableBalance=");
        // The balance and the closing text are handed, with the builder, to
        // HashCombiner.appendLongAndBuild, and its result is returned as the string.
        return HashCombiner.appendLongAndBuild(this.availableBalance, ")", builder);
    }

    /**
     * The mask sits second, between totalDeductedPoints and the other two counters, so argument
     * order differs from field order; deserialize passes arguments in this same order. Bit 1 keeps
     * totalDeductedPoints, 2 keeps totalDurationSeconds, 4 keeps availableBalance, and any clear
     * bit gives 0. Example: i=5 with arguments 3, 9 and 20 keeps 3 and 20 and sets the duration to
     * 0.
     */
    public TravelPlayEndResult(long totalDeductedPoints, int i, long totalDurationSeconds, long availableBalance) {
        if ((i & 1) == 0) {
            this.totalDeductedPoints = 0L;
        } else {
            this.totalDeductedPoints = totalDeductedPoints;
        }
        if ((i & 2) == 0) {
            this.totalDurationSeconds = 0L;
        } else {
            this.totalDurationSeconds = totalDurationSeconds;
        }
        if ((i & 4) == 0) {
            this.availableBalance = 0L;
        } else {
            this.availableBalance = availableBalance;
        }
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
            // Three optional elements; their order fixes the indices used by childSerializers,
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.TravelPlayEndResult", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("totalDeductedPoints", true);
            pluginGeneratedSerialDescriptor.addElement("totalDurationSeconds", true);
            pluginGeneratedSerialDescriptor.addElement("availableBalance", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // One LongSerializer serves all three slots, which are listed in index order.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, longSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public final TravelPlayEndResult deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // These locals start at 0, the same as the constructor defaults, but the mask alone
            // decides which values are kept.
            long totalDeductedPoints = 0;
            long totalDurationSeconds = 0;
            long availableBalance = 0;
            boolean reading = true;
            int i = 0;
            while (reading) {
                // -1 ends the loop; indices 0 to 2 map to the three counters, and any other index
                // throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // If an element repeats, the later value overwrites the earlier one and the
                    // bit stays set.
                    totalDeductedPoints = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    totalDurationSeconds = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    availableBalance = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new TravelPlayEndResult(totalDeductedPoints, i, totalDurationSeconds, availableBalance);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, TravelPlayEndResult value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A counter of 0 equals the default and is skipped unless shouldEncodeElementDefault
            // returns true; any non-zero value, negative included, is written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.totalDeductedPoints != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 0, value.totalDeductedPoints);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.totalDurationSeconds != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 1, value.totalDurationSeconds);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.availableBalance != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 2, value.availableBalance);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped SerializationStrategy call to the typed overload; a value of
            // another type throws ClassCastException.
            serialize(encoder, (TravelPlayEndResult) value);
        }
    }
}
