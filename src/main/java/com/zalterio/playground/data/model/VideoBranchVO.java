/*
 * Models one video branch, with an int branchIndex and five nullable fields, and carries a
 * kotlinx.serialization KSerializer in $serializer that reads and writes it. deserialize collects
 * element indices from the decoder into locals, marks each element it sees as a bit in an int
 * mask, and passes the mask to the constructor. The constructor resets any unmarked field to its
 * default of 0 or null. serialize writes the same indices in order and skips fields still at their
 * default unless the format asks for defaults. equals, hashCode and toString cover all six fields
 * by value.
 */
package com.zalterio.playground.data.model;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class VideoBranchVO {

    public static final Companion Companion = new Companion();
    /**
     * branchIndex is a primitive int, so unlike the other fields it cannot be null: an absent key
     * and an explicit 0 both end up as 0.
     */
    public final int branchIndex;

    public final String videoUrl;

    public final String summary;

    public final String coverUrl;

    public final String name;

    /**
     * durationMs is a nullable Long and is read and written with LongSerializer.
     */
    public final Long durationMs;

    // Each bit of seenFields marks a field that was present in the input; absent fields keep their defaults.
    public VideoBranchVO(
            int seenFields,
            int branchIndex,
            String videoUrl,
            String summary,
            String coverUrl,
            String name,
            Long durationMs) {
        // When bit 0 is clear, branchIndex falls back to 0. For example, seenFields = 3 keeps
        // branchIndex and videoUrl, and summary through durationMs become null.
        this.branchIndex = (seenFields & 1) == 0 ? 0 : branchIndex;
        this.videoUrl = (seenFields & 2) == 0 ? null : videoUrl;
        this.summary = (seenFields & 4) == 0 ? null : summary;
        this.coverUrl = (seenFields & 8) == 0 ? null : coverUrl;
        this.name = (seenFields & 16) == 0 ? null : name;
        this.durationMs = (seenFields & 32) == 0 ? null : durationMs;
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
            // The count 6 must equal the number of addElement calls, whose order defines indices
            // 0..5 and the matching bits 1..32.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.VideoBranchVO", instance, 6);
            // Every element is optional, so missing keys are accepted and left at their defaults.
            pluginGeneratedSerialDescriptor.addElement("branchIndex", true);
            pluginGeneratedSerialDescriptor.addElement("videoUrl", true);
            pluginGeneratedSerialDescriptor.addElement("summary", true);
            pluginGeneratedSerialDescriptor.addElement("coverUrl", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("durationMs", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final VideoBranchVO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // branchIndex starts at 0, the same default the constructor applies, so an absent key
            // gives the same value by either route.
            int branchIndex = 0;
            String videoUrl = null;
            String summary = null;
            String coverUrl = null;
            String name = null;
            Long durationMs = null;
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // decodeIntElement reads a plain int and takes no previous value; the bit is
                    // set only after the read returns.
                    branchIndex = input.decodeIntElement(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // Each nullable string gets the value read so far as its previous value, and a
                    // repeated key stores the later result.
                    videoUrl = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, videoUrl);
                    seenFields |= 2;
                } else if (index == 2) {
                    summary = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, summary);
                    seenFields |= 4;
                } else if (index == 3) {
                    coverUrl = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, coverUrl);
                    seenFields |= 8;
                } else if (index == 4) {
                    name = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, name);
                    seenFields |= 16;
                } else {
                    // Index 5 is the only valid index left at this point, so any other value
                    // raises UnknownFieldException.
                    if (index != 5) {
                        throw new UnknownFieldException(index);
                    }
                    durationMs = (Long) input.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, durationMs);
                    seenFields |= 32;
                }
            }
            input.endStructure(desc);
            // For example, input holding only branchIndex and name gives seenFields = 1 | 16 = 17,
            // so the other four fields come out null.
            return new VideoBranchVO(seenFields, branchIndex, videoUrl, summary, coverUrl, name, durationMs);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The first entry is a bare IntSerializer, not wrapped by getNullable, which matches
            // the primitive branchIndex; the other five are nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY;
        }

        public final void serialize(Encoder encoder, VideoBranchVO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A branchIndex of 0 counts as the default and is omitted unless the format encodes
            // defaults; a reader then gets 0 back from the constructor either way.
            if (output.shouldEncodeElementDefault(desc, 0) || value.branchIndex != 0) {
                output.encodeIntElement(desc, 0, value.branchIndex);
            }
            // The nullable fields are written when they are non-null or when the format asks for
            // defaults at that index.
            if (output.shouldEncodeElementDefault(desc, 1) || value.videoUrl != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.videoUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.summary != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.summary);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.coverUrl != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.coverUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.durationMs != null) {
                output.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, value.durationMs);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This untyped overload casts to VideoBranchVO, throwing ClassCastException for any
            // other type, and delegates to the typed serialize.
            serialize(encoder, (VideoBranchVO) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared INSTANCE as a raw KSerializer.
            return VideoBranchVO.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof VideoBranchVO)) {
            return false;
        }
        VideoBranchVO videoBranchVO = (VideoBranchVO) o;
        // branchIndex is compared as a primitive; the remaining fields use null-safe
        // Intrinsics.areEqual, and the chain stops at the first mismatch.
        return this.branchIndex != videoBranchVO.branchIndex ? false : !Intrinsics.areEqual(this.videoUrl, videoBranchVO.videoUrl) ? false : !Intrinsics.areEqual(this.summary, videoBranchVO.summary) ? false : !Intrinsics.areEqual(this.coverUrl, videoBranchVO.coverUrl) ? false : !Intrinsics.areEqual(this.name, videoBranchVO.name) ? false : Intrinsics.areEqual(this.durationMs, videoBranchVO.durationMs);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(n) is n itself. With branchIndex = 3 and every other field null, the
        // chain gives 3 * 31^5 = 85887453.
        int afterBranchIndex = Integer.hashCode(this.branchIndex) * 31;
        String videoUrl = this.videoUrl;
        int afterVideoUrl = (afterBranchIndex + (videoUrl == null ? 0 : videoUrl.hashCode())) * 31;
        String summary = this.summary;
        int afterSummary = (afterVideoUrl + (summary == null ? 0 : summary.hashCode())) * 31;
        String coverUrl = this.coverUrl;
        int afterCoverUrl = (afterSummary + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String name = this.name;
        int afterName = (afterCoverUrl + (name == null ? 0 : name.hashCode())) * 31;
        Long durationMs = this.durationMs;
        // durationMs is added last without a final multiply by 31; a null durationMs adds 0.
        return afterName + (durationMs != null ? durationMs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int branchIndex = this.branchIndex;
        String videoUrl = this.videoUrl;
        String summary = this.summary;
        String coverUrl = this.coverUrl;
        String name = this.name;
        Long durationMs = this.durationMs;
        // Null fields are appended as the text null, and branchIndex is always printed as a
        // number.
        StringBuilder sb = new StringBuilder("VideoBranchVO(branchIndex=");
        sb.append(branchIndex);
        sb.append(", videoUrl=");
        sb.append(videoUrl);
        sb.append(", summary=");
        sb.append(summary);
        sb.append(", coverUrl=");
        sb.append(coverUrl);
        sb.append(", name=");
        sb.append(name);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(")");
        return sb.toString();
    }
}
