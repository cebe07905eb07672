/*
 * Describes a chapter with an id, a title, start and end times as doubles, a brief and an image
 * string, and converts it through kotlinx.serialization. Every element is optional. The nested
 * $serializer decodes elements by index into locals and sets one bit per element seen. The
 * mask-taking constructor then fills each clear bit with 0, 0.0 or the empty string. Encoding
 * mirrors this by writing a field only when it differs from that default or the encoder asks for
 * defaults.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.DoubleSerializer;
import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StoryChapter {

    /**
     * Companion.serializer() is this class's only access point to $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    public final int chapterId;

    public final String title;

    /**
     * startTime and endTime are plain doubles, and nothing here checks that endTime is not before
     * startTime.
     */
    public final double startTime;

    public final double endTime;

    public final String brief;

    public final String chapterImage;

    // Bits of i mark which fields were present in the decoded input; absent ones take their defaults.
    public StoryChapter(int i, int i2, String str, double d, double d2, String str2, String str3) {
        // Bit values follow element index n as 1 << n: 1 chapterId, 2 title, 4 startTime, 8
        // endTime, 16 brief, 32 chapterImage. Example: i = 5 keeps i2 and d, and resets title,
        // endTime, brief and chapterImage to their defaults.
        if ((i & 1) == 0) {
            this.chapterId = 0;
        } else {
            this.chapterId = i2;
        }
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = str;
        }
        if ((i & 4) == 0) {
            this.startTime = 0.0d;
        } else {
            this.startTime = d;
        }
        if ((i & 8) == 0) {
            this.endTime = 0.0d;
        } else {
            this.endTime = d2;
        }
        if ((i & 16) == 0) {
            this.brief = "";
        } else {
            this.brief = str2;
        }
        if ((i & 32) == 0) {
            this.chapterImage = "";
        } else {
            this.chapterImage = str3;
        }
    }

    public int hashCode () {

        // Fields join the hash in declaration order with multiplier 31, and they are the same six
        // fields that equals compares. startTime and endTime use Double.hashCode, which is
        // consistent with the Double.compare test in equals.
        int iCombine = HashCombiner.combine(Integer.hashCode(this.chapterId) * 31, 31, this.title);
        int i = (Double.hashCode(this.startTime) + iCombine) * 31;
        int iCombine2 = HashCombiner.combine((Double.hashCode(this.endTime) + i) * 31, 31, this.brief);
        return this.chapterImage.hashCode() + iCombine2;
    }

    public boolean equals (Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryChapter)) {
            return false;
        }

        StoryChapter storyChapter = (StoryChapter) obj;

        return this.chapterId == storyChapter.chapterId &&
                Intrinsics.areEqual(this.title, storyChapter.title) &&
                Double.compare(this.startTime, storyChapter.startTime) == 0 &&
                Double.compare(this.endTime, storyChapter.endTime) == 0 &&
                Intrinsics.areEqual(this.brief, storyChapter.brief) &&
                Intrinsics.areEqual(this.chapterImage, storyChapter.chapterImage);
    }

    public String toString () {

        int i = this.chapterId;
        String str = this.title;
        double d = this.startTime;
        double d2 = this.endTime;
        return "StoryChapter(chapterId=" + i + ", title=" + str + ", startTime=" + d + ", endTime=" + d2 + ", brief=" + this.brief + ", chapterImage=" + this.chapterImage + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Six elements, all optional; the addElement order fixes the indices 0..5 that
            // childSerializers, the decode switch and the bit masks must follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.StoryChapter", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("chapterId", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("startTime", true);
            pluginGeneratedSerialDescriptor.addElement("endTime", true);
            pluginGeneratedSerialDescriptor.addElement("brief", true);
            pluginGeneratedSerialDescriptor.addElement("chapterImage", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entries must stay aligned with the descriptor indices; reordering either side shifts
            // every field.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public StoryChapter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Locals hold each element until the object is built. The strings start null, but the
            // constructor replaces them with empty strings when their bit stays clear, so a
            // missing key never leaves a field null.
            int i = 0;
            int i4 = 0;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            double d3 = 0.0d;
            double d4 = 0.0d;
            boolean z = true;
            while (z) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // Elements may arrive in any order: -1 ends the loop, a repeated index overwrites
                // the earlier value, and an index above 5 raises UnknownFieldException.
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        i4 = compositeDecoder.decodeIntElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str4 = compositeDecoder.decodeStringElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        d3 = compositeDecoder.decodeDoubleElement(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        d4 = compositeDecoder.decodeDoubleElement(descriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        str5 = compositeDecoder.decodeStringElement(descriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        str6 = compositeDecoder.decodeStringElement(descriptor, 5);
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: {"chapterId":2,"startTime":1.5} leaves i = 1 | 4 = 5, so chapterId 2 and
            // startTime 1.5 are kept and the rest get defaults.
            return new StoryChapter(i, i4, str4, d3, d4, str5, str6);
        }

        public void serialize(Encoder encoder, StoryChapter value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Each field is compared with the same default the constructor uses, so a field
            // skipped on output still decodes to an equal object.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.chapterId != 0) {
                compositeEncoder.encodeIntElement(descriptor, 0, value.chapterId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.title, "")) {
                compositeEncoder.encodeStringElement(descriptor, 1, value.title);
            }
            // Double.compare treats -0.0 as different from 0.0, so a startTime of -0.0 is written
            // even with defaults off and its sign survives the round trip.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || Double.compare(value.startTime, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(descriptor, 2, value.startTime);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || Double.compare(value.endTime, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(descriptor, 3, value.endTime);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.brief, "")) {
                compositeEncoder.encodeStringElement(descriptor, 4, value.brief);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.chapterImage, "")) {
                compositeEncoder.encodeStringElement(descriptor, 5, value.chapterImage);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; casts the value and forwards it to the typed serialize.
            serialize(encoder, (StoryChapter) value);
        }
    }
}
