/*
 * Describes a request with a required mode string and an optional user id, prompt strings, three
 * image assets and an input-image list, and converts it to and from kotlinx.serialization formats.
 * The nested $serializer registers ten elements, with only mode marked required. It decodes
 * elements in any order while tracking arrivals in a bit mask, then hands that mask to a
 * constructor that throws when mode is missing and defaults the rest to null or an empty list.
 * Encoding always writes mode and skips other elements equal to their defaults unless the encoder
 * requests defaults. A second constructor takes ready values plus a bit mask of arguments to
 * replace with defaults; equals, hashCode and toString cover all ten fields.
 */
package com.zalterio.playground.data.model;

import annotations.Serializable2;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PreCheckCreateWorldRequest {
    /**
     * Static instance through which Companion.serializer() calls reach the same
     * $serializer.INSTANCE that the static serializer() returns.
     */
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<PreCheckCreateWorldRequest> serializer() {
        // The cast only changes the static type; the one shared $serializer.INSTANCE is returned.
        return (KSerializer<PreCheckCreateWorldRequest>) (KSerializer) $serializer.INSTANCE;
    }
    public final String mode;
    /**
     * firstFrameImage, sceneImage and roleImage are read and written through
     * CreateWorldImageAsset.$serializer and default to null.
     */
    public final CreateWorldImageAsset firstFrameImage;
    /**
     * Raw List whose elements go through the ArrayListSerializer of CreateWorldImageAsset in
     * serializers[9]. The mask constructor sets EmptyList when the element is absent.
     */
    public final List inputImages;
    public final String prompt;
    public final CreateWorldImageAsset roleImage;
    public final String rolePrompt;
    public final CreateWorldImageAsset sceneImage;
    public final String scenePrompt;
    /**
     * Boxed so that it can be null; a missing element and an explicit null both end up as null.
     */
    public final Long userId;
    /**
     * uploadMode is element 2 and decodes normally, but the value-taking constructor has no
     * parameter for it and stores null.
     */
    public final String uploadMode;

    /**
     * Per-element serializer table indexed by descriptor position. Only index 9 needs an entry,
     * for the asset list; the other slots stay null because those elements use built-in
     * serializers referenced directly. childSerializers, deserialize and serialize all read slot
     * 9, so they share one ArrayListSerializer.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, new ArrayListSerializer(CreateWorldImageAsset.$serializer.INSTANCE)};

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Ten elements, whose indices follow the addElement call order, from mode at 0 to
            // inputImages at 9.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.PreCheckCreateWorldRequest", instance, 10);
            // false marks mode as required, and the mask constructor throws when its bit is
            // missing. Every other element passes true and is optional.
            pluginGeneratedSerialDescriptor.addElement("mode", false);
            pluginGeneratedSerialDescriptor.addElement("userId", true);
            pluginGeneratedSerialDescriptor.addElement("uploadMode", true);
            pluginGeneratedSerialDescriptor.addElement("prompt", true);
            pluginGeneratedSerialDescriptor.addElement("scenePrompt", true);
            pluginGeneratedSerialDescriptor.addElement("rolePrompt", true);
            pluginGeneratedSerialDescriptor.addElement("firstFrameImage", true);
            pluginGeneratedSerialDescriptor.addElement("sceneImage", true);
            pluginGeneratedSerialDescriptor.addElement("roleImage", true);
            pluginGeneratedSerialDescriptor.addElement("inputImages", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = PreCheckCreateWorldRequest.serializers;
            // Each optional scalar is wrapped with getNullable so that an explicit null in the
            // input decodes. mode at index 0 uses the plain StringSerializer and so cannot be
            // null.
            KSerializer nullable = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable5 = BuiltinSerializersKt.getNullable(stringSerializer);
            CreateWorldImageAsset.$serializer assetSerializer = CreateWorldImageAsset.$serializer.INSTANCE;
            // Order must match the descriptor: mode, userId, four nullable strings, three nullable
            // assets, then the list serializer from slot 9.
            return new KSerializer[]{stringSerializer, nullable, nullable2, nullable3, nullable4, nullable5, BuiltinSerializersKt.getNullable(assetSerializer), BuiltinSerializersKt.getNullable(assetSerializer), BuiltinSerializersKt.getNullable(assetSerializer), elementSerializers[9]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PreCheckCreateWorldRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PreCheckCreateWorldRequest deserialize(Decoder decoder) {
            KSerializer[] elementSerializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder begin = decoder.beginStructure(serialDescriptor);
            elementSerializers = PreCheckCreateWorldRequest.serializers;
            int mask = 0;
            // All locals start null. The constructor, not these values, supplies defaults for
            // absent elements, so a missing inputImages still becomes EmptyList.
            String mode = null;
            Long userId = null;
            String uploadMode = null;
            String prompt = null;
            String scenePrompt = null;
            String rolePrompt = null;
            CreateWorldImageAsset firstFrameImage = null;
            CreateWorldImageAsset sceneImage = null;
            CreateWorldImageAsset roleImage = null;
            List inputImages = null;
            boolean reading = true;
            // Loops until decodeElementIndex reports -1. Each case sets the bit 1 shifted left by
            // the element's index, from 1 for mode up to 512 for inputImages.
            while (reading) {
                int decodeElementIndex = begin.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        mode = begin.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The local's earlier value is passed as the previous value; a repeated
                        // key is decoded again and its result stored over the old one.
                        userId = (Long) begin.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, userId);
                        mask |= 2;
                        break;
                    case 2:
                        uploadMode = (String) begin.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, uploadMode);
                        mask |= 4;
                        break;
                    case 3:
                        prompt = (String) begin.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, prompt);
                        mask |= 8;
                        break;
                    case 4:
                        scenePrompt = (String) begin.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, scenePrompt);
                        mask |= 16;
                        break;
                    case 5:
                        rolePrompt = (String) begin.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, rolePrompt);
                        mask |= 32;
                        break;
                    case 6:
                        firstFrameImage = (CreateWorldImageAsset) begin.decodeNullableSerializableElement(serialDescriptor, 6, CreateWorldImageAsset.$serializer.INSTANCE, firstFrameImage);
                        mask |= 64;
                        break;
                    case 7:
                        sceneImage = (CreateWorldImageAsset) begin.decodeNullableSerializableElement(serialDescriptor, 7, CreateWorldImageAsset.$serializer.INSTANCE, sceneImage);
                        mask |= 128;
                        break;
                    case 8:
                        roleImage = (CreateWorldImageAsset) begin.decodeNullableSerializableElement(serialDescriptor, 8, CreateWorldImageAsset.$serializer.INSTANCE, roleImage);
                        mask |= 256;
                        break;
                    case 9:
                        // Unlike elements 1 to 8, this uses the non-nullable decode call, matching
                        // a field that holds a list rather than null.
                        inputImages = (List) begin.decodeSerializableElement(serialDescriptor, 9, elementSerializers[9], inputImages);
                        mask |= 512;
                        break;
                    default:
                        // Indices outside 0..9 abort decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            begin.endStructure(serialDescriptor);
            // Example: input holding only mode and prompt yields mask 1|8 = 9. userId, uploadMode
            // and the other strings and assets become null, and inputImages becomes EmptyList.
            // Input without mode leaves bit 1 clear, so the constructor throws.
            return new PreCheckCreateWorldRequest(mask, mode, userId, uploadMode, prompt, scenePrompt, rolePrompt, firstFrameImage, sceneImage, roleImage, inputImages);
        }

        public final void serialize(Encoder encoder, PreCheckCreateWorldRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder begin = encoder.beginStructure(serialDescriptor);
            // Written with no default check, since mode has no default and is required on
            // decoding.
            begin.encodeStringElement(serialDescriptor, 0, value.mode);
            // Optional elements are written when begin.shouldEncodeElementDefault(...) returns true or the value differs
            // from its default, which is null here. Null fields can therefore be left out.
            if (begin.shouldEncodeElementDefault(serialDescriptor, 1) || value.userId != null) {
                begin.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, value.userId);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 2) || value.uploadMode != null) {
                begin.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.uploadMode);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 3) || value.prompt != null) {
                begin.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.prompt);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 4) || value.scenePrompt != null) {
                begin.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.scenePrompt);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 5) || value.rolePrompt != null) {
                begin.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.rolePrompt);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 6) || value.firstFrameImage != null) {
                begin.encodeNullableSerializableElement(serialDescriptor, 6, CreateWorldImageAsset.$serializer.INSTANCE, value.firstFrameImage);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 7) || value.sceneImage != null) {
                begin.encodeNullableSerializableElement(serialDescriptor, 7, CreateWorldImageAsset.$serializer.INSTANCE, value.sceneImage);
            }
            if (begin.shouldEncodeElementDefault(serialDescriptor, 8) || value.roleImage != null) {
                begin.encodeNullableSerializableElement(serialDescriptor, 8, CreateWorldImageAsset.$serializer.INSTANCE, value.roleImage);
            }
            boolean shouldEncodeElementDefault = begin.shouldEncodeElementDefault(serialDescriptor, 9);
            List list = value.inputImages;
            // inputImages is compared with EmptyList by List equality, so any empty list is
            // omitted and decodes back as EmptyList. A non-empty list is written through
            // serializers[9].
            if (shouldEncodeElementDefault || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                begin.encodeSerializableElement(serialDescriptor, 9, PreCheckCreateWorldRequest.serializers[9], list);
            }
            begin.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of i mark the fields present in the decoded input; "mode" (bit 1) is required.
    public PreCheckCreateWorldRequest(int i, String mode, Long userId, String uploadMode, String prompt, String scenePrompt, String rolePrompt, CreateWorldImageAsset firstFrameImage, CreateWorldImageAsset sceneImage, CreateWorldImageAsset roleImage, List inputImages) {
        // throwMissingFieldException reports the required elements the mask lacks, using the
        // descriptor for their names, and throws, so the following throw is never reached.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // mode is stored without a null check; on the decoding path it always comes from
        // decodeStringElement.
        this.mode = mode;
        if ((i & 2) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((i & 4) == 0) {
            this.uploadMode = null;
        } else {
            this.uploadMode = uploadMode;
        }
        if ((i & 8) == 0) {
            this.prompt = null;
        } else {
            this.prompt = prompt;
        }
        if ((i & 16) == 0) {
            this.scenePrompt = null;
        } else {
            this.scenePrompt = scenePrompt;
        }
        if ((i & 32) == 0) {
            this.rolePrompt = null;
        } else {
            this.rolePrompt = rolePrompt;
        }
        if ((i & 64) == 0) {
            this.firstFrameImage = null;
        } else {
            this.firstFrameImage = firstFrameImage;
        }
        if ((i & 128) == 0) {
            this.sceneImage = null;
        } else {
            this.sceneImage = sceneImage;
        }
        if ((i & 256) == 0) {
            this.roleImage = null;
        } else {
            this.roleImage = roleImage;
        }
        // inputImages is the only field with a non-null default.
        if ((i & 512) == 0) {
            this.inputImages = EmptyList.INSTANCE;
        } else {
            this.inputImages = inputImages;
        }
    }

    // Set bits of i replace the matching arguments with their defaults; uploadMode is always null.
    public PreCheckCreateWorldRequest(String mode, Long userId, String prompt, String scenePrompt, String rolePrompt, CreateWorldImageAsset firstFrameImage, CreateWorldImageAsset sceneImage, CreateWorldImageAsset roleImage, List inputImages, int i) {
        this.mode = mode;
        this.userId = userId;
        this.uploadMode = null;
        // Bits 8 through 512 match the element bits of the mask constructor, and mode and userId
        // always keep their arguments. Example: i = 8 | 512 = 520 gives prompt null and
        // inputImages EmptyList, while scenePrompt keeps its argument.
        this.prompt = (i & 8) != 0 ? null : prompt;
        this.scenePrompt = (i & 16) != 0 ? null : scenePrompt;
        this.rolePrompt = (i & 32) != 0 ? null : rolePrompt;
        this.firstFrameImage = (i & 64) != 0 ? null : firstFrameImage;
        this.sceneImage = (i & 128) != 0 ? null : sceneImage;
        this.roleImage = (i & 256) != 0 ? null : roleImage;
        this.inputImages = (i & 512) != 0 ? EmptyList.INSTANCE : inputImages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreCheckCreateWorldRequest)) {
            return false;
        }
        PreCheckCreateWorldRequest preCheckCreateWorldRequest = (PreCheckCreateWorldRequest) other;
        // Compares all ten fields with null-tolerant equality; any mismatch returns false.
        if (!Intrinsics.areEqual(this.mode, preCheckCreateWorldRequest.mode) || !Intrinsics.areEqual(this.userId, preCheckCreateWorldRequest.userId) || !Intrinsics.areEqual(this.uploadMode, preCheckCreateWorldRequest.uploadMode) || !Intrinsics.areEqual(this.prompt, preCheckCreateWorldRequest.prompt) || !Intrinsics.areEqual(this.scenePrompt, preCheckCreateWorldRequest.scenePrompt) || !Intrinsics.areEqual(this.rolePrompt, preCheckCreateWorldRequest.rolePrompt) || !Intrinsics.areEqual(this.firstFrameImage, preCheckCreateWorldRequest.firstFrameImage) || !Intrinsics.areEqual(this.sceneImage, preCheckCreateWorldRequest.sceneImage) || !Intrinsics.areEqual(this.roleImage, preCheckCreateWorldRequest.roleImage) || !Intrinsics.areEqual(this.inputImages, preCheckCreateWorldRequest.inputImages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from mode's hash without a null check, so hashing relies on mode being non-null.
        // Null optional fields contribute 0.
        int result = this.mode.hashCode() * 31;
        Long userId = this.userId;
        result = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        String uploadMode = this.uploadMode;
        result = (result + (uploadMode == null ? 0 : uploadMode.hashCode())) * 31;
        String prompt = this.prompt;
        result = (result + (prompt == null ? 0 : prompt.hashCode())) * 31;
        String scenePrompt = this.scenePrompt;
        result = (result + (scenePrompt == null ? 0 : scenePrompt.hashCode())) * 31;
        String rolePrompt = this.rolePrompt;
        result = (result + (rolePrompt == null ? 0 : rolePrompt.hashCode())) * 31;
        CreateWorldImageAsset firstFrameImage = this.firstFrameImage;
        result = (result + (firstFrameImage == null ? 0 : firstFrameImage.hashCode())) * 31;
        CreateWorldImageAsset sceneImage = this.sceneImage;
        result = (result + (sceneImage == null ? 0 : sceneImage.hashCode())) * 31;
        CreateWorldImageAsset roleImage = this.roleImage;
        // The running total is multiplied by 31 before each next field is added, and inputImages
        // is added last without a null check, so hashing relies on the list being set.
        return this.inputImages.hashCode() + ((result + (roleImage != null ? roleImage.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints null for missing optional fields; inputImages prints through the list's own
        // toString.
        return "PreCheckCreateWorldRequest(mode=" + this.mode + ", userId=" + this.userId + ", uploadMode=" + this.uploadMode + ", prompt=" + this.prompt + ", scenePrompt=" + this.scenePrompt + ", rolePrompt=" + this.rolePrompt + ", firstFrameImage=" + this.firstFrameImage + ", sceneImage=" + this.sceneImage + ", roleImage=" + this.roleImage + ", inputImages=" + this.inputImages + ")";
    }
}
