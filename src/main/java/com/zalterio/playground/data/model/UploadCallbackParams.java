/*
 * Carries the metadata sent after a file upload and converts it to and from kotlinx.serialization
 * formats. Code that builds it directly uses the seven-argument constructor, which rejects null
 * for the four strings. Decoding goes through $serializer.deserialize, which records each element
 * read as one bit of a mask and calls the masked constructor. That constructor requires the five
 * bits of the required elements and sets width, height and createSource to null when they are
 * absent. serialize always writes the five required elements, and writes the three optional ones
 * when non-null or when the encoder asks for defaults.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.PluginExceptionsKt;

import O3.c_2;

import helpers.ApiLogHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Field order fixes the element indices 0 to 7 that the serializer uses, and each index i maps to
 * mask bit 1 << i.
 */
public final class UploadCallbackParams {

    public final String checksum;

    public final String ossPath;

    public final String fileName;

    /**
     * A primitive, so it has no null state and equals compares it with !=.
     */
    public final long fileSize;

    public final String mimeType;

    /** 媒体宽度 */
    public final Integer width;

    /** 媒体高度 */
    public final Integer height;

    /** 上传来源（Android 固定为 "android"） */
    public final String createSource;

    /**
     * checksum, ossPath, fileName and mimeType must be non-null. createSource is always "android" here and
     * cannot be passed in.
     */
    public UploadCallbackParams(String checksum, String ossPath, String fileName, long fileSize, String mimeType, Integer width, Integer height) {
        // All four checks run before any assignment, so a null argument fails before any field is
        // set.
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(ossPath, "ossPath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.checksum = checksum;
        this.ossPath = ossPath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.createSource = "android";
    }

    /**
     * Called by deserialize with the mask of elements it read. Example: full input with width but
     * no height or createSource gives 31 | 32 = 63, which passes the check and leaves height and
     * createSource null. Input missing mimeType gives 1|2|4|8 = 15 in the low five bits, and
     * construction stops.
     */
    public UploadCallbackParams(int mask0, String checksum, String ossPath, String fileName, long fileSize, String mimeType, Integer width, Integer height, String createSource) {
        // the first five fields are required
        if (31 != (mask0 & 0x1f)) {
            // If any of the low five bits is clear, the mask, the expected 31 and the descriptor
            // go to PluginExceptionsKt.throwMissingFieldException. Should that call return, throw null raises a NullPointerException, so
            // no object is built with a required field missing.
            PluginExceptionsKt.throwMissingFieldException(mask0, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Once past the check, all five required elements were read, so these arguments are
        // decoded values, not the placeholders deserialize starts with.
        this.checksum = checksum;
        this.ossPath = ossPath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        if ((mask0 & 0x20) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((mask0 & 0x40) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((mask0 & 0x80) == 0) {
            // A decoded object without createSource keeps null here, not the "android" the public
            // constructor sets. So it is not equal to a directly built object that is otherwise
            // the same.
            this.createSource = null;
            // Returning early skips the assignment below, because the final field createSource can
            // be assigned only once.
            return;
        }
        this.createSource = createSource;
    }

    /**
     * Compares the eight fields in order with null-safe Intrinsics.areEqual, except fileSize,
     * which is compared as a primitive.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadCallbackParams)) {
            return false;
        }
        UploadCallbackParams other = (UploadCallbackParams) o;
        if (!Intrinsics.areEqual(this.checksum, other.checksum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ossPath, other.ossPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        if (this.fileSize != other.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, other.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, other.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createSource, other.createSource)) {
            return false;
        }
        return true;
    }

    /**
     * checksum.hashCode() is called without a null test, unlike the three nullable fields. The
     * first five fields are folded through HashCombiner.combine and ApiLogHelper.combineLong. Then
     * width and height each add their hash (0 for null) and multiply by 31, and createSource's
     * hash is added last with no multiply.
     */
    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(ApiLogHelper.combineLong(HashCombiner.combine(HashCombiner.combine(checksum.hashCode() * 31, 31, ossPath), 31, fileName), 31, fileSize), 31, mimeType);
        result = (result + (width == null ? 0 : width.hashCode())) * 31;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        return result + (createSource == null ? 0 : createSource.hashCode());
    }

    /**
     * Lists the eight fields in declaration order; fileSize prints as a decimal long.
     */
    @Override
    public final String toString() {
        return HashCombiner.appendAndToString(new StringBuilder("UploadCallbackParams(checksum=").append(checksum).append(", ossPath=").append(ossPath)
                .append(", fileName=").append(fileName).append(", fileSize=").append(fileSize).append(", mimeType=").append(mimeType)
                .append(", width=").append(width).append(", height=").append(height).append(", createSource="), createSource, ")");
    }

    /**
     * Returns the same singleton as the static serializer() below.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return UploadCallbackParams.$serializer.INSTANCE;
        }
    }

    static {
        Companion = new UploadCallbackParams.Companion();
    }

    public static final UploadCallbackParams.Companion Companion;
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<UploadCallbackParams> serializer() {
        return (KSerializer<UploadCallbackParams>) (KSerializer) $serializer.INSTANCE;
    }

    /**
     * Shares its index order with the descriptor below: indices 0 to 4 are required and 5 to 7
     * optional.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 3 uses LongSerializer for the primitive fileSize, and only the last three
            // entries are wrapped as nullable.
            KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
            return serializers;
        }

        @Override
        public final UploadCallbackParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            String checksum = null;
            String ossPath = null;
            String fileName = null;
            String mimeType = null;
            // 0 is only a placeholder. If fileSize never arrives, bit 8 stays clear and the
            // constructor rejects the mask.
            long fileSize = 0L;
            Integer width = null;
            Integer height = null;
            String createSource = null;
            int mask = 0;

            while (reading) {
                // Gives the index of the next element present in the input, or -1 when none
                // remain.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        checksum = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        ossPath = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        fileName = composite.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        fileSize = composite.decodeLongElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        mimeType = composite.decodeStringElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        width = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, width);
                        mask |= 32;
                        break;
                    case 6:
                        height = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, height);
                        mask |= 64;
                        break;
                    case 7:
                        // createSource is taken from the input rather than forced to "android", so
                        // whatever the sender wrote is kept.
                        createSource = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, createSource);
                        mask |= 128;
                        break;
                    default:
                        // An index above 7 stops decoding with an exception instead of being
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            // Missing required elements are rejected by the mask check in the constructor, not by
            // this loop.
            return new UploadCallbackParams(mask, checksum, ossPath, fileName, fileSize, mimeType, width, height, createSource);
        }

        public final void serialize(Encoder encoder, UploadCallbackParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // The five required elements are written in index order every time, before the
            // optional ones.
            composite.encodeStringElement(descriptor, 0, value.checksum);
            composite.encodeStringElement(descriptor, 1, value.ossPath);
            composite.encodeStringElement(descriptor, 2, value.fileName);
            composite.encodeLongElement(descriptor, 3, value.fileSize);
            composite.encodeStringElement(descriptor, 4, value.mimeType);
            // width, height and createSource are written only when composite.shouldEncodeElementDefault(descriptor, 5) is true
            // or the value is non-null.
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.width != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.width);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.height != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.height);
            }

            // An object built through the public constructor has createSource "android", so this
            // element is always written for it.
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.createSource != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.createSource);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped interface method that forwards to the typed serialize; an argument of
            // another type fails at the cast.
            serialize(encoder, (UploadCallbackParams) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Created before the descriptor, which takes INSTANCE as an argument.
            INSTANCE = new $serializer();
            $stable = 8;
            // The count 8 must match the addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.UploadCallbackParams", INSTANCE, 8);
            // false marks an element as required. These five match the 31 that the masked
            // constructor checks, and true on the last three lets those be absent.
            serialDescriptor.addElement("checksum", false);
            serialDescriptor.addElement("ossPath", false);
            serialDescriptor.addElement("fileName", false);
            serialDescriptor.addElement("fileSize", false);
            serialDescriptor.addElement("mimeType", false);
            serialDescriptor.addElement("width", true);
            serialDescriptor.addElement("height", true);
            serialDescriptor.addElement("createSource", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
