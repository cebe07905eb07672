/*
 * Wraps a list of InviteCode values returned as one object and converts it to and from
 * kotlinx.serialization formats. A single list serializer, built over InviteCode's own serializer,
 * is kept in a static array and reused by childSerializers, deserialize and serialize. An absent
 * inviteCodes element decodes to an empty list, and serialize skips the element when the list is
 * empty unless the encoder forces defaults.
 */
package com.zalterio.playground.data.model;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.markers.Serializable2;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class InviteCodesResponse {

    public static final Companion Companion = new Companion();
    /**
     * Index 0 holds the serializer for the only element; it decodes each list entry through
     * InviteCode's serializer.
     */
    public static final KSerializer[] inviteCodeSerializers = {new ArrayListSerializer(InviteCode.$serializer.INSTANCE)};
    /**
     * Declared as a raw List; when built by the serializer, its entries are InviteCode values.
     */
    public final List inviteCodes;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.InviteCodesResponse", INSTANCE, 1);
            generatedDescriptor.addElement("inviteCodes", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{InviteCodesResponse.inviteCodeSerializers[0]};
        }

        @Override
        public final InviteCodesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = InviteCodesResponse.inviteCodeSerializers;
            boolean decoding = true;
            List inviteCodes = null;
            int seenFields = 0;
            // Only index 0 is valid. Because there is a single element, seenFields is simply set
            // to 1 rather than OR-ed.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    inviteCodes = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], inviteCodes);
                    seenFields = 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new InviteCodesResponse(seenFields, inviteCodes);
        }

        public final void serialize(Encoder encoder, InviteCodesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = InviteCodesResponse.Companion;
            // Intrinsics.areEqual uses List equality, so any empty list compares equal to
            // EmptyList.INSTANCE and is left out. Decoding the omitted element yields EmptyList
            // again.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.inviteCodes, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, InviteCodesResponse.inviteCodeSerializers[0], value.inviteCodes);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InviteCodesResponse) value);
        }
    }

    /**
     * A set bit 1 means the list was read; otherwise the shared empty list is stored.
     */
    public InviteCodesResponse(int seenFields, List inviteCodes) {
        if ((seenFields & 1) == 0) {
            this.inviteCodes = EmptyList.INSTANCE;
        } else {
            this.inviteCodes = inviteCodes;
        }
    }

    @Override
    public final String toString() {
        return "InviteCodesResponse(inviteCodes=" + this.inviteCodes + ")";
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's own hash, so equal lists give equal hashes, matching equals
        // below.
        return this.inviteCodes.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InviteCodesResponse) && Intrinsics.areEqual(this.inviteCodes, ((InviteCodesResponse) obj).inviteCodes);
    }
}
