/*
 * Carries two strings, shareUrl and encryptedId, and converts them to and from
 * kotlinx.serialization formats. The $serializer singleton lists shareUrl at index 0 and
 * encryptedId at index 1. Its deserialize reads strings by index and keeps a bitmask of which ones
 * appeared. The constructor puts an empty string in place of any missing one. Its serialize omits
 * empty strings unless the encoder asks for defaults, so decoding its output yields an equal
 * object.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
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

public final class TravelShareLinkVO {
    /**
     * Both fields become the empty string when absent from the input.
     */
    public final String encryptedId;
    public final String shareUrl;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return TravelShareLinkVO.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelShareLinkVO)) {
            return false;
        }
        TravelShareLinkVO travelShareLinkVO = (TravelShareLinkVO) other;
        return Intrinsics.areEqual(this.shareUrl, travelShareLinkVO.shareUrl) && Intrinsics.areEqual(this.encryptedId, travelShareLinkVO.encryptedId);
    }

    @Override
    public final int hashCode() {
        // Computes encryptedId's hash plus shareUrl's hash times 31. Two empty strings give 0, and
        // swapping the two values generally changes the result.
        return this.encryptedId.hashCode() + (this.shareUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TravelShareLinkVO(shareUrl=" + this.shareUrl + ", encryptedId=" + this.encryptedId + ")";
    }

    /**
     * Bit 1 of i keeps shareUrl and bit 2 keeps encryptedId; a clear bit stores "". Example: i=1
     * with shareUrl set and encryptedId null yields encryptedId "".
     */
    public TravelShareLinkVO(int i, String shareUrl, String encryptedId) {
        if ((i & 1) == 0) {
            this.shareUrl = "";
        } else {
            this.shareUrl = shareUrl;
        }
        if ((i & 2) == 0) {
            this.encryptedId = "";
        } else {
            this.encryptedId = encryptedId;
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
            // Two optional elements; this order sets the indices used by childSerializers,
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.TravelShareLinkVO", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("shareUrl", true);
            pluginGeneratedSerialDescriptor.addElement("encryptedId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public final TravelShareLinkVO deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Here i is only the loop flag and drops to 0 at the end of input; seen holds the
            // element bitmask passed to the constructor.
            int i = 1;
            int seen = 0;
            String string = null;
            String string2 = null;
            while (i != 0) {
                // -1 ends the loop; indices other than 0 and 1 throw UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    i = 0;
                } else if (index == 0) {
                    string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    string2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Missing elements leave their string locals null; their bits are clear, so the
            // constructor replaces them with "".
            return new TravelShareLinkVO(seen, string, string2);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, TravelShareLinkVO value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each string is written unless it is empty with defaults off; an empty field is left
            // out and comes back as "" when decoded.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.shareUrl, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.shareUrl);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.encryptedId, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, value.encryptedId);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped SerializationStrategy call to the typed overload; a value of
            // another type throws ClassCastException.
            serialize(encoder, (TravelShareLinkVO) value);
        }
    }
}
