/*
 * Holds four optional text fields describing an image item and converts it to and from
 * kotlinx.serialization formats. The nested $serializer builds a four-element descriptor whose
 * element order (mediaId, type, referenceName, imageUrl) fixes the indices 0–3 that both
 * deserialize and serialize rely on. Deserialize records which elements arrived in a bitmask and
 * passes it, with the values, to the bitmask constructor, which nulls out anything absent.
 * Companion.serializer() exposes the single serializer instance, and equals, hashCode and toString
 * cover all four fields.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.markers.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ImageContextItemVO {

    public static final Companion Companion = new Companion();
    /**
     * Every field is nullable, so a value that is missing from the input or given as an explicit
     * null ends up as null.
     */
    public final String imageUrl;
    public final String mediaId;
    public final String referenceName;

    public final String type;

    /**
     * Stateless singleton serializer whose only shared state is the static descriptor, built once
     * in the static initializer below.
     */
    @Serializable2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The final argument 4 is the element count and must match the number of addElement
            // calls. Each true flag marks an element optional, so input may omit any of them.
            // Reordering these calls would shift the indices used in deserialize and serialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.ImageContextItemVO", INSTANCE, 4);
            generatedDescriptor.addElement("mediaId", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("referenceName", true);
            generatedDescriptor.addElement("imageUrl", true);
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
            // Lists the element serializers in descriptor order, each a nullable wrapper around
            // the string serializer, so explicit null values decode without error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ImageContextItemVO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            int seenFields = 0;
            String mediaId = null;
            String type = null;
            String referenceName = null;
            String imageUrl = null;
            // Loops until decodeElementIndex returns -1, the end-of-structure marker. Elements may
            // arrive in any order, and each index sets its own bit in seenFields: 1 for mediaId, 2
            // for type, 4 for referenceName and 8 for imageUrl.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    // An index outside 0–3 fails the whole decode rather than
                                    // being skipped.
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                imageUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, imageUrl);
                                seenFields |= 8;
                            } else {
                                referenceName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, referenceName);
                                seenFields |= 4;
                            }
                        } else {
                            type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
                            seenFields |= 2;
                        }
                    } else {
                        mediaId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mediaId);
                        seenFields |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            // endStructure must run after the loop so the decoder can finish the object before the
            // result is built.
            beginStructure.endStructure(serialDescriptor);
            // For example, input with only type and imageUrl gives seenFields = 2 | 8 = 10, so
            // mediaId and referenceName come out null.
            return new ImageContextItemVO(seenFields, mediaId, type, referenceName, imageUrl);
        }

        public final void serialize(Encoder encoder, ImageContextItemVO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // A null element is written only when the encoder forces defaults. Otherwise null
            // fields are left out, and they decode back to null, so a round trip keeps the value.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.mediaId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.mediaId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.type != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.type);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.referenceName != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.referenceName);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.imageUrl != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.imageUrl);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Untyped bridge required by the serializer interface; passing a value of another type
         * fails the cast with a ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImageContextItemVO) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bitmask constructor used by deserialize. A set bit n means element n was read; a clear bit
     * ignores the matching argument and stores null instead.
     */
    public ImageContextItemVO(int seenFields, String mediaId, String type, String referenceName, String imageUrl) {
        if ((seenFields & 1) == 0) {
            this.mediaId = null;
        } else {
            this.mediaId = mediaId;
        }
        if ((seenFields & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seenFields & 4) == 0) {
            this.referenceName = null;
        } else {
            this.referenceName = referenceName;
        }
        if ((seenFields & 8) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
    }

    @Override
    public final String toString() {
        // Fields appear in descriptor order. The last field and the closing parenthesis are passed
        // to HashCombiner.appendAndClose, which returns the finished text.
        return HashCombiner.appendAndClose(new StringBuilder("ImageContextItemVO(mediaId=").append(mediaId).append(", type=").append(type).append(", referenceName=").append(referenceName).append(", imageUrl="), imageUrl, ")");
    }

    @Override
    public final int hashCode() {
        String currentMediaId = mediaId;
        int imageUrlHash = 0;
        // Uses the usual multiply-by-31 fold over mediaId, type, referenceName and imageUrl in
        // that order, counting a null as 0. An item whose four fields are all null hashes to 0.
        int mediaIdHash = (currentMediaId == null ? 0 : currentMediaId.hashCode()) * 31;
        String currentType = type;
        int typeHash = (mediaIdHash + (currentType == null ? 0 : currentType.hashCode())) * 31;
        String currentReferenceName = referenceName;
        int referenceNameHash = (typeHash + (currentReferenceName == null ? 0 : currentReferenceName.hashCode())) * 31;
        String currentImageUrl = imageUrl;
        if (currentImageUrl != null) {
            imageUrlHash = currentImageUrl.hashCode();
        }
        return referenceNameHash + imageUrlHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageContextItemVO)) {
            return false;
        }
        ImageContextItemVO other = (ImageContextItemVO) obj;
        // Intrinsics.areEqual treats two nulls as equal, which matches the null-as-0 rule in
        // hashCode, so equal items get equal hashes.
        if (!Intrinsics.areEqual(mediaId, other.mediaId) || !Intrinsics.areEqual(type, other.type) || !Intrinsics.areEqual(referenceName, other.referenceName) || !Intrinsics.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        return true;
    }
}
