/*
 * Describes an invite code with its status and the email of whoever used it, and converts it to
 * and from kotlinx.serialization formats. All three elements are optional: an absent code becomes
 * the empty string, an absent status becomes "UNUSED", and an absent usedByEmail stays null. The
 * nested $serializer reads elements into locals and a seen-element bitmask, then the bitmask
 * constructor applies those defaults. Serialize leaves out any field still equal to its default
 * unless the encoder forces defaults, so decoding restores the same value.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.markers.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class InviteCode {

    public static final Companion Companion = new Companion();

    public final String code;
    public final String status;
    public final String usedByEmail;

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.InviteCode", INSTANCE, 3);
            generatedDescriptor.addElement("code", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("usedByEmail", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // code and status use the plain string serializer, so an explicit null for either
            // fails decoding; only usedByEmail accepts null.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final InviteCode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            String code = null;
            String status = null;
            String usedByEmail = null;
            int seenFields = 0;
            // Sets bit 1 for code, 2 for status and 4 for usedByEmail; the loop ends when
            // decodeElementIndex returns -1.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        code = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                    } else if (decodeElementIndex == 1) {
                        status = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                    } else if (decodeElementIndex != 2) {
                        // Any index above 2 aborts decoding with an UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        usedByEmail = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, usedByEmail);
                        seenFields |= 4;
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new InviteCode(seenFields, code, status, usedByEmail);
        }

        public final void serialize(Encoder encoder, InviteCode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // These comparisons use the same defaults as the constructor. Keeping the two in step
            // is what lets an omitted field decode back to the value that was encoded.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.code, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, value.code);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.status, "UNUSED")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, value.status);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.usedByEmail != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.usedByEmail);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InviteCode) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public InviteCode(int seenFields, String code, String status, String usedByEmail) {
        // For example, input holding only code gives seenFields = 1, so status becomes "UNUSED"
        // and usedByEmail stays null.
        this.code = (seenFields & 1) == 0 ? "" : code;
        if ((seenFields & 2) == 0) {
            this.status = "UNUSED";
        } else {
            this.status = status;
        }
        if ((seenFields & 4) == 0) {
            this.usedByEmail = null;
        } else {
            this.usedByEmail = usedByEmail;
        }
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("InviteCode(code=").append(this.code).append(", status=").append(this.status).append(", usedByEmail="), this.usedByEmail, ")");
    }

    @Override
    public final int hashCode() {
        // Folds code and status with multiplier 31 through HashCombiner.combine, then adds the
        // hash of usedByEmail, or 0 when it is null.
        int hashCode = HashCombiner.combine(this.code.hashCode() * 31, 31, this.status);
        String email = this.usedByEmail;
        return hashCode + (email == null ? 0 : email.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteCode)) {
            return false;
        }
        InviteCode other = (InviteCode) obj;
        // Compares all three fields with null-aware equality, consistent with hashCode above.
        if (!Intrinsics.areEqual(this.code, other.code) || !Intrinsics.areEqual(this.status, other.status) || !Intrinsics.areEqual(this.usedByEmail, other.usedByEmail)) {
            return false;
        }
        return true;
    }
}
