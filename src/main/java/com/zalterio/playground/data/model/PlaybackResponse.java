/*
 * Holds a media identifier and a media URL and carries its own kotlinx.serialization serializer.
 * Decoding runs through $serializer.deserialize, which reads elements in whatever order the input
 * yields them and records each one it sees in a bitmask. It passes that mask to the constructor,
 * so absent properties fall back to empty strings. Encoding in serialize skips properties that
 * equal those defaults unless the format asks for defaults, so a written value reads back equal.
 * The descriptor built once in the static block fixes the element indexes that deserialize,
 * serialize and childSerializers all depend on.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaybackResponse {
    public static final Companion Companion = new Companion();

    public final String mediaId;
    public final String mediaUrl;

    // Each bit of seenFields marks a property present in the input; missing ones get their defaults.
    public PlaybackResponse(int seenFields, String mediaId, String mediaUrl) {
        if ((seenFields & 1) == 0) {
            // Example: input holding only mediaUrl gives seenFields 2, so bit 1 is clear and
            // mediaId becomes the empty string even though the argument passed in is null.
            this.mediaId = "";
        } else {
            this.mediaId = mediaId;
        }
        if ((seenFields & 2) == 0) {
            this.mediaUrl = "";
        } else {
            this.mediaUrl = mediaUrl;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackResponse)) {
            return false;
        }
        PlaybackResponse playbackResponse = (PlaybackResponse) obj;
        if (!Intrinsics.areEqual(this.mediaId, playbackResponse.mediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaUrl, playbackResponse.mediaUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses both fields that equals compares, so equal objects hash alike. Both strings must be
        // non-null here, which holds for any instance built by deserialize because absent strings
        // are replaced with the empty string.
        return this.mediaUrl.hashCode() + (this.mediaId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String mediaId = this.mediaId;
        return "PlaybackResponse(mediaId=" + mediaId + ", mediaUrl=" + this.mediaUrl + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Each call returns the one shared INSTANCE.
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            // The count 2 and the order of the addElement calls set index 0 for mediaId and index
            // 1 for mediaUrl. deserialize, serialize and childSerializers use these numbers
            // directly, so reordering them here breaks all three. Passing true marks each element
            // optional, so a missing key is not a decoding error.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.PlaybackResponse", INSTANCE, 2);
            serialDescriptor.addElement("mediaId", true);
            serialDescriptor.addElement("mediaUrl", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PlaybackResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String mediaUrl = null;
            boolean reading = true;
            String mediaId = null;
            int seenFields = 0;
            while (reading) {
                // decodeElementIndex returns -1 once the structure has no more elements. Any index
                // other than 0 or 1 throws UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    mediaId = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    mediaUrl = composite.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                }
            }
            // endStructure must follow the loop and come before the result is built, so the
            // decoder can close the structure it opened.
            composite.endStructure(serialDescriptor);
            return new PlaybackResponse(seenFields, mediaId, mediaUrl);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in descriptor index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        public final void serialize(Encoder encoder, PlaybackResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // A property is written only if it differs from its default or the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.mediaId, "")) {
                // Example: with defaults off, a mediaId equal to the empty string is omitted.
                // Reading it back leaves bit 1 clear and the constructor restores the empty
                // string, so the round trip yields an equal object.
                composite.encodeStringElement(serialDescriptor, 0, value.mediaId);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.mediaUrl, "")) {
                composite.encodeStringElement(serialDescriptor, 1, value.mediaUrl);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (PlaybackResponse) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
