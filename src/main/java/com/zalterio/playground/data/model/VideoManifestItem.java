/*
 * Holds a video reference with an optional resolution and converts it to and from a structured
 * format through the nested $serializer. Decoding walks the element indices the decoder reports,
 * sets one bit per field it reads, and hands that mask to the constructor. The constructor then
 * fills in an empty video and a null resolution for any field that was absent. Encoding leaves out
 * a field still at that default unless the format asks for defaults, so decoding the output
 * restores the same values. Companion.serializer returns the shared serializer instance.
 */
package com.zalterio.playground.data.model;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Synthesized;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class VideoManifestItem {
    public static final Companion Companion = new Companion();
    public final String video;
    public final String resolution;

    // seen1 has one bit per field present in the input; missing fields take their defaults
    public VideoManifestItem(int seen1, String video, String resolution) {
        // Bit 1 stands for video. For seen1 = 2 only resolution was read, so video becomes the
        // empty string and resolution keeps its decoded value.
        if ((seen1 & 1) == 0) {
            video = "";
        }
        this.video = video;
        if ((seen1 & 2) == 0) {
            resolution = null;
        }
        this.resolution = resolution;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoManifestItem)) return false;
        VideoManifestItem videoManifestItem = (VideoManifestItem) other;
        if (!Intrinsics.areEqual(this.video, videoManifestItem.video)) {
            return false;
        }
        return Intrinsics.areEqual(this.resolution, videoManifestItem.resolution);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the video hash plus the resolution hash, with a null resolution
        // counting as 0. An item with an empty video and no resolution hashes to 0.
        int iHashCode = this.video.hashCode() * 31;
        String str = this.resolution;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "VideoManifestItem(video=" + this.video + ", resolution=" + this.resolution + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.VideoManifestItem", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("video", true);
            pluginGeneratedSerialDescriptor.addElement("resolution", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor indices. The resolution serializer is wrapped so
            // it accepts null.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final VideoManifestItem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String string = null;
            int i = 0;
            boolean z = true;
            String string2 = null;
            // Reads elements in whatever order the input gives until the decoder returns -1. A
            // repeated key overwrites the earlier value, and any index other than 0 or 1 aborts
            // with UnknownFieldException.
            while (z) {
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    // The value read so far is passed in as the previous value, so a repeated
                    // resolution key replaces it.
                    string2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, string2);
                    i |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask i carries bit 1 and bit 2 only for elements actually seen, which lets the
            // constructor default the missing ones.
            return new VideoManifestItem(i, string, string2);
        }

        public final void serialize(Encoder encoder, VideoManifestItem value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // default values are written only when the format asks for them
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.video, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.video);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.resolution != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.resolution);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VideoManifestItem) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
