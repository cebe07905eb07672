/*
 * Holds one captured memory record with twelve fields and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton, which the Companion
 * hands out. On decode, $serializer reads elements in whatever order the decoder reports them and
 * sets one bit per element index in a mask. It then calls the mask-taking constructor, which keeps
 * decoded values only where the bit is set and fills every other field with its default. On
 * encode, a field equal to its default is written only when the encoder asks for defaults, so the
 * defaults must stay identical in the constructor, the no-argument constructor and serialize.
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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Immutable value type: all fields are final and set once in a constructor, and equals, hashCode
 * and toString all use every field.
 */
public final class Memory {
    /**
     * Gives callers the serializer through Memory.Companion.serializer(), which always returns the
     * same $serializer.INSTANCE.
     */
    public static final Memory.Companion Companion = new Memory.Companion();
    public final String encryptedMemoryId;
    public final String encryptedTravelId;
    public final String worldId;
    public final String worldName;
    public final String mode;
    public final String mediaId;
    public final String ossPath;
    public final String cdnUrl;
    /**
     * width and height are boxed so that "not given" can be held as null rather than a number.
     */
    public final Integer width;
    public final Integer height;
    public final String slogan;
    /**
     * capturedAt is a primitive long, so its default is 0L rather than null.
     */
    public final long capturedAt;

    // Each bit of seen marks a field that was present; absent fields take their defaults.
    public Memory(int seen, String encryptedMemoryId, String encryptedTravelId, String worldId, String worldName, String mode, String mediaId, String ossPath, String cdnUrl, Integer width, Integer height, String slogan, long capturedAt) {
        // Bit n of the mask is 1 << n for descriptor element n. For example, encryptedMemoryId is
        // element 0 and uses bit 1, and capturedAt is element 11 and uses bit 2048.
        if ((seen & 1) == 0) {
            this.encryptedMemoryId = "";
        } else {
            this.encryptedMemoryId = encryptedMemoryId;
        }

        if ((seen & 2) == 0) {
            this.encryptedTravelId = "";
        } else {
            this.encryptedTravelId = encryptedTravelId;
        }

        if ((seen & 4) == 0) {
            this.worldId = "";
        } else {
            this.worldId = worldId;
        }

        if ((seen & 8) == 0) {
            this.worldName = "";
        } else {
            this.worldName = worldName;
        }

        // mode is the one string field whose default is "wander" rather than empty. serialize
        // compares against the same literal, so a decoded record without mode round-trips to
        // "wander".
        if ((seen & 16) == 0) {
            this.mode = "wander";
        } else {
            this.mode = mode;
        }

        if ((seen & 32) == 0) {
            this.mediaId = "";
        } else {
            this.mediaId = mediaId;
        }

        if ((seen & 64) == 0) {
            this.ossPath = "";
        } else {
            this.ossPath = ossPath;
        }

        if ((seen & 128) == 0) {
            this.cdnUrl = "";
        } else {
            this.cdnUrl = cdnUrl;
        }

        // When the bit is unset, width, height and slogan fall back to null. When the bit is set,
        // the decoded value is kept, and it may itself be null if the input held an explicit null.
        if ((seen & 256) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }

        if ((seen & 512) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }

        if ((seen & 1024) == 0) {
            this.slogan = null;
        } else {
            this.slogan = slogan;
        }

        // Worked example: input carrying only mode and capturedAt gives seen = 16 | 2048 = 2064.
        // Only those two fields take the passed values, and the other ten fields get defaults.
        this.capturedAt = (seen & 2048) == 0 ? 0L : capturedAt;
    }

    /**
     * Produces the same object as the mask constructor with seen = 0, so both paths must keep
     * identical defaults.
     */
    public Memory() {
        this.encryptedMemoryId = "";
        this.encryptedTravelId = "";
        this.worldId = "";
        this.worldName = "";
        this.mode = "wander";
        this.mediaId = "";
        this.ossPath = "";
        this.cdnUrl = "";
        this.width = null;
        this.height = null;
        this.slogan = null;
        this.capturedAt = 0L;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order. The trailing capturedAt value and closing ")" are
        // handed to HashCombiner.finish together with the builder, which produces the returned
        // string.
        StringBuilder builder = new StringBuilder("Memory(encryptedMemoryId=").append(this.encryptedMemoryId).append(", encryptedTravelId=")
                .append(this.encryptedTravelId).append(", worldId=").append(this.worldId).append(", worldName=").append(this.worldName)
                .append(", mode=").append(this.mode).append(", mediaId=").append(this.mediaId).append(", ossPath=").append(this.ossPath)
                .append(", cdnUrl=").append(this.cdnUrl).append(", width=").append(this.width).append(", height=").append(this.height)
                .append(", slogan=").append(this.slogan).append(", capturedAt=");
        return HashCombiner.finish(this.capturedAt, ")", builder);
    }

    @Override
    public final int hashCode() {
        // The hash starts from encryptedMemoryId times 31. Every later field is folded in with the
        // same factor 31, in declaration order, so equal records give equal hashes.
        int result = this.encryptedMemoryId.hashCode() * 31;
        result = HashCombiner.combine(result, 31, this.encryptedTravelId);
        result = HashCombiner.combine(result, 31, this.worldId);
        result = HashCombiner.combine(result, 31, this.worldName);
        result = HashCombiner.combine(result, 31, this.mode);
        result = HashCombiner.combine(result, 31, this.mediaId);
        result = HashCombiner.combine(result, 31, this.ossPath);
        result = HashCombiner.combine(result, 31, this.cdnUrl);
        // A null width, height or slogan contributes 0 before the running value is multiplied by
        // 31.
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
        result = (result + (this.slogan == null ? 0 : this.slogan.hashCode())) * 31;
        // capturedAt is added last without a further multiply. Long.hashCode folds its upper and
        // lower 32 bits together.
        return Long.hashCode(this.capturedAt) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Memory)) {
            return false;
        } else {
            Memory memory = (Memory) other;
            // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable width,
            // height and slogan. Fields are compared in declaration order, and the first mismatch
            // returns false.
            if (!Intrinsics.areEqual(this.encryptedMemoryId, memory.encryptedMemoryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.encryptedTravelId, memory.encryptedTravelId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.worldId, memory.worldId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.worldName, memory.worldName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mode, memory.mode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mediaId, memory.mediaId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ossPath, memory.ossPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cdnUrl, memory.cdnUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.width, memory.width)) {
                return false;
            } else if (!Intrinsics.areEqual(this.height, memory.height)) {
                return false;
            } else if (!Intrinsics.areEqual(this.slogan, memory.slogan)) {
                return false;
            } else {
                return this.capturedAt == memory.capturedAt;
            }
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final Memory.$serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final Memory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            // beginStructure opens the record. It must be matched by endStructure after the loop,
            // or the decoder is left inside the structure.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            // seen accumulates one bit per decoded element and decides in the constructor which
            // locals are kept.
            int seen = 0;
            String encryptedMemoryId = null;
            String encryptedTravelId = null;
            String worldId = null;
            String worldName = null;
            String mode = null;
            String mediaId = null;
            String ossPath = null;
            String cdnUrl = null;
            // These placeholders are only read by the constructor when their bit is set, so their
            // starting values never reach the object.
            Integer height = null;
            Integer width = null;
            String slogan = null;
            long capturedAt = 0L;

            while(reading) {
                // decodeElementIndex reports the next element present in the input, in any order,
                // and returns -1 once the structure is exhausted. A key seen twice overwrites the
                // earlier value.
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    encryptedMemoryId = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    encryptedTravelId = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    worldId = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    worldName = composite.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    mode = composite.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    mediaId = composite.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    ossPath = composite.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    cdnUrl = composite.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    // For nullable elements, the previously decoded value is passed back as the
                    // old value, and IntSerializer is wrapped so an explicit null can be read.
                    width = (Integer) composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, width);
                    seen |= 256;
                    break;
                case 9:
                    height = (Integer) composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, height);
                    seen |= 512;
                    break;
                case 10:
                    slogan = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, slogan);
                    seen |= 1024;
                    break;
                case 11:
                    capturedAt = composite.decodeLongElement(descriptor, 11);
                    seen |= 2048;
                    break;
                default:
                    // An index the descriptor does not define ends decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            // The mask is passed so that elements missing from the input take the constructor
            // defaults rather than these placeholders.
            return new Memory(seen, encryptedMemoryId, encryptedTravelId, worldId, worldName, mode, mediaId, ossPath, cdnUrl, width, height, slogan, capturedAt);
        }

        /**
         * A field is written when the encoder asks for defaults for that element, or when its
         * value differs from the constructor default. For example, a Memory built with the
         * no-argument constructor writes no elements at all unless defaults are requested.
         */
        public final void serialize(Encoder encoder, Memory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.encryptedMemoryId, "")) {
                composite.encodeStringElement(descriptor, 0, value.encryptedMemoryId);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.encryptedTravelId, "")) {
                composite.encodeStringElement(descriptor, 1, value.encryptedTravelId);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.worldId, "")) {
                composite.encodeStringElement(descriptor, 2, value.worldId);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.worldName, "")) {
                composite.encodeStringElement(descriptor, 3, value.worldName);
            }

            // The comparison is with "wander", matching the constructor default for mode, rather
            // than with an empty string.
            if (composite.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.mode, "wander")) {
                composite.encodeStringElement(descriptor, 4, value.mode);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.mediaId, "")) {
                composite.encodeStringElement(descriptor, 5, value.mediaId);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.ossPath, "")) {
                composite.encodeStringElement(descriptor, 6, value.ossPath);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.cdnUrl, "")) {
                composite.encodeStringElement(descriptor, 7, value.cdnUrl);
            }

            // Nullable fields count as default when null, so a null width, height or slogan is
            // omitted unless defaults are requested.
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.width != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.width);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.height != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, value.height);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.slogan != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.slogan);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.capturedAt != 0L) {
                composite.encodeLongElement(descriptor, 11, value.capturedAt);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped serializer interface. Passing anything other than a Memory
            // fails with ClassCastException.
            serialize(encoder, (Memory) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the element indices 0 to 11. Elements 8 to 10 are wrapped
            // as nullable to match their decode calls.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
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
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer instance as an argument.
            Memory.$serializer instance = new Memory.$serializer();
            INSTANCE = instance;
            // The order of the addElement calls fixes each element's index, which the decode
            // switch, the mask bits and childSerializers all rely on. The true flag marks every
            // element optional, so a missing key is accepted and takes its default.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.Memory", instance, 12);
            generated.addElement("encryptedMemoryId", true);
            generated.addElement("encryptedTravelId", true);
            generated.addElement("worldId", true);
            generated.addElement("worldName", true);
            generated.addElement("mode", true);
            generated.addElement("mediaId", true);
            generated.addElement("ossPath", true);
            generated.addElement("cdnUrl", true);
            generated.addElement("width", true);
            generated.addElement("height", true);
            generated.addElement("slogan", true);
            generated.addElement("capturedAt", true);
            descriptor = generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Memory.$serializer.INSTANCE;
        }
    }
}
