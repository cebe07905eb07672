/*
 * Holds a progress report with nine nullable fields: status, current stage, a percentage, two
 * world identifiers, a first frame, a story summary, and an error code and message. It converts
 * that report to and from kotlinx.serialization formats. No element is required, so the
 * mask-taking constructor does no missing-field check: any absent element is simply null, and an
 * empty input object yields an instance with all nine fields null. The nested $serializer decodes
 * elements in reported order into locals with one bit each, and encodes only non-null fields
 * unless the encoder requests defaults. The mask-taking constructor is the only one, so instances
 * come from decoding or from code passing an explicit mask.
 */
package com.zalterio.playground.data.model;

import A4.B_2;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import A4.Q_2;
import A4.b0_2;
import A4.w_2;

import C4.n_2;

import O3.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CreateProgressResponse {
    public static final Companion Companion = new Companion();
    /**
     * Every field is null when its element was absent from decoded input.
     */
    public final String currentStage;
    public final String encryptedWorldId;
    public final String errorCode;
    public final String errorMessage;
    public final String firstFrame;
    /**
     * The only numeric element, decoded and encoded with B_2.a rather than the string serializer.
     */
    public final Integer progressPercent;
    public final String status;
    public final String storySummary;
    public final String worldId;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements w_2 {
        /**
         * Stateless singleton returned by Companion.serializer().
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $stable = 8;
            // 9 is the element count. Indices follow the order of the calls below, status 0
            // through errorMessage 8, and each index maps to bit 1<<index in seen.
            Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.zalterio.playground.data.model.CreateProgressResponse", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.m("status", true);
            pluginGeneratedSerialDescriptor.m("currentStage", true);
            pluginGeneratedSerialDescriptor.m("progressPercent", true);
            pluginGeneratedSerialDescriptor.m("encryptedWorldId", true);
            pluginGeneratedSerialDescriptor.m("worldId", true);
            pluginGeneratedSerialDescriptor.m("firstFrame", true);
            pluginGeneratedSerialDescriptor.m("storySummary", true);
            pluginGeneratedSerialDescriptor.m("errorCode", true);
            pluginGeneratedSerialDescriptor.m("errorMessage", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer reference is reused for eight elements; only index 2 uses
            // B_2.a, and all nine are wrapped with getNullable.
            b0_2 stringSerializer = b0_2.a;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(B_2.a), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CreateProgressResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Every local starts null, so an element the decoder never reports stays null.
            String status = null;
            String currentStage = null;
            Integer progressPercent = null;
            String encryptedWorldId = null;
            String worldId = null;
            String firstFrame = null;
            String storySummary = null;
            String errorCode = null;
            String errorMessage = null;
            // Nine bits are used, one per element, from 1 for status up to 256 for errorMessage; a
            // complete input gives 511.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order; -1 ends the loop when the structure has no
                // more.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case passes the local's current value as the previous one, so a
                        // repeated element is decoded again with its earlier result available.
                        status = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, b0_2.a, status);
                        seen |= 1;
                        break;
                    case 1:
                        currentStage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, b0_2.a, currentStage);
                        seen |= 2;
                        break;
                    case 2:
                        // Index 2 must use B_2.a, matching childSerializers and the cast to
                        // Integer.
                        progressPercent = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, B_2.a, progressPercent);
                        seen |= 4;
                        break;
                    case 3:
                        encryptedWorldId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, b0_2.a, encryptedWorldId);
                        seen |= 8;
                        break;
                    case 4:
                        worldId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, b0_2.a, worldId);
                        seen |= 16;
                        break;
                    case 5:
                        firstFrame = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, b0_2.a, firstFrame);
                        seen |= 32;
                        break;
                    case 6:
                        storySummary = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, b0_2.a, storySummary);
                        seen |= 64;
                        break;
                    case 7:
                        errorCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, b0_2.a, errorCode);
                        seen |= 128;
                        break;
                    case 8:
                        errorMessage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, b0_2.a, errorMessage);
                        seen |= 256;
                        break;
                    default:
                        // Any index outside 0-8 aborts decoding by throwing n_2.
                        throw new n_2(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Arguments follow the constructor's parameter order, which matches descriptor index
            // order.
            return new CreateProgressResponse(seen, status, currentStage, progressPercent, encryptedWorldId, worldId, firstFrame, storySummary, errorCode, errorMessage);
        }

        public final void serialize(Encoder encoder, CreateProgressResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Every element is optional: written only when defaults are encoded or the value is set
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.status != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, b0_2.a, value.status);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.currentStage != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, b0_2.a, value.currentStage);
            }
            // The same rule holds for progressPercent: a value of 0 is non-null and is therefore
            // always written, while null is dropped when defaults are off.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.progressPercent != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, B_2.a, value.progressPercent);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.encryptedWorldId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, b0_2.a, value.encryptedWorldId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.worldId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, b0_2.a, value.worldId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.firstFrame != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, b0_2.a, value.firstFrame);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.storySummary != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, b0_2.a, value.storySummary);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.errorCode != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, b0_2.a, value.errorCode);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.errorMessage != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, b0_2.a, value.errorMessage);
            }
            // Closes the structure; when defaults are off and every field is null, nothing was
            // written between begin and end.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other class fails here with
            // ClassCastException.
            serialize(encoder, (CreateProgressResponse) value);
        }
    }

    // "seen" is the bit mask of decoded elements; missing ones are left null
    public CreateProgressResponse(int seen, String status, String currentStage, Integer progressPercent, String encryptedWorldId, String worldId, String firstFrame, String storySummary, String errorCode, String errorMessage) {
        // Example: seen = 5 (1|4) keeps status and progressPercent and sets the other seven to
        // null, whatever was passed for them.
        if ((seen & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 2) == 0) {
            this.currentStage = null;
        } else {
            this.currentStage = currentStage;
        }
        if ((seen & 4) == 0) {
            this.progressPercent = null;
        } else {
            this.progressPercent = progressPercent;
        }
        if ((seen & 8) == 0) {
            this.encryptedWorldId = null;
        } else {
            this.encryptedWorldId = encryptedWorldId;
        }
        if ((seen & 16) == 0) {
            this.worldId = null;
        } else {
            this.worldId = worldId;
        }
        if ((seen & 32) == 0) {
            this.firstFrame = null;
        } else {
            this.firstFrame = firstFrame;
        }
        if ((seen & 64) == 0) {
            this.storySummary = null;
        } else {
            this.storySummary = storySummary;
        }
        if ((seen & 128) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        // Bit 256 is the last element; higher bits in seen are ignored, since no check reads them.
        if ((seen & 256) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateProgressResponse)) {
            return false;
        }
        CreateProgressResponse createProgressResponse = (CreateProgressResponse) other;
        // Compares all nine fields through Intrinsics.areEqual, so two instances whose fields are
        // all null are equal.
        return Intrinsics.areEqual(this.status, createProgressResponse.status) && Intrinsics.areEqual(this.currentStage, createProgressResponse.currentStage) && Intrinsics.areEqual(this.progressPercent, createProgressResponse.progressPercent) && Intrinsics.areEqual(this.encryptedWorldId, createProgressResponse.encryptedWorldId) && Intrinsics.areEqual(this.worldId, createProgressResponse.worldId) && Intrinsics.areEqual(this.firstFrame, createProgressResponse.firstFrame) && Intrinsics.areEqual(this.storySummary, createProgressResponse.storySummary) && Intrinsics.areEqual(this.errorCode, createProgressResponse.errorCode) && Intrinsics.areEqual(this.errorMessage, createProgressResponse.errorMessage);
    }

    @Override
    public final int hashCode() {
        String status = this.status;
        // Each step adds one field's hash, or 0 for null, then multiplies by 31; the last field is
        // added without a final multiply, so an all-null instance hashes to 0.
        int result = (status == null ? 0 : status.hashCode()) * 31;
        String currentStage = this.currentStage;
        result = (result + (currentStage == null ? 0 : currentStage.hashCode())) * 31;
        Integer progressPercent = this.progressPercent;
        result = (result + (progressPercent == null ? 0 : progressPercent.hashCode())) * 31;
        String encryptedWorldId = this.encryptedWorldId;
        result = (result + (encryptedWorldId == null ? 0 : encryptedWorldId.hashCode())) * 31;
        String worldId = this.worldId;
        result = (result + (worldId == null ? 0 : worldId.hashCode())) * 31;
        String firstFrame = this.firstFrame;
        result = (result + (firstFrame == null ? 0 : firstFrame.hashCode())) * 31;
        String storySummary = this.storySummary;
        result = (result + (storySummary == null ? 0 : storySummary.hashCode())) * 31;
        String errorCode = this.errorCode;
        result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        return result + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Absent fields print as "null", in descriptor order.
        return "CreateProgressResponse(status=" + this.status + ", currentStage=" + this.currentStage + ", progressPercent=" + this.progressPercent + ", encryptedWorldId=" + this.encryptedWorldId + ", worldId=" + this.worldId + ", firstFrame=" + this.firstFrame + ", storySummary=" + this.storySummary + ", errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ")";
    }
}
