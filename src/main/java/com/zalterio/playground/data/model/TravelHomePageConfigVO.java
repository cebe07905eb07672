/*
 * Holds four optional media groups, each a nullable ConfigMediaGroupVO, and converts them to and
 * from kotlinx.serialization formats. The $serializer descriptor lists the elements in a fixed
 * order, and deserialize, serialize, childSerializers and the constructor's bitmask all rely on
 * it: firstFrame, gif, previewVideo and playbackVideo take indices 0 to 3 and bits 1, 2, 4 and 8.
 * Decoding gathers whatever elements appear, and the constructor fills the rest with null.
 * Encoding leaves out null elements unless the encoder asks for defaults. Three of the elements
 * carry a second, underscored name.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TravelHomePageConfigVO {
    /**
     * All four fields may be null, both when the element is absent from the input and when the
     * input holds an explicit null.
     */
    public final ConfigMediaGroupVO firstFrame;
    public final ConfigMediaGroupVO gif;
    public final ConfigMediaGroupVO playbackVideo;
    public final ConfigMediaGroupVO previewVideo;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return TravelHomePageConfigVO.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelHomePageConfigVO)) {
            return false;
        }
        TravelHomePageConfigVO travelHomePageConfigVO = (TravelHomePageConfigVO) other;
        // Compares fields in element order; areEqual treats two nulls as equal, so two configs
        // with every field null are equal.
        return Intrinsics.areEqual(this.firstFrame, travelHomePageConfigVO.firstFrame) && Intrinsics.areEqual(this.gif, travelHomePageConfigVO.gif) && Intrinsics.areEqual(this.previewVideo, travelHomePageConfigVO.previewVideo) && Intrinsics.areEqual(this.playbackVideo, travelHomePageConfigVO.playbackVideo);
    }

    @Override
    public final int hashCode() {
        ConfigMediaGroupVO firstFrame = this.firstFrame;
        // Folds the fields in element order with multiplier 31, counting null as 0. Example: with
        // only gif set and its hash 7, the steps give 0, then (0+7)*31 = 217, then 217*31 = 6727,
        // and the result is 6727. With every field null the result is 0.
        int hash = (firstFrame == null ? 0 : firstFrame.hashCode()) * 31;
        ConfigMediaGroupVO gif = this.gif;
        int hash2 = (hash + (gif == null ? 0 : gif.hashCode())) * 31;
        ConfigMediaGroupVO previewVideo = this.previewVideo;
        int hash3 = (hash2 + (previewVideo == null ? 0 : previewVideo.hashCode())) * 31;
        ConfigMediaGroupVO playbackVideo = this.playbackVideo;
        return hash3 + (playbackVideo != null ? playbackVideo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TravelHomePageConfigVO(firstFrame=" + this.firstFrame + ", gif=" + this.gif + ", previewVideo=" + this.previewVideo + ", playbackVideo=" + this.playbackVideo + ")";
    }

    /**
     * Each bit of i says whether its element was decoded: 1 for firstFrame, 2 for gif, 4 for
     * previewVideo and 8 for playbackVideo. A clear bit stores null and ignores the matching
     * argument. Example: input with only gif and playbackVideo gives i=10, so firstFrame and
     * previewVideo end up null.
     */
    public TravelHomePageConfigVO(int i, ConfigMediaGroupVO firstFrame, ConfigMediaGroupVO gif, ConfigMediaGroupVO previewVideo, ConfigMediaGroupVO playbackVideo) {
        if ((i & 1) == 0) {
            this.firstFrame = null;
        } else {
            this.firstFrame = firstFrame;
        }
        if ((i & 2) == 0) {
            this.gif = null;
        } else {
            this.gif = gif;
        }
        if ((i & 4) == 0) {
            this.previewVideo = null;
        } else {
            this.previewVideo = previewVideo;
        }
        if ((i & 8) == 0) {
            this.playbackVideo = null;
        } else {
            this.playbackVideo = playbackVideo;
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
            // Four elements, each marked optional by the true flag, so any subset of them may be
            // missing from the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.TravelHomePageConfigVO", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("firstFrame", true);
            // pushAnnotation attaches to the element added just before it, so this JsonNamesImpl
            // belongs to firstFrame; gif gets none and keeps its single name.
            pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"firstFrame", "first_frame"}));
            pluginGeneratedSerialDescriptor.addElement("gif", true);
            pluginGeneratedSerialDescriptor.addElement("previewVideo", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"previewVideo", "preview_video"}));
            pluginGeneratedSerialDescriptor.addElement("playbackVideo", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"playbackVideo", "playback_video"}));
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The array order matches the descriptor indices. Each entry is wrapped by getNullable
            // because every field accepts null.
            ConfigMediaGroupVO.$serializer mediaGroupSerializer = ConfigMediaGroupVO.$serializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(mediaGroupSerializer), BuiltinSerializersKt.getNullable(mediaGroupSerializer), BuiltinSerializersKt.getNullable(mediaGroupSerializer), BuiltinSerializersKt.getNullable(mediaGroupSerializer)};
        }

        @Override // kotlinx.serialization.KSerializer
        public final TravelHomePageConfigVO deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Locals start as null, so an element that never appears stays null, the same as the
            // constructor's default.
            ConfigMediaGroupVO firstFrame = null;
            ConfigMediaGroupVO gif = null;
            ConfigMediaGroupVO previewVideo = null;
            ConfigMediaGroupVO playbackVideo = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                // -1 ends the loop; indices 0 to 3 follow the descriptor order, and any other
                // index throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The nullable variant accepts an explicit null from the input. Passing the
                    // current value forwards what was already decoded if the element repeats.
                    firstFrame = (ConfigMediaGroupVO) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ConfigMediaGroupVO.$serializer.INSTANCE, firstFrame);
                    // The bit marks firstFrame as present even when the decoded value was null;
                    // the constructor then stores that null, which matches its default.
                    i |= 1;
                } else if (index == 1) {
                    gif = (ConfigMediaGroupVO) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ConfigMediaGroupVO.$serializer.INSTANCE, gif);
                    i |= 2;
                } else if (index == 2) {
                    previewVideo = (ConfigMediaGroupVO) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ConfigMediaGroupVO.$serializer.INSTANCE, previewVideo);
                    i |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    playbackVideo = (ConfigMediaGroupVO) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ConfigMediaGroupVO.$serializer.INSTANCE, playbackVideo);
                    i |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new TravelHomePageConfigVO(i, firstFrame, gif, previewVideo, playbackVideo);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, TravelHomePageConfigVO value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each element is written only if it is non-null or the encoder wants defaults.
            // Because the default is null, leaving it out loses nothing on a round trip. Example:
            // with only previewVideo set and defaults off, exactly one element is written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.firstFrame != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ConfigMediaGroupVO.$serializer.INSTANCE, value.firstFrame);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.gif != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ConfigMediaGroupVO.$serializer.INSTANCE, value.gif);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.previewVideo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ConfigMediaGroupVO.$serializer.INSTANCE, value.previewVideo);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.playbackVideo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, ConfigMediaGroupVO.$serializer.INSTANCE, value.playbackVideo);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped SerializationStrategy call to the typed overload; a value of
            // another type throws ClassCastException.
            serialize(encoder, (TravelHomePageConfigVO) value);
        }
    }
}
