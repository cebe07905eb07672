/*
 * Holds one control event (an optional idx, a timestamp, actions and rotation strings, and an
 * optional interaction) and converts it to and from kotlinx.serialization formats. The nested
 * $serializer builds a five-element descriptor once. It decodes elements in whatever order the
 * decoder reports them, records each one in a bit mask, and hands that mask to the mask-taking
 * constructor, which rejects input lacking timestamp, actions or rotation. Encoding always writes
 * those three elements and skips idx and interaction when they are null, unless the encoder asks
 * for defaults.
 */
package com.zalterio.playground.data.model;

import A4.B_2;
import A4.H;
import kotlinx.serialization.internal.PluginExceptionsKt;
import A4.Q_2;
import A4.b0_2;
import A4.w_2;

import C4.n_2;

import O3.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ControlEvent {
    /**
     * Single Companion instance through which callers reach the shared serializer.
     */
    public static final Companion Companion = new Companion();
    public final String actions;
    /**
     * Null when idx was absent from decoded input; the direct constructor also accepts null here.
     */
    public final Integer idx;
    /**
     * Null when interaction was absent from decoded input, like idx.
     */
    public final String interaction;
    public final String rotation;
    public final long timestamp;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements w_2 {
        /**
         * Stateless singleton returned by Companion.serializer() and also wrapped by
         * ControlRequest to handle its events list.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $stable = 8;
            // Element indices follow the order of the calls below: idx 0, timestamp 1, actions 2,
            // rotation 3, interaction 4. Decoding, encoding, childSerializers and the seen bits
            // all rely on this numbering, so reordering these calls means renumbering everywhere;
            // 5 must equal the number of calls.
            Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.zalterio.playground.data.model.ControlEvent", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.m("idx", true);
            pluginGeneratedSerialDescriptor.m("timestamp", false);
            pluginGeneratedSerialDescriptor.m("actions", false);
            pluginGeneratedSerialDescriptor.m("rotation", false);
            pluginGeneratedSerialDescriptor.m("interaction", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor index order; idx and interaction are
            // wrapped with getNullable to match their nullable fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(B_2.a), H.a, b0_2.a, b0_2.a, BuiltinSerializersKt.getNullable(b0_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ControlEvent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Gets bit 1<<index for each element read; reading only idx, timestamp and actions
            // gives 1|2|4 = 7.
            int seen = 0;
            String actions = null;
            String rotation = null;
            String interaction = null;
            Integer idx = null;
            // 0L is only a placeholder: if timestamp never arrives, bit 2 stays clear and the
            // constructor's required-field check fails.
            long timestamp = 0L;
            while (reading) {
                // Elements may arrive in any order, and -1 signals that the structure has no more;
                // a repeated element overwrites the earlier value.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    idx = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, B_2.a, idx);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    timestamp = beginStructure.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    actions = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    rotation = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        // Any index outside 0-4 aborts decoding by throwing n_2.
                        throw new n_2(decodeElementIndex);
                    }
                    interaction = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, b0_2.a, interaction);
                    seen |= 16;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask goes with the values so the constructor can tell an absent element from one
            // decoded as null.
            return new ControlEvent(seen, idx, timestamp, actions, rotation, interaction);
        }

        public final void serialize(Encoder encoder, ControlEvent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Optional elements are written only when defaults are encoded or the value is set
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.idx != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, B_2.a, value.idx);
            }
            // timestamp, actions and rotation are written unconditionally, in index order.
            beginStructure.encodeLongElement(serialDescriptor, 1, value.timestamp);
            beginStructure.encodeStringElement(serialDescriptor, 2, value.actions);
            beginStructure.encodeStringElement(serialDescriptor, 3, value.rotation);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.interaction != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, b0_2.a, value.interaction);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other class fails here with
            // ClassCastException.
            serialize(encoder, (ControlEvent) value);
        }
    }

    /**
     * Direct constructor for application code; it performs no checks and stores every argument as
     * given.
     */
    public ControlEvent(Integer idx, long timestamp, String actions, String rotation, String interaction) {
        this.idx = idx;
        this.timestamp = timestamp;
        this.actions = actions;
        this.rotation = rotation;
        this.interaction = interaction;
    }

    // "seen" is the bit mask of decoded elements; bits 1-3 (timestamp, actions, rotation) are required
    public ControlEvent(int seen, Integer idx, long timestamp, String actions, String rotation, String interaction) {
        // 14 is 2|4|8: timestamp, actions and rotation. Example: seen = 7 gives 7 & 14 = 6, so
        // rotation is reported missing.
        if (14 != (seen & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, $serializer.INSTANCE.getDescriptor());
            // Reached only if PluginExceptionsKt.throwMissingFieldException returns. Throwing null then raises NullPointerException, so
            // construction never completes with a required element missing.
            throw null;
        }
        // Absent optional elements are set to null from the mask, whatever argument was passed.
        if ((seen & 1) == 0) {
            this.idx = null;
        } else {
            this.idx = idx;
        }
        this.timestamp = timestamp;
        this.actions = actions;
        this.rotation = rotation;
        if ((seen & 16) == 0) {
            this.interaction = null;
        } else {
            this.interaction = interaction;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlEvent)) {
            return false;
        }
        ControlEvent controlEvent = (ControlEvent) other;
        // Compares all five fields; Intrinsics.areEqual lets null idx or interaction values
        // compare equal to each other.
        return Intrinsics.areEqual(this.idx, controlEvent.idx) && this.timestamp == controlEvent.timestamp && Intrinsics.areEqual(this.actions, controlEvent.actions) && Intrinsics.areEqual(this.rotation, controlEvent.rotation) && Intrinsics.areEqual(this.interaction, controlEvent.interaction);
    }

    @Override
    public final int hashCode() {
        Integer idx = this.idx;
        // Combines the fields in equals order with multiplier 31, using 0 for a null idx or
        // interaction, so equal events hash equally.
        int result = (((((((idx == null ? 0 : idx.hashCode()) * 31) + Long.hashCode(this.timestamp)) * 31) + this.actions.hashCode()) * 31) + this.rotation.hashCode()) * 31;
        String interaction = this.interaction;
        return result + (interaction != null ? interaction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nullable fields print as "null" when absent.
        return "ControlEvent(idx=" + this.idx + ", timestamp=" + this.timestamp + ", actions=" + this.actions + ", rotation=" + this.rotation + ", interaction=" + this.interaction + ")";
    }
}
