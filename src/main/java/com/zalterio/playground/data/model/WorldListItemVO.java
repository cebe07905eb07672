/*
 * Holds one world list entry as an immutable twenty-field value, plus a nested
 * kotlinx.serialization serializer that decodes and encodes it by element index 0 to 19. Decoding
 * records each index the format reports as a bit in an int mask and hands the mask to the
 * constructor, which fills every missing field with its default. Encoding skips a field equal to
 * that same default unless the format asks for defaults. The descriptor order, child serializer
 * array, switch cases, mask bits and constructor checks must all agree on each field's index.
 * resolveCoverUrl collects four candidate image addresses from nested objects and passes them, in
 * a fixed order, to TextJoiner.join.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.TextJoiner;

import hashing.HashMath;

import O3.c_2;

public final class WorldListItemVO {
    public static final Companion Companion = new Companion();
    /**
     * Slot 5 caches the list serializer for prompts, so childSerializers, deserialize and
     * serialize share one instance. The other nineteen slots stay null because those elements use
     * the built-in serializers named directly at each call. The array length must stay twenty, and
     * index 5 must stay aligned with the prompts element.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(WorldPromptVO.$serializer.INSTANCE), null, null, null, null, null, null, null, null, null, null, null, null, null, null};
    /**
     * Fields are final and set only by the mask constructor. When absent from the input, title and
     * encryptedWorldId become the empty string, mode becomes 1, prompts becomes an empty list, and
     * every other field becomes null.
     */
    public final String title;
    public final int mode;
    public final String encryptedWorldId;
    public final String description;
    public final Integer status;
    public final List prompts;
    public final Integer perspective;
    public final String resolution;
    public final String layout;
    public final String narrative;
    public final String coverUrl;
    public final String playbackVideoUrl;
    /**
     * Through the names pushed on descriptor element 12, a JSON format that reads such annotations
     * also accepts the key home_page_config for this field.
     */
    public final TravelHomePageConfigVO homePageConfig;
    public final WorldImageContext imageContext;
    public final String generatedScript;
    public final WorldUserInfo userInfo;
    public final String createdAt;
    public final Boolean publicVisible;
    public final Long views;
    public final Long likes;

    public static final class Companion {
        /**
         * Returns the single shared serializer instance; no new serializer is built per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer for WorldListItemVO, kept as a stateless singleton. Its static descriptor lists
     * the twenty elements in the index order that the decode switch, the encode sequence and the
     * constructor mask rely on.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block so it is already non-null when the descriptor
         * constructor below receives it, since Java runs static initializers in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The element count passed here, 20, must equal the number of addElement calls. Each
            // call assigns the next index, so title is 0 and likes is 19.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.WorldListItemVO", INSTANCE, 20);
            // The second argument marks the element optional, so a missing key is not an error and
            // the constructor's default applies instead.
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("mode", true);
            pluginDescriptor.addElement("encryptedWorldId", true);
            pluginDescriptor.addElement("description", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("prompts", true);
            pluginDescriptor.addElement("perspective", true);
            pluginDescriptor.addElement("resolution", true);
            pluginDescriptor.addElement("layout", true);
            pluginDescriptor.addElement("narrative", true);
            pluginDescriptor.addElement("coverUrl", true);
            pluginDescriptor.addElement("playbackVideoUrl", true);
            pluginDescriptor.addElement("homePageConfig", true);
            // pushAnnotation attaches to the element added just before it, so this must stay
            // directly after the homePageConfig element; moving it would tag a different element
            // with these names.
            pluginDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"homePageConfig", "home_page_config"}));
            pluginDescriptor.addElement("imageContext", true);
            pluginDescriptor.addElement("generatedScript", true);
            pluginDescriptor.addElement("userInfo", true);
            pluginDescriptor.addElement("createdAt", true);
            pluginDescriptor.addElement("publicVisible", true);
            pluginDescriptor.addElement("views", true);
            pluginDescriptor.addElement("likes", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns one serializer per element in index order. The non-null fields (title, mode,
            // encryptedWorldId, prompts) use plain serializers, and every other field wraps its
            // serializer with getNullable so a null value can be carried.
            KSerializer[] $childSerializers = WorldListItemVO.serializers;
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer descriptionSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer statusSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            // Reuses the cached list serializer from slot 5 rather than building a new one.
            KSerializer prompsSerializer = $childSerializers[5];
            KSerializer perspectiveSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer resolutionSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer layoutSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer narrativeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer coverUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer playbackVideoUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer homePageConfigSerializer = BuiltinSerializersKt.getNullable(TravelHomePageConfigVO.$serializer.INSTANCE);
            KSerializer imageContextSerializer = BuiltinSerializersKt.getNullable(WorldImageContext.$serializer.INSTANCE);
            KSerializer generatedScriptSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer userInfoSerializer = BuiltinSerializersKt.getNullable(WorldUserInfo.$serializer.INSTANCE);
            KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer publicVisibleSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            KSerializer longSerializer = LongSerializer.INSTANCE;
            // title and encryptedWorldId share the same string serializer, and views and likes
            // each get a nullable wrapper around the same long serializer. Positions 0, 2, 18 and
            // 19 must stay exactly where they are.
            return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, descriptionSerializer, statusSerializer, prompsSerializer, perspectiveSerializer, resolutionSerializer, layoutSerializer, narrativeSerializer, coverUrlSerializer, playbackVideoUrlSerializer, homePageConfigSerializer, imageContextSerializer, generatedScriptSerializer, userInfoSerializer, createdAtSerializer, publicVisibleSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override
        public WorldListItemVO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // Every element read below goes through this composite decoder, which is closed with
            // endStructure before the object is returned.
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] $childSerializers = WorldListItemVO.serializers;
            // Locals start at null or 0 only as placeholders. For example, mode starts at 0, but
            // if index 1 never arrives its mask bit stays clear and the constructor stores 1, not
            // this 0.
            String title = null;
            boolean decoding = true;
            List prompts = null;
            int mode = 0;
            String encryptedWorldId = null;
            String description = null;
            Integer status = null;
            Integer perspective = null;
            String resolution = null;
            String layout = null;
            String narrative = null;
            String coverUrl = null;
            String playbackVideoUrl = null;
            TravelHomePageConfigVO homePageConfig = null;
            WorldImageContext imageContext = null;
            String generatedScript = null;
            WorldUserInfo userInfo = null;
            String createdAt = null;
            Boolean publicVisible = null;
            Long views = null;
            Long likes = null;
            // Bit n is set when element n is decoded. With twenty elements the highest bit used is
            // bit 19, 524288, which fits in an int.
            int seen = 0;
            while (true) {
                // Asks the decoder for the next element index; the loop runs once per element read
                // plus once more for the end marker.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    // -1 is the decoder's end-of-structure value. The flag set here makes the
                    // check after the switch close the structure and build the result.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // title and encryptedWorldId are read as non-null strings, so this path
                        // never gives them null.
                        title = beginStructure.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        mode = beginStructure.decodeIntElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        encryptedWorldId = beginStructure.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The value decoded so far is passed back as the previous value. If a key
                        // repeats, the case runs again and the later decode replaces the field,
                        // while the mask bit simply stays set.
                        description = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, description);
                        seen |= 8;
                        break;
                    case 4:
                        status = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, status);
                        seen |= 16;
                        break;
                    case 5:
                        // prompts is decoded as a non-nullable list with the cached list
                        // serializer, and each item is read by WorldPromptVO's serializer.
                        prompts = (List) beginStructure.decodeSerializableElement(descriptor2, 5, $childSerializers[5], prompts);
                        seen |= 32;
                        break;
                    case 6:
                        perspective = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, perspective);
                        seen |= 64;
                        break;
                    case 7:
                        resolution = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, resolution);
                        seen |= 128;
                        break;
                    case 8:
                        layout = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, layout);
                        seen |= 256;
                        break;
                    case 9:
                        narrative = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, narrative);
                        seen |= 512;
                        break;
                    case 10:
                        coverUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, coverUrl);
                        seen |= 1024;
                        break;
                    case 11:
                        playbackVideoUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, playbackVideoUrl);
                        seen |= 2048;
                        break;
                    case 12:
                        homePageConfig = (TravelHomePageConfigVO) beginStructure.decodeNullableSerializableElement(descriptor2, 12, TravelHomePageConfigVO.$serializer.INSTANCE, homePageConfig);
                        seen |= 4096;
                        break;
                    case 13:
                        imageContext = (WorldImageContext) beginStructure.decodeNullableSerializableElement(descriptor2, 13, WorldImageContext.$serializer.INSTANCE, imageContext);
                        seen |= 8192;
                        break;
                    case 14:
                        generatedScript = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, generatedScript);
                        seen |= 16384;
                        break;
                    case 15:
                        userInfo = (WorldUserInfo) beginStructure.decodeNullableSerializableElement(descriptor2, 15, WorldUserInfo.$serializer.INSTANCE, userInfo);
                        seen |= 32768;
                        break;
                    case 16:
                        createdAt = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 16, StringSerializer.INSTANCE, createdAt);
                        seen |= 65536;
                        break;
                    case 17:
                        publicVisible = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 17, BooleanSerializer.INSTANCE, publicVisible);
                        seen |= 131072;
                        break;
                    case 18:
                        views = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 18, LongSerializer.INSTANCE, views);
                        seen |= 262144;
                        break;
                    case 19:
                        likes = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 19, LongSerializer.INSTANCE, likes);
                        seen |= 524288;
                        break;
                    default:
                        // Any index outside 0 to 19 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
                // Checked after the switch so the -1 case reaches here. endStructure runs before
                // construction so the format can finish reading the structure.
                if (!decoding) {
                    beginStructure.endStructure(descriptor2);
                    // Example: input with only title "A" and likes 5 gives seen = 1 | 524288 =
                    // 524289. The constructor keeps those two values, sets mode to 1,
                    // encryptedWorldId to empty, prompts to an empty list, and the rest to null.
                    return new WorldListItemVO(seen, title, mode, encryptedWorldId, description, status, prompts, perspective, resolution, layout, narrative, coverUrl, playbackVideoUrl, homePageConfig, imageContext, generatedScript, userInfo, createdAt, publicVisible, views, likes);
                }
            }
        }

        /**
         * Writes each element in index order and omits any element that equals its constructor
         * default, unless the format's shouldEncodeElementDefault asks for it. Decoding the output
         * therefore restores the same value through the defaults.
         */
        public void serialize(Encoder encoder, WorldListItemVO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Queried per element before the value is inspected; a true result forces the element
            // out even when it holds the default.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);

            String title = value.title;
            // Omitted when equal to "", the default title, so a changed default here must also
            // change in the constructor.
            if (shouldEncodeElementDefault || !Intrinsics.areEqual(title, "")) {
                beginStructure.encodeStringElement(descriptor2, 0, title);
            }
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(descriptor2, 1);
            int mode = value.mode;
            // The default mode is 1, not 0: mode 0 is written, while mode 1 is dropped unless
            // defaults are requested.
            if (shouldEncodeElementDefault2 || mode != 1) {
                beginStructure.encodeIntElement(descriptor2, 1, mode);
            }
            boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(descriptor2, 2);

            String encryptedWorldId = value.encryptedWorldId;
            if (shouldEncodeElementDefault3 || !Intrinsics.areEqual(encryptedWorldId, "")) {
                beginStructure.encodeStringElement(descriptor2, 2, encryptedWorldId);
            }
            boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(descriptor2, 3);

            String description = value.description;
            // For nullable elements the default is null, so only non-null values are written
            // unless defaults are forced.
            if (shouldEncodeElementDefault4 || description != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, description);
            }
            boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(descriptor2, 4);

            Integer status = value.status;
            if (shouldEncodeElementDefault5 || status != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, status);
            }
            boolean shouldEncodeElementDefault6 = beginStructure.shouldEncodeElementDefault(descriptor2, 5);

            List prompts = value.prompts;
            // areEqual compares by List equality, so any empty list, not only EmptyList itself,
            // counts as the default and is omitted. A round trip then yields EmptyList.
            if (shouldEncodeElementDefault6 || !Intrinsics.areEqual(prompts, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor2, 5, WorldListItemVO.serializers[5], prompts);
            }
            boolean shouldEncodeElementDefault7 = beginStructure.shouldEncodeElementDefault(descriptor2, 6);

            Integer perspective = value.perspective;
            if (shouldEncodeElementDefault7 || perspective != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, perspective);
            }
            boolean shouldEncodeElementDefault8 = beginStructure.shouldEncodeElementDefault(descriptor2, 7);

            String resolution = value.resolution;
            if (shouldEncodeElementDefault8 || resolution != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, resolution);
            }
            boolean shouldEncodeElementDefault9 = beginStructure.shouldEncodeElementDefault(descriptor2, 8);

            String layout = value.layout;
            if (shouldEncodeElementDefault9 || layout != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, layout);
            }
            boolean shouldEncodeElementDefault10 = beginStructure.shouldEncodeElementDefault(descriptor2, 9);

            String narrative = value.narrative;
            if (shouldEncodeElementDefault10 || narrative != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, narrative);
            }
            boolean shouldEncodeElementDefault11 = beginStructure.shouldEncodeElementDefault(descriptor2, 10);

            String coverUrl = value.coverUrl;
            if (shouldEncodeElementDefault11 || coverUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, coverUrl);
            }
            boolean shouldEncodeElementDefault12 = beginStructure.shouldEncodeElementDefault(descriptor2, 11);

            String playbackVideoUrl = value.playbackVideoUrl;
            if (shouldEncodeElementDefault12 || playbackVideoUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, playbackVideoUrl);
            }
            boolean shouldEncodeElementDefault13 = beginStructure.shouldEncodeElementDefault(descriptor2, 12);

            TravelHomePageConfigVO homePageConfig = value.homePageConfig;
            if (shouldEncodeElementDefault13 || homePageConfig != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 12, TravelHomePageConfigVO.$serializer.INSTANCE, homePageConfig);
            }
            boolean shouldEncodeElementDefault14 = beginStructure.shouldEncodeElementDefault(descriptor2, 13);

            WorldImageContext imageContext = value.imageContext;
            if (shouldEncodeElementDefault14 || imageContext != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 13, WorldImageContext.$serializer.INSTANCE, imageContext);
            }
            boolean shouldEncodeElementDefault15 = beginStructure.shouldEncodeElementDefault(descriptor2, 14);

            String generatedScript = value.generatedScript;
            if (shouldEncodeElementDefault15 || generatedScript != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, generatedScript);
            }
            boolean shouldEncodeElementDefault16 = beginStructure.shouldEncodeElementDefault(descriptor2, 15);

            WorldUserInfo userInfo = value.userInfo;
            if (shouldEncodeElementDefault16 || userInfo != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 15, WorldUserInfo.$serializer.INSTANCE, userInfo);
            }
            boolean shouldEncodeElementDefault17 = beginStructure.shouldEncodeElementDefault(descriptor2, 16);

            String createdAt = value.createdAt;
            if (shouldEncodeElementDefault17 || createdAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 16, StringSerializer.INSTANCE, createdAt);
            }
            boolean shouldEncodeElementDefault18 = beginStructure.shouldEncodeElementDefault(descriptor2, 17);

            Boolean publicVisible = value.publicVisible;
            if (shouldEncodeElementDefault18 || publicVisible != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 17, BooleanSerializer.INSTANCE, publicVisible);
            }
            boolean shouldEncodeElementDefault19 = beginStructure.shouldEncodeElementDefault(descriptor2, 18);

            Long views = value.views;
            if (shouldEncodeElementDefault19 || views != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 18, LongSerializer.INSTANCE, views);
            }
            boolean shouldEncodeElementDefault20 = beginStructure.shouldEncodeElementDefault(descriptor2, 19);

            Long likes = value.likes;
            if (shouldEncodeElementDefault20 || likes != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 19, LongSerializer.INSTANCE, likes);
            }
            // Closes the composite encoder so the format can finish the structure it opened.
            beginStructure.endStructure(descriptor2);
        }

        /**
         * Untyped entry point required by the serializer interface. It casts and delegates, so a
         * value of another type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WorldListItemVO) value);
        }

        /**
         * WorldListItemVO has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Builds a cover address from four candidates taken in a fixed order: the object's own
     * coverUrl, the first URL of the home page config's first frame, the image URL of the image
     * context's first frame image, and the image URL of its first reference image. Each candidate
     * is null when any object on its path is null. All four are passed to TextJoiner.join, whose
     * rule decides the result.
     */
    public final String resolveCoverUrl() {
        String homePageFirstFrameUrl = null;
        TravelHomePageConfigVO homePageConfig = this.homePageConfig;
        if (homePageConfig != null) {
            ConfigMediaGroupVO firstFrame = homePageConfig.firstFrame;
            // getFirstUrl is called only when firstFrame is non-null; otherwise this candidate
            // stays null.
            homePageFirstFrameUrl = firstFrame != null ? firstFrame.getFirstUrl() : null;
        }

        String firstFrameImageUrl = null;
        WorldImageContext imageContextVO = this.imageContext;
        if (imageContextVO != null) {
            ImageContextItemVO firstFrameImage = imageContextVO.firstFrameImage;
            firstFrameImageUrl = firstFrameImage != null ? firstFrameImage.imageUrl : null;
        }

        String firstReferenceImageUrl = null;
        // Re-checks the same image context; when it is null, both image candidates stay null.
        if (imageContextVO != null) {
            List referenceImages = imageContextVO.referenceImages;
            if (referenceImages != null) {
                // firstOrNull gives null for an empty reference list, so an empty list yields no
                // candidate rather than an exception.
                ImageContextItemVO firstReferenceImage = (ImageContextItemVO) CollectionsKt.firstOrNull(referenceImages);
                if (firstReferenceImage != null) {
                    firstReferenceImageUrl = firstReferenceImage.imageUrl;
                }
            }
        }

        // Argument order follows the candidate order above; reordering it changes which candidate
        // TextJoiner.join receives first.
        return TextJoiner.join(this.coverUrl,
                homePageFirstFrameUrl,
                firstFrameImageUrl,
                firstReferenceImageUrl);
    }

    /**
     * Compares all twenty fields in declaration order and returns false at the first mismatch.
     * areEqual treats two nulls as equal, and mode is compared as a primitive int.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorldListItemVO)) {
            return false;
        } else {
            WorldListItemVO that = (WorldListItemVO) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.mode != that.mode) {
                return false;
            } else if (!Intrinsics.areEqual(this.encryptedWorldId, that.encryptedWorldId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prompts, that.prompts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.perspective, that.perspective)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resolution, that.resolution)) {
                return false;
            } else if (!Intrinsics.areEqual(this.layout, that.layout)) {
                return false;
            } else if (!Intrinsics.areEqual(this.narrative, that.narrative)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.playbackVideoUrl, that.playbackVideoUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.homePageConfig, that.homePageConfig)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageContext, that.imageContext)) {
                return false;
            } else if (!Intrinsics.areEqual(this.generatedScript, that.generatedScript)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userInfo, that.userInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publicVisible, that.publicVisible)) {
                return false;
            } else if (!Intrinsics.areEqual(this.views, that.views)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.likes, that.likes);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31. title's hashCode is called
        // directly, so title must be non-null; this holds after deserialization because an absent
        // title becomes the empty string.
        int result = this.title.hashCode() * 31;
        // mode, the running result and encryptedWorldId are passed through HashMath.mix and
        // HashCombiner.combine, with the same multiplier 31, before the remaining fields are
        // added.
        result = HashCombiner.combine(HashMath.mix(this.mode, result, 31), 31, this.encryptedWorldId);
        // Each nullable field adds its hash, or 0 when null, and the total is then multiplied by
        // 31; int overflow simply wraps.
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.status != null ? this.status.hashCode() : 0)) * 31;
        result = c4.i_2.c(result, 31, this.prompts);
        result = (result + (this.perspective != null ? this.perspective.hashCode() : 0)) * 31;
        result = (result + (this.resolution != null ? this.resolution.hashCode() : 0)) * 31;
        result = (result + (this.layout != null ? this.layout.hashCode() : 0)) * 31;
        result = (result + (this.narrative != null ? this.narrative.hashCode() : 0)) * 31;
        result = (result + (this.coverUrl != null ? this.coverUrl.hashCode() : 0)) * 31;
        result = (result + (this.playbackVideoUrl != null ? this.playbackVideoUrl.hashCode() : 0)) * 31;
        result = (result + (this.homePageConfig != null ? this.homePageConfig.hashCode() : 0)) * 31;
        result = (result + (this.imageContext != null ? this.imageContext.hashCode() : 0)) * 31;
        result = (result + (this.generatedScript != null ? this.generatedScript.hashCode() : 0)) * 31;
        result = (result + (this.userInfo != null ? this.userInfo.hashCode() : 0)) * 31;
        result = (result + (this.createdAt != null ? this.createdAt.hashCode() : 0)) * 31;
        result = (result + (this.publicVisible != null ? this.publicVisible.hashCode() : 0)) * 31;
        result = (result + (this.views != null ? this.views.hashCode() : 0)) * 31;
        // likes is added without a final multiply, which ends the fold.
        return result + (this.likes != null ? this.likes.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in declaration order; nested objects and the prompts list
     * print through their own toString.
     */
    @Override
    public final String toString() {
        return "WorldListItemVO(title=" + this.title + ", mode=" + this.mode + ", encryptedWorldId=" + this.encryptedWorldId + ", description=" + this.description + ", status=" + this.status + ", prompts=" + this.prompts + ", perspective=" + this.perspective + ", resolution=" + this.resolution + ", layout=" + this.layout + ", narrative=" + this.narrative + ", coverUrl=" + this.coverUrl + ", playbackVideoUrl=" + this.playbackVideoUrl + ", homePageConfig=" + this.homePageConfig + ", imageContext=" + this.imageContext + ", generatedScript=" + this.generatedScript + ", userInfo=" + this.userInfo + ", createdAt=" + this.createdAt + ", publicVisible=" + this.publicVisible + ", views=" + this.views + ", likes=" + this.likes + ")";
    }

    // Bit n of seen1 marks element n as present; absent elements get their defaults.
    public WorldListItemVO(int seen1, String title, int mode, String encryptedWorldId, String description, Integer status, List prompts, Integer perspective, String resolution, String layout, String narrative, String coverUrl, String playbackVideoUrl, TravelHomePageConfigVO homePageConfig, WorldImageContext imageContext, String generatedScript, WorldUserInfo userInfo, String createdAt, Boolean publicVisible, Long views, Long likes) {
        // Example: seen1 = 5 has bits 0 and 2 set, so title and encryptedWorldId take the passed
        // values. mode becomes 1 and every nullable field becomes null, whatever was passed for
        // them.
        if ((seen1 & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen1 & 2) == 0) {
            // The default mode is 1; serialize compares against the same value when deciding
            // whether to omit it.
            this.mode = 1;
        } else {
            this.mode = mode;
        }
        if ((seen1 & 4) == 0) {
            this.encryptedWorldId = "";
        } else {
            this.encryptedWorldId = encryptedWorldId;
        }
        if ((seen1 & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen1 & 16) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen1 & 32) == 0) {
            // Absent prompts become the shared empty list, which serialize treats as the default.
            this.prompts = EmptyList.INSTANCE;
        } else {
            this.prompts = prompts;
        }
        if ((seen1 & 64) == 0) {
            this.perspective = null;
        } else {
            this.perspective = perspective;
        }
        if ((seen1 & 128) == 0) {
            this.resolution = null;
        } else {
            this.resolution = resolution;
        }
        if ((seen1 & 256) == 0) {
            this.layout = null;
        } else {
            this.layout = layout;
        }
        if ((seen1 & 512) == 0) {
            this.narrative = null;
        } else {
            this.narrative = narrative;
        }
        if ((seen1 & 1024) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        if ((seen1 & 2048) == 0) {
            this.playbackVideoUrl = null;
        } else {
            this.playbackVideoUrl = playbackVideoUrl;
        }
        if ((seen1 & 4096) == 0) {
            this.homePageConfig = null;
        } else {
            this.homePageConfig = homePageConfig;
        }
        if ((seen1 & 8192) == 0) {
            this.imageContext = null;
        } else {
            this.imageContext = imageContext;
        }
        if ((seen1 & 16384) == 0) {
            this.generatedScript = null;
        } else {
            this.generatedScript = generatedScript;
        }
        // The upper bits 15 to 19 are tested with 32768, 65536, 131072, 262144 and 524288, each
        // being 1 shifted left by the element index.
        if ((32768 & seen1) == 0) {
            this.userInfo = null;
        } else {
            this.userInfo = userInfo;
        }
        if ((65536 & seen1) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((131072 & seen1) == 0) {
            this.publicVisible = null;
        } else {
            this.publicVisible = publicVisible;
        }
        if ((262144 & seen1) == 0) {
            this.views = null;
        } else {
            this.views = views;
        }
        if ((seen1 & 524288) == 0) {
            this.likes = null;
        } else {
            this.likes = likes;
        }
    }
}
