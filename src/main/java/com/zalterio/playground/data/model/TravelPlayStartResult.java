/*
 * Carries a masterFlowId string and an availableBalance long and converts them to and from
 * kotlinx.serialization formats. The $serializer singleton lists masterFlowId at index 0 and
 * availableBalance at index 1. Its deserialize records each element it reads in a bitmask and
 * passes the mask to the constructor, which uses an empty string or 0 for anything missing. Its
 * serialize omits values equal to those defaults unless the encoder asks for defaults, so round
 * trips keep values equal.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TravelPlayStartResult {
    public final long availableBalance;
    /**
     * Becomes the empty string when the element is missing from the input.
     */
    public final String masterFlowId;
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<TravelPlayStartResult> serializer() {
        return (KSerializer<TravelPlayStartResult>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TravelPlayStartResult.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelPlayStartResult)) {
            return false;
        }
        TravelPlayStartResult travelPlayStartResult = (TravelPlayStartResult) other;
        // areEqual compares the strings by content, and the balances are compared by value.
        return Intrinsics.areEqual(this.masterFlowId, travelPlayStartResult.masterFlowId) && this.availableBalance == travelPlayStartResult.availableBalance;
    }

    @Override
    public final int hashCode() {
        // Computes masterFlowId's hash times 31 plus Long.hashCode of the balance. Example:
        // masterFlowId "" and balance 5 give 0*31 + 5 = 5.
        return Long.hashCode(this.availableBalance) + (this.masterFlowId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TravelPlayStartResult(masterFlowId=" + this.masterFlowId + ", availableBalance=" + this.availableBalance + ")";
    }

    /**
     * Argument order (mask, balance, id) differs from element order: masterFlowId is index 0 with
     * bit 1, and availableBalance is index 1 with bit 2. Example: input holding only
     * availableBalance 40 gives i=2, so masterFlowId becomes "" and the balance 40.
     */
    public TravelPlayStartResult(int i, long availableBalance, String masterFlowId) {
        if ((i & 1) == 0) {
            this.masterFlowId = "";
        } else {
            this.masterFlowId = masterFlowId;
        }
        if ((i & 2) == 0) {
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
            // Two optional elements; this order sets the indices that childSerializers,
            // deserialize and serialize use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.TravelPlayStartResult", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("masterFlowId", true);
            pluginGeneratedSerialDescriptor.addElement("availableBalance", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Listed in index order: StringSerializer for masterFlowId, then LongSerializer for
            // availableBalance.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public final TravelPlayStartResult deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // string stays null if masterFlowId never arrives; bit 1 is then clear, and the
            // constructor ignores the null.
            String string = null;
            long availableBalance = 0;
            boolean reading = true;
            int i = 0;
            while (reading) {
                // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    availableBalance = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments follow the constructor's own order, not the element order.
            return new TravelPlayStartResult(i, availableBalance, string);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, TravelPlayStartResult value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The id is written unless it equals "" with defaults off, and the balance likewise
            // unless it is 0.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.masterFlowId, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.masterFlowId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.availableBalance != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 1, value.availableBalance);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped SerializationStrategy call to the typed overload; a value of
            // another type throws ClassCastException.
            serialize(encoder, (TravelPlayStartResult) value);
        }
    }
}
