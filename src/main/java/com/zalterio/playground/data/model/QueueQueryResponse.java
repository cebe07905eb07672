/*
 * Holds three optional values, a Boolean, an Integer and a Double, that all default to null, and
 * converts them to and from kotlinx.serialization formats. The nested $serializer decodes elements
 * in any order, sets one mask bit per element read and passes the mask to the constructor, which
 * keeps only flagged values. Encoding writes only non-null values unless the encoder asks for
 * defaults. Decoding what serialize wrote therefore gives back an equal object. equals, hashCode
 * and toString cover all three fields.
 */
package com.zalterio.playground.data.model;

import annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class QueueQueryResponse {
    /**
     * Static instance through which Companion.serializer() calls reach the same
     * $serializer.INSTANCE that the static serializer() returns.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<QueueQueryResponse> serializer() {
        return (KSerializer<QueueQueryResponse>) (KSerializer) $serializer.INSTANCE;
    }
    /**
     * Field declaration order differs from element order: needQueue is element 0, queuePosition 1
     * and estimatedWaitMinutes 2.
     */
    public final Double estimatedWaitMinutes;
    public final Boolean needQueue;
    public final Integer queuePosition;

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three elements, all marked optional by true; the addElement order fixes their
            // indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.QueueQueryResponse", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("needQueue", true);
            pluginGeneratedSerialDescriptor.addElement("queuePosition", true);
            pluginGeneratedSerialDescriptor.addElement("estimatedWaitMinutes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All three serializers are wrapped with getNullable so that explicit nulls decode;
            // their order must match the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (QueueQueryResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final QueueQueryResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder begin = decoder.beginStructure(serialDescriptor);
            // Locals start null, which matches the constructor's defaults.
            Boolean needQueue = null;
            Double estimatedWaitMinutes = null;
            Integer queuePosition = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = begin.decodeElementIndex(serialDescriptor);
                // The nested ifs do a switch's work: -1 ends the loop, and 0, 1 and 2 read
                // needQueue, queuePosition and estimatedWaitMinutes, setting mask bits 1, 2 and 4.
                // Any other index throws UnknownFieldException.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            estimatedWaitMinutes = (Double) begin.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, estimatedWaitMinutes);
                            mask |= 4;
                        } else {
                            queuePosition = (Integer) begin.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, queuePosition);
                            mask |= 2;
                        }
                    } else {
                        needQueue = (Boolean) begin.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, needQueue);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            begin.endStructure(serialDescriptor);
            // Example: input with only queuePosition 3 gives mask 2, so queuePosition is 3 and the
            // other two are null. An explicit null for needQueue sets bit 1 but still stores null,
            // the same result as absence.
            return new QueueQueryResponse(mask, needQueue, queuePosition, estimatedWaitMinutes);
        }

        public final void serialize(Encoder encoder, QueueQueryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder begin = encoder.beginStructure(serialDescriptor);
            // Each element is written only when begin.shouldEncodeElementDefault(...) returns true or its value is
            // non-null. An all-null response can therefore encode with no elements.
            if (begin.shouldEncodeElementDefault(serialDescriptor, 0) || value.needQueue != null) {
                begin.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, value.needQueue);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 1) || value.queuePosition != null) {
                begin.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.queuePosition);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 2) || value.estimatedWaitMinutes != null) {
                begin.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, value.estimatedWaitMinutes);
            }
            begin.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of i mark the fields present in the decoded input; absent fields stay null.
    public QueueQueryResponse(int i, Boolean needQueue, Integer queuePosition, Double estimatedWaitMinutes) {
        // A clear bit discards the passed argument, so mask 0 yields all nulls whatever is
        // supplied.
        if ((i & 1) == 0) {
            this.needQueue = null;
        } else {
            this.needQueue = needQueue;
        }
        if ((i & 2) == 0) {
            this.queuePosition = null;
        } else {
            this.queuePosition = queuePosition;
        }
        if ((i & 4) == 0) {
            this.estimatedWaitMinutes = null;
        } else {
            this.estimatedWaitMinutes = estimatedWaitMinutes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueQueryResponse)) {
            return false;
        }
        QueueQueryResponse queueQueryResponse = (QueueQueryResponse) other;
        // Null-tolerant comparison of all three fields; any mismatch returns false.
        if (!Intrinsics.areEqual(this.needQueue, queueQueryResponse.needQueue) || !Intrinsics.areEqual(this.queuePosition, queueQueryResponse.queuePosition) || !Intrinsics.areEqual(this.estimatedWaitMinutes, queueQueryResponse.estimatedWaitMinutes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean needQueue = this.needQueue;
        // Null fields contribute 0, and each partial sum is multiplied by 31 before the next field
        // is added. Example: with all three null the result is 0.
        int result = (needQueue == null ? 0 : needQueue.hashCode()) * 31;
        Integer queuePosition = this.queuePosition;
        result = (result + (queuePosition == null ? 0 : queuePosition.hashCode())) * 31;
        Double estimatedWaitMinutes = this.estimatedWaitMinutes;
        return result + (estimatedWaitMinutes != null ? estimatedWaitMinutes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as null.
        return "QueueQueryResponse(needQueue=" + this.needQueue + ", queuePosition=" + this.queuePosition + ", estimatedWaitMinutes=" + this.estimatedWaitMinutes + ")";
    }
}
