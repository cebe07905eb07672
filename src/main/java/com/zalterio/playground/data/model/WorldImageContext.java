/*
 * Groups up to three optional images (first frame, role and scene) with a list of reference
 * images, and converts them to and from a structured format through the nested $serializer.
 * Decoding reads elements by index, sets one bit per element seen, and hands the mask to the
 * constructor. The constructor sets absent images to null and an absent list to the empty list.
 * Encoding skips any element still at those defaults unless the format asks for defaults. The list
 * serializer sits in the static $childSerializers array, which childSerializers, deserialize and
 * serialize all read at index 3.
 */
package com.zalterio.playground.data.model;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Synthesized;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WorldImageContext {
    public static final Companion Companion = new Companion();
    /**
     * Only index 3 is filled, holding a list serializer for ImageContextItemVO elements. The code
     * shown never reads the three null slots, because it builds the image serializers directly.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(ImageContextItemVO.$serializer.INSTANCE)};
    public final ImageContextItemVO firstFrameImage;
    public final ImageContextItemVO roleImage;
    public final ImageContextItemVO sceneImage;
    public final List<ImageContextItemVO> referenceImages;

    // seen1 has one bit per field present in the input; missing fields take their defaults
    public WorldImageContext(int seen1, ImageContextItemVO imageContextItemVO, ImageContextItemVO imageContextItemVO2, ImageContextItemVO imageContextItemVO3, List list) {
        if ((seen1 & 1) == 0) {
            this.firstFrameImage = null;
        } else {
            this.firstFrameImage = imageContextItemVO;
        }
        if ((seen1 & 2) == 0) {
            this.roleImage = null;
        } else {
            this.roleImage = imageContextItemVO2;
        }
        if ((seen1 & 4) == 0) {
            this.sceneImage = null;
        } else {
            this.sceneImage = imageContextItemVO3;
        }
        if ((seen1 & 8) == 0) {
            // An absent list becomes EmptyList.INSTANCE rather than null. hashCode calls
            // referenceImages.hashCode() without a null check.
            this.referenceImages = EmptyList.INSTANCE;
        } else {
            this.referenceImages = list;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorldImageContext)) return false;
        WorldImageContext worldImageContext = (WorldImageContext) other;
        if (!Intrinsics.areEqual(this.firstFrameImage, worldImageContext.firstFrameImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roleImage, worldImageContext.roleImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sceneImage, worldImageContext.sceneImage)) {
            return false;
        }
        return Intrinsics.areEqual(this.referenceImages, worldImageContext.referenceImages);
    }

    @Override
    public final int hashCode() {
        ImageContextItemVO imageContextItemVO = this.firstFrameImage;
        // Takes the three nullable images in declaration order, with null counting as 0,
        // multiplies by 31 after each, and then adds the list's hash. With no images and an empty
        // list the result is 1, which is the hash of an empty list.
        int iHashCode = (imageContextItemVO == null ? 0 : imageContextItemVO.hashCode()) * 31;
        ImageContextItemVO imageContextItemVO2 = this.roleImage;
        int iHashCode2 = (iHashCode + (imageContextItemVO2 == null ? 0 : imageContextItemVO2.hashCode())) * 31;
        ImageContextItemVO imageContextItemVO3 = this.sceneImage;
        return this.referenceImages.hashCode() + ((iHashCode2 + (imageContextItemVO3 != null ? imageContextItemVO3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "WorldImageContext(firstFrameImage=" + this.firstFrameImage + ", roleImage=" + this.roleImage + ", sceneImage=" + this.sceneImage + ", referenceImages=" + this.referenceImages + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.WorldImageContext", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("firstFrameImage", true);
            pluginGeneratedSerialDescriptor.addElement("roleImage", true);
            pluginGeneratedSerialDescriptor.addElement("sceneImage", true);
            pluginGeneratedSerialDescriptor.addElement("referenceImages", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = WorldImageContext.$childSerializers;
            ImageContextItemVO.$serializer $serializer = ImageContextItemVO.$serializer.INSTANCE;
            // The three image serializers are wrapped so they accept null. The list serializer is
            // taken unwrapped from $childSerializers, matching the non-null element call that
            // decodes it.
            return new KSerializer[]{BuiltinSerializersKt.getNullable($serializer), BuiltinSerializersKt.getNullable($serializer), BuiltinSerializersKt.getNullable($serializer), kSerializerArr[3]};
        }

        @Override
        public final WorldImageContext deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = WorldImageContext.$childSerializers;
            int i = 0;
            ImageContextItemVO imageContextItemVO = null;
            ImageContextItemVO imageContextItemVO2 = null;
            ImageContextItemVO imageContextItemVO3 = null;
            List list = null;
            boolean z = true;
            // Reads until the decoder returns -1. Each image decode passes in the value read so
            // far as the previous value, and a repeated key replaces it. Any index outside 0 to 3
            // aborts with UnknownFieldException.
            while (z) {
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    imageContextItemVO = (ImageContextItemVO) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ImageContextItemVO.$serializer.INSTANCE, imageContextItemVO);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    imageContextItemVO2 = (ImageContextItemVO) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ImageContextItemVO.$serializer.INSTANCE, imageContextItemVO2);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    imageContextItemVO3 = (ImageContextItemVO) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ImageContextItemVO.$serializer.INSTANCE, imageContextItemVO3);
                    i |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    // Decodes the list with the serializer at $childSerializers[3], again passing
                    // the list read so far as the previous value.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, kSerializerArr[3], list);
                    i |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Because of the mask i, elements that never appeared get their defaults in the
            // constructor instead of the nulls held here.
            return new WorldImageContext(i, imageContextItemVO, imageContextItemVO2, imageContextItemVO3, list);
        }

        public final void serialize(Encoder encoder, WorldImageContext value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // default values are written only when the format asks for them
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.firstFrameImage != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ImageContextItemVO.$serializer.INSTANCE, value.firstFrameImage);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.roleImage != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ImageContextItemVO.$serializer.INSTANCE, value.roleImage);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.sceneImage != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ImageContextItemVO.$serializer.INSTANCE, value.sceneImage);
            }
            // Intrinsics.areEqual falls back on List equality, so any empty referenceImages list
            // counts as the default and is left out unless the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.referenceImages, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, WorldImageContext.$childSerializers[3], value.referenceImages);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the untyped entry point. A value of any other class fails the cast with
            // ClassCastException.
            serialize(encoder, (WorldImageContext) value);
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
