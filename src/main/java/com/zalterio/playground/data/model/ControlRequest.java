/*
 * Holds one batch of control events tagged with a travelId, a batch sequence number and an
 * optional version, and converts it to and from kotlinx.serialization formats. The nested
 * $serializer decodes the four elements into locals plus a bit mask and delegates the events list
 * to a serializer built around ControlEvent's serializer. The mask-taking constructor then rejects
 * input that lacks travelId, batchSeq or events. Encoding always writes travelId, batchSeq and
 * events, and writes version only when it is set or defaults are requested. The three-argument
 * constructor for application code always leaves version null.
 */
package com.zalterio.playground.data.model;

import A4.H;
import kotlinx.serialization.internal.PluginExceptionsKt;
import A4.Q_2;
import A4.b0_2;
import A4.c_2;
import A4.w_2;

import C4.n_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ControlRequest {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<ControlRequest> serializer() {
        // The intermediate raw KSerializer cast lets the singleton be returned under the generic
        // type; it is the same instance Companion.serializer() returns.
        return (KSerializer<ControlRequest>) (KSerializer) $serializer.INSTANCE;
    }
    /**
     * Indexed by element: only index 3 (events) has an entry, a c_2 built around ControlEvent's
     * serializer, and the codec reads just that slot.
     */
    public static final KSerializer[] serializers = {null, null, null, new c_2(ControlEvent.$serializer.INSTANCE)};
    /**
     * Raw List whose elements the serializer at index 3 decodes and encodes.
     */
    public final List events;
    public final String travelId;
    public final long batchSeq;
    public final String version;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return ControlRequest.$serializer.INSTANCE;
        }
    }

    @O3.c_2
    public static final class $serializer implements w_2 {
        /**
         * Stateless singleton shared by both serializer() entry points.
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
            // Indices follow the order of the calls below: travelId 0, batchSeq 1, version 2,
            // events 3. The seen bits and the serializer arrays use the same numbering; 4 is the
            // element count.
            Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.zalterio.playground.data.model.ControlRequest", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.m("travelId", false);
            pluginGeneratedSerialDescriptor.m("batchSeq", false);
            pluginGeneratedSerialDescriptor.m("version", true);
            pluginGeneratedSerialDescriptor.m("events", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = ControlRequest.serializers;
            // Only version is wrapped with getNullable; events reuses the shared slot so decoding
            // and encoding use the same list serializer.
            return new KSerializer[]{b0_2.a, H.a, BuiltinSerializersKt.getNullable(b0_2.a), elementSerializers[3]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ControlRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = ControlRequest.serializers;
            boolean reading = true;
            // Gets bit 1<<index per element read; a full input gives 1|2|4|8 = 15.
            int seen = 0;
            // Placeholder only: without element 1 the constructor's check on bit 2 fails.
            long batchSeq = 0L;
            String version = null;
            String travelId = null;
            List events = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    travelId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    batchSeq = beginStructure.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    version = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, b0_2.a, version);
                    seen |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        // Any index outside 0-3 aborts decoding by throwing n_2.
                        throw new n_2(decodeElementIndex);
                    }
                    // The previous events value is passed along, so a repeated events element is
                    // handed its earlier result.
                    events = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, elementSerializers[3], events);
                    seen |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask travels with the values so the constructor can enforce the required
            // elements.
            return new ControlRequest(seen, travelId, batchSeq, version, events);
        }

        public final void serialize(Encoder encoder, ControlRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, value.travelId);
            beginStructure.encodeLongElement(serialDescriptor, 1, value.batchSeq);
            // The optional version is written only when defaults are encoded or it is set
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.version != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, b0_2.a, value.version);
            }
            // events is written unconditionally with the same serializer used for decoding.
            beginStructure.encodeSerializableElement(serialDescriptor, 3, ControlRequest.serializers[3], value.events);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other class fails here with
            // ClassCastException.
            serialize(encoder, (ControlRequest) value);
        }
    }

    /**
     * Only travelId is null-checked; with default encoding off, the null version is then omitted
     * from output.
     */
    public ControlRequest(String travelId, long batchSeq, List events) {
        Intrinsics.checkNotNullParameter(travelId, "travelId");
        this.travelId = travelId;
        this.batchSeq = batchSeq;
        this.version = null;
        this.events = events;
    }

    // "seen" is the bit mask of decoded elements; travelId, batchSeq and events are required
    public ControlRequest(int seen, String travelId, long batchSeq, String version, List events) {
        // 11 is 1|2|8: travelId, batchSeq and events. For seen = 7 (events missing), seen & 11 is
        // 3, so the check fails and throw null ends construction if PluginExceptionsKt.throwMissingFieldException returns.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.travelId = travelId;
        this.batchSeq = batchSeq;
        // An absent version is stored as null from the mask, whatever argument was passed.
        if ((seen & 4) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        this.events = events;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlRequest)) {
            return false;
        }
        ControlRequest controlRequest = (ControlRequest) other;
        // Compares all four fields; Intrinsics.areEqual treats two null versions as equal.
        return Intrinsics.areEqual(this.travelId, controlRequest.travelId) && this.batchSeq == controlRequest.batchSeq && Intrinsics.areEqual(this.version, controlRequest.version) && Intrinsics.areEqual(this.events, controlRequest.events);
    }

    @Override
    public final int hashCode() {
        // Multiplier 31 over the fields in equals order, with 0 for a null version, so equal
        // requests hash equally.
        int result = ((((this.travelId.hashCode() * 31) + Long.hashCode(this.batchSeq)) * 31) + (this.version == null ? 0 : this.version.hashCode())) * 31;
        return result + this.events.hashCode();
    }

    @Override
    public final String toString() {
        // version prints as "null" when it was not supplied.
        return "ControlRequest(travelId=" + this.travelId + ", batchSeq=" + this.batchSeq + ", version=" + this.version + ", events=" + this.events + ")";
    }
}
