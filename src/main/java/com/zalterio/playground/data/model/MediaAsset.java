/*
 * Describes a media item by id, URL and expiry value, and converts it to and from
 * kotlinx.serialization formats. All three elements are optional, defaulting to the empty string
 * for mediaId and mediaUrl and to 0 for expiresAt. The nested $serializer reads elements in any
 * order into locals and a seen-element bitmask, then the bitmask constructor applies defaults for
 * the missing ones. Serialize drops fields still at their default unless the encoder forces
 * defaults. The serializer singleton is reachable both from the static serializer() method and
 * from Companion.serializer().
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.LongSerializer;
import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.markers.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MediaAsset {

    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<MediaAsset> serializer() {
        // The double cast changes only the generic type; the method returns the same instance as
        // Companion.serializer().
        return (KSerializer<MediaAsset>) (KSerializer) $serializer.INSTANCE;
    }
    /**
     * Field declaration order differs from descriptor order; the descriptor places expiresAt last,
     * at index 2.
     */
    public final long expiresAt;
    public final String mediaId;
    public final String mediaUrl;

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.MediaAsset", INSTANCE, 3);
            generatedDescriptor.addElement("mediaId", true);
            generatedDescriptor.addElement("mediaUrl", true);
            generatedDescriptor.addElement("expiresAt", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // mediaId and mediaUrl use the non-nullable string serializer, so an explicit null in
            // the input fails decoding rather than becoming "".
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
        }

        @Override
        public final MediaAsset deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            String mediaId = null;
            String mediaUrl = null;
            long expiresAt = 0;
            int seenFields = 0;
            // Sets bit 1 for mediaId, 2 for mediaUrl and 4 for expiresAt; a return of -1 ends the
            // loop, and any index above 2 throws.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    mediaId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    mediaUrl = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    expiresAt = beginStructure.decodeLongElement(serialDescriptor, 2);
                    seenFields |= 4;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor takes expiresAt before the two strings, unlike the descriptor order,
            // so the arguments must stay in this order.
            return new MediaAsset(seenFields, expiresAt, mediaId, mediaUrl);
        }

        public final void serialize(Encoder encoder, MediaAsset value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.mediaId, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, value.mediaId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.mediaUrl, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, value.mediaUrl);
            }
            // An expiresAt of 0 is left out unless defaults are forced, and an absent expiresAt
            // decodes back to 0.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.expiresAt != 0) {
                beginStructure.encodeLongElement(serialDescriptor, 2, value.expiresAt);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MediaAsset) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * For example, input with only mediaUrl gives seenFields = 2, so mediaId becomes "" and
     * expiresAt becomes 0.
     */
    public MediaAsset(int seenFields, long expiresAt, String mediaId, String mediaUrl) {
        if ((seenFields & 1) == 0) {
            this.mediaId = "";
        } else {
            this.mediaId = mediaId;
        }
        if ((seenFields & 2) == 0) {
            this.mediaUrl = "";
        } else {
            this.mediaUrl = mediaUrl;
        }
        if ((seenFields & 4) == 0) {
            this.expiresAt = 0;
        } else {
            this.expiresAt = expiresAt;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MediaAsset(mediaId=").append(this.mediaId).append(", mediaUrl=").append(this.mediaUrl).append(", expiresAt=");
        return HashCombiner.appendLongAndClose(this.expiresAt, ")", builder);
    }

    @Override
    public final int hashCode() {
        // Folds mediaId and mediaUrl with multiplier 31 through HashCombiner.combine, then adds
        // Long.hashCode(expiresAt).
        int combined = HashCombiner.combine(this.mediaId.hashCode() * 31, 31, this.mediaUrl);
        return Long.hashCode(this.expiresAt) + combined;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaAsset)) {
            return false;
        }
        MediaAsset other = (MediaAsset) obj;
        // Equality covers all three fields, the same ones hashed above.
        if (!Intrinsics.areEqual(this.mediaId, other.mediaId) || !Intrinsics.areEqual(this.mediaUrl, other.mediaUrl) || this.expiresAt != other.expiresAt) {
            return false;
        }
        return true;
    }
}
