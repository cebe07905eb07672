/*
 * Holds one summary row with seven fields, including a count, a cover URL and a latest timestamp,
 * and converts it to and from kotlinx.serialization formats through the nested $serializer
 * singleton. Decoding reads elements in any order, records each one in a bit mask, and builds the
 * object through the mask-taking constructor, which substitutes defaults for missing elements.
 * Encoding skips any field equal to its default unless the encoder requests defaults, so the
 * default values in the constructor and in serialize must match.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import annotations.SerializerMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hashing.HashMath;

public final class MemoryGroup {
    /**
     * Callers obtain the serializer through MemoryGroup.Companion.serializer(), which returns the
     * shared $serializer.INSTANCE.
     */
    public static final MemoryGroup.Companion Companion = new MemoryGroup.Companion();
    public final String encryptedTravelId;
    public final String worldId;
    public final String worldName;
    public final String mode;
    /**
     * count and latestCapturedAt are primitives, so their defaults are 0 and 0L rather than null.
     */
    public final int count;
    public final String coverCdnUrl;
    public final long latestCapturedAt;

    // Each bit of seen marks a field that was present; absent fields take their defaults.
    public MemoryGroup(int seen, String encryptedTravelId, String worldId, String worldName, String mode, int count, String coverCdnUrl, long latestCapturedAt) {
        // Bit 1 << n stands for element n. encryptedTravelId is element 0 (bit 1), and
        // latestCapturedAt is element 6 (bit 64).
        if ((seen & 1) == 0) {
            this.encryptedTravelId = "";
        } else {
            this.encryptedTravelId = encryptedTravelId;
        }

        if ((seen & 2) == 0) {
            this.worldId = "";
        } else {
            this.worldId = worldId;
        }

        if ((seen & 4) == 0) {
            this.worldName = "";
        } else {
            this.worldName = worldName;
        }

        if ((seen & 8) == 0) {
            // mode defaults to "wander", which is the same literal serialize compares against to
            // decide whether to omit the field.
            this.mode = "wander";
        } else {
            this.mode = mode;
        }

        if ((seen & 16) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }

        if ((seen & 32) == 0) {
            this.coverCdnUrl = "";
        } else {
            this.coverCdnUrl = coverCdnUrl;
        }

        // Worked example: input with only worldId and count gives seen = 2 | 16 = 18. Those two
        // fields take the decoded values, and the other five take defaults.
        this.latestCapturedAt = (seen & 64) == 0 ? 0L : latestCapturedAt;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MemoryGroup(encryptedTravelId=").append(this.encryptedTravelId).append(", worldId=")
                .append(this.worldId).append(", worldName=").append(this.worldName).append(", mode=").append(this.mode)
                .append(", count=").append(this.count).append(", coverCdnUrl=").append(this.coverCdnUrl).append(", latestCapturedAt=");
        // The last field and the closing ")" are passed to HashCombiner.finish along with the
        // builder to produce the result.
        return HashCombiner.finish(this.latestCapturedAt, ")", builder);
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from encryptedTravelId times 31. The remaining fields are folded in,
        // in declaration order, with factor 31.
        int result = this.encryptedTravelId.hashCode() * 31;
        result = HashCombiner.combine(result, 31, this.worldId);
        result = HashCombiner.combine(result, 31, this.worldName);
        result = HashCombiner.combine(result, 31, this.mode);
        // The int count is folded through HashMath.mix before coverCdnUrl is combined.
        result = HashCombiner.combine(HashMath.mix(this.count, result, 31), 31, this.coverCdnUrl);
        // latestCapturedAt is added last without a further multiply.
        return Long.hashCode(this.latestCapturedAt) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemoryGroup)) {
            return false;
        } else {
            // Fields are compared in declaration order, with count and latestCapturedAt compared
            // as primitives, and the first difference returns false.
            MemoryGroup group = (MemoryGroup) other;
            if (!Intrinsics.areEqual(this.encryptedTravelId, group.encryptedTravelId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.worldId, group.worldId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.worldName, group.worldName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mode, group.mode)) {
                return false;
            } else if (this.count != group.count) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverCdnUrl, group.coverCdnUrl)) {
                return false;
            } else {
                return this.latestCapturedAt == group.latestCapturedAt;
            }
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final MemoryGroup.$serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final MemoryGroup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            // The structure opened here must be closed by endStructure after the loop.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String encryptedTravelId = null;
            String worldId = null;
            String worldName = null;
            String mode = null;
            int count = 0;
            String coverCdnUrl = null;
            long latestCapturedAt = 0L;

            // The loop runs until decodeElementIndex returns -1. Elements may arrive in any order,
            // and a repeated element overwrites the earlier value.
            while(reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    encryptedTravelId = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    worldId = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    worldName = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    mode = composite.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    count = composite.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    coverCdnUrl = composite.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    latestCapturedAt = composite.decodeLongElement(descriptor, 6);
                    seen |= 64;
                    break;
                default:
                    // Indices outside 0 to 6 end decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            // The mask makes elements missing from the input take constructor defaults instead of
            // these placeholder locals.
            return new MemoryGroup(seen, encryptedTravelId, worldId, worldName, mode, count, coverCdnUrl, latestCapturedAt);
        }

        /**
         * Each field is written only when defaults are requested for that element or when the
         * value differs from its default. For example, a group with count 0 and mode "wander"
         * omits both fields.
         */
        public final void serialize(Encoder encoder, MemoryGroup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.encryptedTravelId, "")) {
                composite.encodeStringElement(descriptor, 0, value.encryptedTravelId);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.worldId, "")) {
                composite.encodeStringElement(descriptor, 1, value.worldId);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.worldName, "")) {
                composite.encodeStringElement(descriptor, 2, value.worldName);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.mode, "wander")) {
                composite.encodeStringElement(descriptor, 3, value.mode);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.count != 0) {
                composite.encodeIntElement(descriptor, 4, value.count);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.coverCdnUrl, "")) {
                composite.encodeStringElement(descriptor, 5, value.coverCdnUrl);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.latestCapturedAt != 0L) {
                composite.encodeLongElement(descriptor, 6, value.latestCapturedAt);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge. Any value that is not a MemoryGroup fails the cast.
            serialize(encoder, (MemoryGroup) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match element indices 0 to 6: four strings, then the int count, one
            // more string, and the long.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            MemoryGroup.$serializer instance = new MemoryGroup.$serializer();
            INSTANCE = instance;
            // The addElement order fixes the indices used by the decode switch, the mask bits and
            // childSerializers. Every element is marked optional, so missing keys fall back to
            // defaults.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.MemoryGroup", instance, 7);
            generated.addElement("encryptedTravelId", true);
            generated.addElement("worldId", true);
            generated.addElement("worldName", true);
            generated.addElement("mode", true);
            generated.addElement("count", true);
            generated.addElement("coverCdnUrl", true);
            generated.addElement("latestCapturedAt", true);
            descriptor = generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return MemoryGroup.$serializer.INSTANCE;
        }
    }
}
