/*
 * Holds the parameters of a create-world request and converts them to and from any
 * kotlinx.serialization format. Decoding runs through $serializer.deserialize, which reads
 * elements in whatever order the format yields them, records each one seen as a bit in an int
 * mask, and passes that mask to the first constructor; that constructor fills absent optional
 * fields with defaults and rejects input lacking any of the first three fields. serialize writes
 * the three required strings, then each optional field only when it differs from that default or
 * the format asks for defaults. The descriptor's 18 element indices, the mask bits,
 * childSerializers and the static serializers array share one ordering, so adding or moving a
 * field means changing all of them together.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Value type whose equals, hashCode and toString cover all 18 fields; every field is public and
 * final, so an instance is not changed after construction.
 */
public final class CreateWorldRequest {
    /**
     * Lets Kotlin-style CreateWorldRequest.Companion.serializer() calls resolve; it returns the
     * same $serializer.INSTANCE as the static serializer() method.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<CreateWorldRequest> serializer() {
        // The double cast goes through the raw KSerializer type because $serializer implements
        // GeneratedSerializer without a type argument; the unchecked warning this raises is what
        // the annotation above suppresses.
        return (KSerializer<CreateWorldRequest>) (KSerializer) $serializer.INSTANCE;
    }
    /**
     * Indexed by element position: only slot 7, inputImages, holds a prebuilt serializer, a list
     * serializer over CreateWorldImageAsset items, and the other 17 slots stay null.
     * childSerializers, deserialize and serialize all read slot 7 from here, so one instance is
     * used for the list in every direction.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, new ArrayListSerializer(CreateWorldImageAsset.$serializer.INSTANCE), null, null, null, null, null, null, null, null, null, null};
    /**
     * mode, prompt and requestUniqueId are elements 0 to 2, the only ones the descriptor marks as
     * non-optional, so decoding fails unless all three are present. hashCode dereferences them
     * without a null check.
     */
    public final String mode;
    public final String prompt;
    public final String requestUniqueId;
    /**
     * Element 3, mask bit 8; a boxed Long so that null can stand for an absent value, which
     * serialize then leaves out of the output.
     */
    public final Long userId;
    public final String perspective;
    public final String uploadMode;

    /**
     * Element 6, mask bit 64; null when absent and skipped by serialize in that case.
     */
    public final CreateWorldImageAsset firstFrameImage;
    /**
     * Element 7, mask bit 128. Unlike the other optional fields, its default is an empty list
     * rather than null, so hashCode calls its hashCode directly and serialize compares it against
     * an empty list. The raw List holds CreateWorldImageAsset items as decoded by serializers[7].
     */
    public final List inputImages;
    public final CreateWorldImageAsset roleImage;
    public final String rolePrompt;
    public final CreateWorldImageAsset sceneImage;
    public final String scenePrompt;
    public final String firstFrame;
    public final String resolution;
    public final String eventStyle;
    public final String layout;
    public final String narrative;
    /**
     * Element 17, mask bit 131072, which is 1 << 17; the last position in every per-element
     * sequence in this class.
     */
    public final String encryptedSourceWorldId;

    /**
     * Called by deserialize with mask bit i set when element i was read, for example bit 13 (8192)
     * for resolution. Each optional field takes its argument only when its bit is set, so an
     * argument passed with its bit clear is ignored and replaced by the default.
     */
    public CreateWorldRequest(int mask, String mode, String prompt, String requestUniqueId, Long userId, String perspective, String uploadMode, CreateWorldImageAsset firstFrameImage, List inputImages, CreateWorldImageAsset roleImage, String rolePrompt, CreateWorldImageAsset sceneImage, String scenePrompt, String firstFrame, String resolution, String eventStyle, String layout, String narrative, String encryptedSourceWorldId) {
        // Bits 0 to 2 are the three required fields and all must be set. A mask of 5, with prompt
        // missing, goes to PluginExceptionsKt.throwMissingFieldException and never reaches the assignments below.
        if (7 != (mask & 7)) {
            // Receives the seen bits, the required bits and the descriptor so the thrown exception
            // can report which required element names were absent.
            PluginExceptionsKt.throwMissingFieldException(mask, 7, CreateWorldRequest.$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return; this statement only lets the compiler
            // accept that the final fields are not assigned on this path.
            throw null;
        }
        this.mode = mode;
        this.prompt = prompt;
        this.requestUniqueId = requestUniqueId;
        // From here every optional field pairs with one power of two equal to 1 << its element
        // index; a clear bit means the element was absent from the input.
        if ((mask & 8) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((mask & 16) == 0) {
            this.perspective = null;
        } else {
            this.perspective = perspective;
        }
        if ((mask & 32) == 0) {
            this.uploadMode = null;
        } else {
            this.uploadMode = uploadMode;
        }
        if ((mask & 64) == 0) {
            this.firstFrameImage = null;
        } else {
            this.firstFrameImage = firstFrameImage;
        }
        // A mask of 15 (bits 0 to 3) sets userId and leaves inputImages empty here and every other
        // optional field null.
        if ((mask & 128) == 0) {
            // The shared EmptyList, not null, stands for absence, which is the value serialize
            // treats as the default when deciding to skip element 7.
            this.inputImages = EmptyList.INSTANCE;
        } else {
            this.inputImages = inputImages;
        }
        if ((mask & 256) == 0) {
            this.roleImage = null;
        } else {
            this.roleImage = roleImage;
        }
        if ((mask & 512) == 0) {
            this.rolePrompt = null;
        } else {
            this.rolePrompt = rolePrompt;
        }
        if ((mask & 1024) == 0) {
            this.sceneImage = null;
        } else {
            this.sceneImage = sceneImage;
        }
        if ((mask & 2048) == 0) {
            this.scenePrompt = null;
        } else {
            this.scenePrompt = scenePrompt;
        }
        if ((mask & 4096) == 0) {
            this.firstFrame = null;
        } else {
            this.firstFrame = firstFrame;
        }
        if ((mask & 8192) == 0) {
            this.resolution = null;
        } else {
            this.resolution = resolution;
        }
        if ((mask & 16384) == 0) {
            this.eventStyle = null;
        } else {
            this.eventStyle = eventStyle;
        }
        if ((32768 & mask) == 0) {
            this.layout = null;
        } else {
            this.layout = layout;
        }
        if ((65536 & mask) == 0) {
            this.narrative = null;
        } else {
            this.narrative = narrative;
        }
        if ((mask & 131072) == 0) {
            this.encryptedSourceWorldId = null;
        } else {
            this.encryptedSourceWorldId = encryptedSourceWorldId;
        }
    }

    /**
     * Builds a request from positional arguments, with mask marking arguments to replace by
     * defaults: mask 144 (16 plus 128) sets perspective to null and inputImages to the empty list
     * whatever was passed. userId and encryptedSourceWorldId are stored as given with no mask bit,
     * and uploadMode, layout and narrative have no parameter here.
     */
    public CreateWorldRequest(String mode, String prompt, String requestUniqueId, Long userId, String perspective, CreateWorldImageAsset firstFrameImage, ArrayList inputImages, CreateWorldImageAsset roleImage, String rolePrompt, CreateWorldImageAsset sceneImage, String scenePrompt, String firstFrame, String resolution, String eventStyle, String encryptedSourceWorldId, int mask) {
        // bits of mask mark arguments that take their default value
        List images = (mask & 128) != 0 ? EmptyList.INSTANCE : inputImages;
        // checkNotNullParameter throws when prompt is null, before any field is assigned; mode and
        // requestUniqueId get no such check here.
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        String perspectiveValue = (mask & 16) != 0 ? null : perspective;
        CreateWorldImageAsset firstFrameImageValue = (mask & 64) != 0 ? null : firstFrameImage;
        CreateWorldImageAsset roleImageValue = (mask & 256) != 0 ? null : roleImage;
        String rolePromptValue = (mask & 512) != 0 ? null : rolePrompt;
        CreateWorldImageAsset sceneImageValue = (mask & 1024) != 0 ? null : sceneImage;
        String scenePromptValue = (mask & 2048) != 0 ? null : scenePrompt;
        String firstFrameValue = (mask & 4096) != 0 ? null : firstFrame;
        String resolutionValue = (mask & 8192) != 0 ? null : resolution;
        String eventStyleValue = (mask & 16384) != 0 ? null : eventStyle;
        this.mode = mode;
        this.prompt = prompt;
        this.requestUniqueId = requestUniqueId;
        this.userId = userId;
        this.perspective = perspectiveValue;
        // uploadMode, layout and narrative are only set from decoded input; instances made through
        // this constructor always hold null in all three.
        this.uploadMode = null;
        this.firstFrameImage = firstFrameImageValue;
        this.inputImages = images;
        this.roleImage = roleImageValue;
        this.rolePrompt = rolePromptValue;
        this.sceneImage = sceneImageValue;
        this.scenePrompt = scenePromptValue;
        this.firstFrame = firstFrameValue;
        this.resolution = resolutionValue;
        this.eventStyle = eventStyleValue;
        this.layout = null;
        this.narrative = null;
        this.encryptedSourceWorldId = encryptedSourceWorldId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CreateWorldRequest)) {
            return false;
        } else {
            CreateWorldRequest other = (CreateWorldRequest) obj;
            if (!Intrinsics.areEqual(this.mode, other.mode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prompt, other.prompt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requestUniqueId, other.requestUniqueId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, other.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.perspective, other.perspective)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uploadMode, other.uploadMode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstFrameImage, other.firstFrameImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.inputImages, other.inputImages)) {
                return false;
            } else if (!Intrinsics.areEqual(this.roleImage, other.roleImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rolePrompt, other.rolePrompt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sceneImage, other.sceneImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scenePrompt, other.scenePrompt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstFrame, other.firstFrame)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resolution, other.resolution)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventStyle, other.eventStyle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.layout, other.layout)) {
                return false;
            } else if (!Intrinsics.areEqual(this.narrative, other.narrative)) {
                return false;
            } else if (!Intrinsics.areEqual(this.encryptedSourceWorldId, other.encryptedSourceWorldId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running total by 31 before
        // adding each next field; int overflow simply wraps. Nullable fields add 0 when null,
        // while mode, prompt, requestUniqueId and inputImages are called directly and must be
        // non-null when this runs.
        int result = ((this.mode.hashCode() * 31 + this.prompt.hashCode()) * 31 + this.requestUniqueId.hashCode()) * 31;
        result = (result + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
        result = (result + (this.perspective == null ? 0 : this.perspective.hashCode())) * 31;
        result = (result + (this.uploadMode == null ? 0 : this.uploadMode.hashCode())) * 31;
        result = (result + (this.firstFrameImage == null ? 0 : this.firstFrameImage.hashCode())) * 31;
        result = (result + this.inputImages.hashCode()) * 31;
        result = (result + (this.roleImage == null ? 0 : this.roleImage.hashCode())) * 31;
        result = (result + (this.rolePrompt == null ? 0 : this.rolePrompt.hashCode())) * 31;
        result = (result + (this.sceneImage == null ? 0 : this.sceneImage.hashCode())) * 31;
        result = (result + (this.scenePrompt == null ? 0 : this.scenePrompt.hashCode())) * 31;
        result = (result + (this.firstFrame == null ? 0 : this.firstFrame.hashCode())) * 31;
        result = (result + (this.resolution == null ? 0 : this.resolution.hashCode())) * 31;
        result = (result + (this.eventStyle == null ? 0 : this.eventStyle.hashCode())) * 31;
        result = (result + (this.layout == null ? 0 : this.layout.hashCode())) * 31;
        result = (result + (this.narrative == null ? 0 : this.narrative.hashCode())) * 31;
        return result + (this.encryptedSourceWorldId == null ? 0 : this.encryptedSourceWorldId.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, comma separated and wrapped in
        // CreateWorldRequest( and ); StringBuilder.append writes a null field as the text null,
        // and image assets use their own toString.
        StringBuilder builder = new StringBuilder("CreateWorldRequest(mode=");
        builder.append(this.mode);
        builder.append(", prompt=");
        builder.append(this.prompt);
        builder.append(", requestUniqueId=");
        builder.append(this.requestUniqueId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", perspective=");
        builder.append(this.perspective);
        builder.append(", uploadMode=");
        builder.append(this.uploadMode);
        builder.append(", firstFrameImage=");
        builder.append(this.firstFrameImage);
        builder.append(", inputImages=");
        builder.append(this.inputImages);
        builder.append(", roleImage=");
        builder.append(this.roleImage);
        builder.append(", rolePrompt=");
        builder.append(this.rolePrompt);
        builder.append(", sceneImage=");
        builder.append(this.sceneImage);
        builder.append(", scenePrompt=");
        builder.append(this.scenePrompt);
        builder.append(", firstFrame=");
        builder.append(this.firstFrame);
        builder.append(", resolution=");
        builder.append(this.resolution);
        builder.append(", eventStyle=");
        builder.append(this.eventStyle);
        builder.append(", layout=");
        builder.append(this.layout);
        builder.append(", narrative=");
        builder.append(this.narrative);
        builder.append(", encryptedSourceWorldId=");
        builder.append(this.encryptedSourceWorldId);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Singleton serializer that maps CreateWorldRequest to and from the element layout in
     * descriptor; deserialize and serialize address elements by index, and the descriptor supplies
     * the names a format writes.
     */
    @O3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final CreateWorldRequest.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new CreateWorldRequest.$serializer();
            $stable = 8;
            // Named by the fully qualified class name with 18 elements; the second argument of
            // addElement marks an element optional, and only mode, prompt and requestUniqueId are
            // added as required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.CreateWorldRequest", INSTANCE, 18);
            desc.addElement("mode", false);
            desc.addElement("prompt", false);
            desc.addElement("requestUniqueId", false);
            desc.addElement("userId", true);
            desc.addElement("perspective", true);
            desc.addElement("uploadMode", true);
            desc.addElement("firstFrameImage", true);
            desc.addElement("inputImages", true);
            desc.addElement("roleImage", true);
            desc.addElement("rolePrompt", true);
            desc.addElement("sceneImage", true);
            desc.addElement("scenePrompt", true);
            desc.addElement("firstFrame", true);
            desc.addElement("resolution", true);
            desc.addElement("eventStyle", true);
            desc.addElement("layout", true);
            desc.addElement("narrative", true);
            desc.addElement("encryptedSourceWorldId", true);
            descriptor = desc;
        }

        /**
         * Private so that INSTANCE, created in the static block, is the only instance.
         */
        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in descriptor order. Optional string, Long and
            // asset elements are wrapped with getNullable so null can be written and read, while
            // the three required strings use the plain StringSerializer and inputImages reuses the
            // non-nullable list serializer from slot 7 of the static array.
            KSerializer[] childSerializers = CreateWorldRequest.serializers;
            StringSerializer string = StringSerializer.INSTANCE;
            KSerializer nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer nullableString = BuiltinSerializersKt.getNullable(string);
            KSerializer nullableString2 = BuiltinSerializersKt.getNullable(string);
            CreateWorldImageAsset.$serializer asset = CreateWorldImageAsset.$serializer.INSTANCE;
            return new KSerializer[]{string, string, string, nullableLong, nullableString, nullableString2, BuiltinSerializersKt.getNullable(asset), childSerializers[7], BuiltinSerializersKt.getNullable(asset), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(asset), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // CreateWorldRequest has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CreateWorldRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            // Every element read below must happen between this beginStructure and the matching
            // endStructure on the same descriptor.
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] childSerializers = CreateWorldRequest.serializers;
            String mode = null;
            String prompt = null;
            String requestUniqueId = null;
            Long userId = null;
            String perspective = null;
            String uploadMode = null;
            CreateWorldImageAsset firstFrameImage = null;
            List inputImages = null;
            CreateWorldImageAsset roleImage = null;
            String rolePrompt = null;
            CreateWorldImageAsset sceneImage = null;
            String scenePrompt = null;
            String firstFrame = null;
            String resolution = null;
            String eventStyle = null;
            String layout = null;
            String narrative = null;
            String encryptedSourceWorldId = null;
            // Bit i set means element i was seen; the first constructor uses it to pick defaults
            // and to reject input missing any of bits 0 to 2.
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // Yields the descriptor index of the next element, or -1 once the structure is
                // exhausted; formats may return indices in any order, which is why the loop
                // switches on the index instead of reading fields in sequence.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // decodeStringElement returns a non-null String, so a required field that
                        // is present is never null.
                        mode = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        prompt = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        requestUniqueId = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The value read so far is passed in as the old value; if the same element
                        // appears twice, the later read replaces the earlier one and the bit is
                        // simply set again.
                        userId = (Long) input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, userId);
                        mask |= 8;
                        break;
                    case 4:
                        perspective = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, perspective);
                        mask |= 16;
                        break;
                    case 5:
                        uploadMode = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, uploadMode);
                        mask |= 32;
                        break;
                    case 6:
                        firstFrameImage = (CreateWorldImageAsset) input.decodeNullableSerializableElement(desc, 6, CreateWorldImageAsset.$serializer.INSTANCE, firstFrameImage);
                        mask |= 64;
                        break;
                    case 7:
                        // Read with the non-nullable list serializer from serializers[7], unlike
                        // the other optional elements, which all use nullable decoding.
                        inputImages = (List) input.decodeSerializableElement(desc, 7, childSerializers[7], inputImages);
                        mask |= 128;
                        break;
                    case 8:
                        roleImage = (CreateWorldImageAsset) input.decodeNullableSerializableElement(desc, 8, CreateWorldImageAsset.$serializer.INSTANCE, roleImage);
                        mask |= 256;
                        break;
                    case 9:
                        rolePrompt = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, rolePrompt);
                        mask |= 512;
                        break;
                    case 10:
                        sceneImage = (CreateWorldImageAsset) input.decodeNullableSerializableElement(desc, 10, CreateWorldImageAsset.$serializer.INSTANCE, sceneImage);
                        mask |= 1024;
                        break;
                    case 11:
                        scenePrompt = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, scenePrompt);
                        mask |= 2048;
                        break;
                    case 12:
                        firstFrame = (String) input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, firstFrame);
                        mask |= 4096;
                        break;
                    case 13:
                        resolution = (String) input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, resolution);
                        mask |= 8192;
                        break;
                    case 14:
                        eventStyle = (String) input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, eventStyle);
                        mask |= 16384;
                        break;
                    case 15:
                        layout = (String) input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, layout);
                        mask |= 32768;
                        break;
                    case 16:
                        narrative = (String) input.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, narrative);
                        mask |= 65536;
                        break;
                    case 17:
                        encryptedSourceWorldId = (String) input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, encryptedSourceWorldId);
                        mask |= 131072;
                        break;
                    default:
                        // Any index other than -1 and 0 to 17 stops decoding with an
                        // UnknownFieldException carrying that index.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor runs, so a missing required field is
            // reported only after all input for this object was consumed.
            input.endStructure(desc);
            // Arguments follow element order; with a mask of 7 alone, every optional field comes
            // out null except inputImages, which becomes the empty list.
            return new CreateWorldRequest(mask, mode, prompt, requestUniqueId, userId, perspective, uploadMode, firstFrameImage, inputImages, roleImage, rolePrompt, sceneImage, scenePrompt, firstFrame, resolution, eventStyle, layout, narrative, encryptedSourceWorldId);
        }

        /**
         * The three required strings are always written. An optional element is skipped when it
         * holds its default (null, or an empty inputImages) unless output.shouldEncodeElementDefault(desc, 0) returns true.
         * Skipped elements decode back to the same defaults, so a serialize/deserialize round trip
         * gives an equal object.
         */
        public final void serialize(Encoder encoder, CreateWorldRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Required elements are written first and without a condition, at indices 0 to 2.
            output.encodeStringElement(desc, 0, value.mode);
            output.encodeStringElement(desc, 1, value.prompt);
            output.encodeStringElement(desc, 2, value.requestUniqueId);
            // Every optional block below follows one pattern: write the element when the format
            // asks for defaults or when its value differs from the default the first constructor
            // would fill in on decoding.
            if (output.shouldEncodeElementDefault(desc, 3) || value.userId != null) {
                output.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, value.userId);
            }

            if (output.shouldEncodeElementDefault(desc, 4) || value.perspective != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.perspective);
            }

            if (output.shouldEncodeElementDefault(desc, 5) || value.uploadMode != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.uploadMode);
            }

            if (output.shouldEncodeElementDefault(desc, 6) || value.firstFrameImage != null) {
                output.encodeNullableSerializableElement(desc, 6, CreateWorldImageAsset.$serializer.INSTANCE, value.firstFrameImage);
            }

            // Intrinsics.areEqual uses List equality here, so any empty list, not only
            // EmptyList.INSTANCE, counts as the default and is left out.
            if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.inputImages, EmptyList.INSTANCE)) {
                // Written with the non-nullable list serializer, matching the way deserialize
                // reads element 7.
                output.encodeSerializableElement(desc, 7, CreateWorldRequest.serializers[7], value.inputImages);
            }

            if (output.shouldEncodeElementDefault(desc, 8) || value.roleImage != null) {
                output.encodeNullableSerializableElement(desc, 8, CreateWorldImageAsset.$serializer.INSTANCE, value.roleImage);
            }

            if (output.shouldEncodeElementDefault(desc, 9) || value.rolePrompt != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.rolePrompt);
            }

            if (output.shouldEncodeElementDefault(desc, 10) || value.sceneImage != null) {
                output.encodeNullableSerializableElement(desc, 10, CreateWorldImageAsset.$serializer.INSTANCE, value.sceneImage);
            }

            if (output.shouldEncodeElementDefault(desc, 11) || value.scenePrompt != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.scenePrompt);
            }

            if (output.shouldEncodeElementDefault(desc, 12) || value.firstFrame != null) {
                output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.firstFrame);
            }

            if (output.shouldEncodeElementDefault(desc, 13) || value.resolution != null) {
                output.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, value.resolution);
            }

            if (output.shouldEncodeElementDefault(desc, 14) || value.eventStyle != null) {
                output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, value.eventStyle);
            }

            if (output.shouldEncodeElementDefault(desc, 15) || value.layout != null) {
                output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, value.layout);
            }

            if (output.shouldEncodeElementDefault(desc, 16) || value.narrative != null) {
                output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, value.narrative);
            }

            if (output.shouldEncodeElementDefault(desc, 17) || value.encryptedSourceWorldId != null) {
                output.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, value.encryptedSourceWorldId);
            }

            // Closes the structure opened above; skipped elements leave no trace in the output.
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateWorldRequest) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton as the static serializer() method, typed as a raw
         * KSerializer.
         */
        public final KSerializer serializer() {
            return CreateWorldRequest.$serializer.INSTANCE;
        }
    }
}
