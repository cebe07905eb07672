/*
 * Holds twelve properties for one world entry and converts it to and from kotlinx.serialization
 * formats through the nested $serializer singleton, which callers reach with
 * Companion.serializer(). Writing walks the properties in descriptor order and skips any that
 * still equal its default, unless the encoder asks for defaults. Reading accepts keys in any
 * order, records each one seen as a bit in an int, and passes that mask to the bitmask
 * constructor. That constructor fills in each missing property: "" for encryptedWorldId, an empty
 * list for prompts, and null for the rest. equals, hashCode and toString cover the same twelve
 * properties.
 */
package com.zalterio.playground.data.model;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is final and both constructors assign each one exactly once, so an instance cannot
 * change after it is built.
 */
public final class HomeTravelWorldVO {
    /**
     * Shared holder whose serializer() hands out the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Never null on any path shown: it defaults to "" and, when present, is read with
     * decodeStringElement, which returns a non-null String; hashCode calls hashCode on it
     * directly.
     */
    public final String encryptedWorldId;
    /**
     * List of WorldPromptVO, as serializers[11] shows; it defaults to EmptyList.INSTANCE rather
     * than null, so hashCode also calls hashCode on it directly.
     */
    public final List prompts;
    public final String title;
    public final Integer mode;
    public final String resolution;
    public final String coverUrl;
    public final String playbackVideoUrl;
    public final WorldImageContext imageContext;
    public final WorldUserInfo userInfo;
    public final TravelHomePageConfigVO homePageConfig;
    public final Integer travelCount;
    public final String uploadMode;

    /**
     * Gives the same values as decoding an empty object. With an encoder that skips defaults,
     * every check in serialize fails for such an instance, so it is written as an empty structure.
     */
    public HomeTravelWorldVO() {
        // Kotlin's shared empty list. Serialize compares prompts to it with equals, so any empty
        // list counts as the default.
        List listEmptyList = EmptyList.INSTANCE;
        this.encryptedWorldId = "";
        this.mode = null;
        this.title = null;
        this.resolution = null;
        this.coverUrl = null;
        this.playbackVideoUrl = null;
        this.imageContext = null;
        this.userInfo = null;
        this.homePageConfig = null;
        this.travelCount = null;
        this.uploadMode = null;
        this.prompts = listEmptyList;
    }

    @O3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        /**
         * Fixes the serial name, the index of each element and whether it is optional. serialize,
         * deserialize, childSerializers and serializers all index by these positions, not by the
         * order the fields are declared in.
         */
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 12 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.HomeTravelWorldVO", serializer, 12);
            // The order of these calls sets the indices 0 to 11. Passing true marks an element
            // optional, so a missing key is not an error and the bitmask constructor supplies its
            // default.
            pluginGeneratedSerialDescriptor.addElement("encryptedWorldId", true);
            pluginGeneratedSerialDescriptor.addElement("mode", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("resolution", true);
            pluginGeneratedSerialDescriptor.addElement("coverUrl", true);
            pluginGeneratedSerialDescriptor.addElement("playbackVideoUrl", true);
            pluginGeneratedSerialDescriptor.addElement("imageContext", true);
            pluginGeneratedSerialDescriptor.addElement("userInfo", true);
            pluginGeneratedSerialDescriptor.addElement("homePageConfig", true);
            // pushAnnotation applies to the element added last, so this line must stay directly
            // after homePageConfig. With Json it lets decoding accept either "homePageConfig" or
            // "home_page_config" as the key.
            pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"homePageConfig", "home_page_config"}));
            pluginGeneratedSerialDescriptor.addElement("travelCount", true);
            pluginGeneratedSerialDescriptor.addElement("uploadMode", true);
            pluginGeneratedSerialDescriptor.addElement("prompts", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = HomeTravelWorldVO.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(WorldImageContext.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(WorldUserInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TravelHomePageConfigVO.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[11]};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes an element only when the encoder wants defaults or the value differs from its
         * default. Example: title "Beach" with every other property at its default, and an encoder
         * that skips defaults, gives a structure that holds only title.
         */
        public final void serialize(Encoder encoder, HomeTravelWorldVO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Every element write must fall between beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = HomeTravelWorldVO.Companion;
            // The default for element 0 is "", not null, so the id is left out only when it is
            // empty.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.encryptedWorldId, "")) {
                compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.encryptedWorldId);
            }
            // For the nullable elements 1 to 10 the default is null, so any non-null value is
            // always written.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.mode != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.mode);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.title != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.title);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.resolution != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.resolution);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.coverUrl != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.coverUrl);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.playbackVideoUrl != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.playbackVideoUrl);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.imageContext != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, WorldImageContext.$serializer.INSTANCE, value.imageContext);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.userInfo != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, WorldUserInfo.$serializer.INSTANCE, value.userInfo);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.homePageConfig != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, TravelHomePageConfigVO.$serializer.INSTANCE, value.homePageConfig);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || value.travelCount != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, value.travelCount);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || value.uploadMode != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.uploadMode);
            }
            // Because equality is used, any empty list, not only EmptyList.INSTANCE, is treated as
            // the default and left out.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(value.prompts, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 11, HomeTravelWorldVO.serializers[11], value.prompts);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HomeTravelWorldVO) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final HomeTravelWorldVO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = HomeTravelWorldVO.serializers;
            // Each local starts as null and is passed back to the decoder as the previous value if
            // its key shows up again.
            TravelHomePageConfigVO homePageConfig = null;
            List prompts = null;
            Integer travelCount = null;
            String uploadMode = null;
            String encryptedWorldId = null;
            Integer mode = null;
            String title = null;
            String resolution = null;
            String coverUrl = null;
            String playbackVideoUrl = null;
            WorldImageContext imageContext = null;
            WorldUserInfo userInfo = null;
            // Bit i is set once element i has been read. For example, reading only title (index 2)
            // and prompts (index 11) gives 4 | 2048 = 2052.
            int seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                // Returns an element index from the descriptor, or -1 once no elements remain.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        encryptedWorldId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        mode = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, mode);
                        seenFields |= 2;
                        break;
                    case 2:
                        title = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
                        seenFields |= 4;
                        break;
                    case 3:
                        resolution = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, resolution);
                        seenFields |= 8;
                        break;
                    case 4:
                        coverUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, coverUrl);
                        seenFields |= 16;
                        break;
                    case 5:
                        playbackVideoUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, playbackVideoUrl);
                        seenFields |= 32;
                        break;
                    case 6:
                        imageContext = (WorldImageContext) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, WorldImageContext.$serializer.INSTANCE, imageContext);
                        seenFields |= 64;
                        break;
                    case 7:
                        userInfo = (WorldUserInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, WorldUserInfo.$serializer.INSTANCE, userInfo);
                        seenFields |= 128;
                        break;
                    case 8:
                        homePageConfig = (TravelHomePageConfigVO) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, TravelHomePageConfigVO.$serializer.INSTANCE, homePageConfig);
                        seenFields |= 256;
                        break;
                    case 9:
                        travelCount = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, travelCount);
                        seenFields |= 512;
                        break;
                    case 10:
                        uploadMode = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, uploadMode);
                        seenFields |= 1024;
                        break;
                    case 11:
                        prompts = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 11, kSerializerArr[11], prompts);
                        seenFields |= 2048;
                        break;
                    default:
                        // Any index other than -1 or 0 to 11 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The arguments follow descriptor order, which the bitmask constructor's parameter
            // order has to match.
            return new HomeTravelWorldVO(seenFields, encryptedWorldId, mode, title, resolution, coverUrl, playbackVideoUrl, imageContext, userInfo, homePageConfig, travelCount, uploadMode, prompts);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Indexed like the descriptor. Only slot 11 holds an instance, a list serializer for
     * WorldPromptVO; the other slots are null, and childSerializers, serialize and deserialize
     * read only slot 11.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(WorldPromptVO.$serializer.INSTANCE)};

    // Each bit of seenFields marks a property present in the decoded input; absent ones take their defaults.
    public HomeTravelWorldVO(int seenFields, String str, Integer num, String str2, String str3, String str4, String str5, WorldImageContext worldImageContext, WorldUserInfo worldUserInfo, TravelHomePageConfigVO travelHomePageConfigVO, Integer num2, String str6, List list) {
        // With seenFields 2052, only title and prompts come from the arguments; encryptedWorldId
        // becomes "" and the other nullable properties become null.
        this.encryptedWorldId = (seenFields & 1) == 0 ? "" : str;
        if ((seenFields & 2) == 0) {
            this.mode = null;
        } else {
            this.mode = num;
        }
        if ((seenFields & 4) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((seenFields & 8) == 0) {
            this.resolution = null;
        } else {
            this.resolution = str3;
        }
        if ((seenFields & 16) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = str4;
        }
        if ((seenFields & 32) == 0) {
            this.playbackVideoUrl = null;
        } else {
            this.playbackVideoUrl = str5;
        }
        if ((seenFields & 64) == 0) {
            this.imageContext = null;
        } else {
            this.imageContext = worldImageContext;
        }
        if ((seenFields & 128) == 0) {
            this.userInfo = null;
        } else {
            this.userInfo = worldUserInfo;
        }
        if ((seenFields & 256) == 0) {
            this.homePageConfig = null;
        } else {
            this.homePageConfig = travelHomePageConfigVO;
        }
        if ((seenFields & 512) == 0) {
            this.travelCount = null;
        } else {
            this.travelCount = num2;
        }
        if ((seenFields & 1024) == 0) {
            this.uploadMode = null;
        } else {
            this.uploadMode = str6;
        }
        // When the prompts key was missing, the field gets the shared empty list, so it stays
        // non-null.
        if ((seenFields & 2048) == 0) {
            this.prompts = EmptyList.INSTANCE;
        } else {
            this.prompts = list;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeTravelWorldVO)) {
            return false;
        }
        HomeTravelWorldVO homeTravelWorldVO = (HomeTravelWorldVO) other;
        if (!Intrinsics.areEqual(this.encryptedWorldId, homeTravelWorldVO.encryptedWorldId) || !Intrinsics.areEqual(this.mode, homeTravelWorldVO.mode) || !Intrinsics.areEqual(this.title, homeTravelWorldVO.title) || !Intrinsics.areEqual(this.resolution, homeTravelWorldVO.resolution) || !Intrinsics.areEqual(this.coverUrl, homeTravelWorldVO.coverUrl) || !Intrinsics.areEqual(this.playbackVideoUrl, homeTravelWorldVO.playbackVideoUrl) || !Intrinsics.areEqual(this.imageContext, homeTravelWorldVO.imageContext) || !Intrinsics.areEqual(this.userInfo, homeTravelWorldVO.userInfo) || !Intrinsics.areEqual(this.homePageConfig, homeTravelWorldVO.homePageConfig) || !Intrinsics.areEqual(this.travelCount, homeTravelWorldVO.travelCount) || !Intrinsics.areEqual(this.uploadMode, homeTravelWorldVO.uploadMode) || !Intrinsics.areEqual(this.prompts, homeTravelWorldVO.prompts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same twelve properties that equals compares, multiplying by 31 at each
        // step, with a null counting as 0. Overflow wraps as in normal int math. A default
        // instance hashes to 1: "" and every null add 0, and an empty list hashes to 1.
        int iHashCode = this.encryptedWorldId.hashCode() * 31;
        Integer num = this.mode;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.title;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.resolution;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.coverUrl;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.playbackVideoUrl;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        WorldImageContext worldImageContext = this.imageContext;
        int iHashCode7 = (iHashCode6 + (worldImageContext == null ? 0 : worldImageContext.hashCode())) * 31;
        WorldUserInfo worldUserInfo = this.userInfo;
        int iHashCode8 = (iHashCode7 + (worldUserInfo == null ? 0 : worldUserInfo.hashCode())) * 31;
        TravelHomePageConfigVO travelHomePageConfigVO = this.homePageConfig;
        int iHashCode9 = (iHashCode8 + (travelHomePageConfigVO == null ? 0 : travelHomePageConfigVO.hashCode())) * 31;
        Integer num2 = this.travelCount;
        int iHashCode10 = (iHashCode9 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str5 = this.uploadMode;
        // The last property is added without a further multiply by 31, so the final step differs
        // from the earlier ones.
        return this.prompts.hashCode() + ((iHashCode10 + (str5 != null ? str5.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.encryptedWorldId;
        Integer num = this.mode;
        String str2 = this.title;
        String str3 = this.resolution;
        String str4 = this.coverUrl;
        String str5 = this.playbackVideoUrl;
        WorldImageContext worldImageContext = this.imageContext;
        WorldUserInfo worldUserInfo = this.userInfo;
        TravelHomePageConfigVO travelHomePageConfigVO = this.homePageConfig;
        Integer num2 = this.travelCount;
        String str6 = this.uploadMode;
        List list = this.prompts;
        StringBuilder sb = new StringBuilder("HomeTravelWorldVO(encryptedWorldId=");
        sb.append(str);
        sb.append(", mode=");
        sb.append(num);
        sb.append(", title=");
        sb.append(str2);
        sb.append(", resolution=");
        sb.append(str3);
        sb.append(", coverUrl=");
        sb.append(str4);
        sb.append(", playbackVideoUrl=");
        sb.append(str5);
        sb.append(", imageContext=");
        sb.append(worldImageContext);
        sb.append(", userInfo=");
        sb.append(worldUserInfo);
        sb.append(", homePageConfig=");
        sb.append(travelHomePageConfigVO);
        sb.append(", travelCount=");
        sb.append(num2);
        sb.append(", uploadMode=");
        sb.append(str6);
        sb.append(", prompts=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
