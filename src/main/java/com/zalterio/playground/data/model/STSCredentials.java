/*
 * Holds four string values, three of which the input must supply, and converts them with
 * kotlinx.serialization. The descriptor registers each element under its own name plus a
 * capitalized alias and marks the first three as required. Decoding collects whichever keys appear
 * into a bit mask, and the masked constructor rejects the record unless bits 0 to 2 are all set,
 * while expiration falls back to the empty string. Encoding always writes the three required
 * strings and writes expiration only when it differs from its default or the format asks for
 * defaults.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class STSCredentials {
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<STSCredentials> serializer() {
        // The double cast through the raw KSerializer type is needed because $serializer
        // implements the interface without a type argument; it returns the same shared instance,
        // now typed.
        return (KSerializer<STSCredentials>) (KSerializer) $serializer.INSTANCE;
    }

    public final String accessKeyId;

    public final String accessKeySecret;

    public final String securityToken;

    /**
     * Holds the decoded string, or the empty string when the key was absent from the input.
     */
    public final String expiration;

    public static final class Companion {
        public final KSerializer serializer() {
            return STSCredentials.$serializer.INSTANCE;
        }
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so it is already set when handed to the descriptor
         * constructor below.
         */
        public static final STSCredentials.$serializer INSTANCE = new STSCredentials.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.STSCredentials", INSTANCE, 4);
            // Each field also accepts its capitalized key.
            generated.addElement("accessKeyId", false);
            // pushAnnotation attaches to the element added most recently, so each call must stay
            // directly after its addElement; reordering them would attach the aliases to the wrong
            // field.
            generated.pushAnnotation(new JsonNamesImpl(new String[]{"accessKeyId", "AccessKeyId"}));
            generated.addElement("accessKeySecret", false);
            generated.pushAnnotation(new JsonNamesImpl(new String[]{"accessKeySecret", "AccessKeySecret"}));
            generated.addElement("securityToken", false);
            generated.pushAnnotation(new JsonNamesImpl(new String[]{"securityToken", "SecurityToken"}));
            // Passing true here, unlike the three elements above, makes expiration the only
            // optional element.
            generated.addElement("expiration", true);
            generated.pushAnnotation(new JsonNamesImpl(new String[]{"expiration", "Expiration"}));
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (STSCredentials) obj);
        }

        public final void serialize(Encoder encoder, STSCredentials self) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The three required strings are written unconditionally because they have no default
            // to compare against.
            output.encodeStringElement(serialDesc, 0, self.accessKeyId);
            output.encodeStringElement(serialDesc, 1, self.accessKeySecret);
            output.encodeStringElement(serialDesc, 2, self.securityToken);

            boolean forceExpiration = output.shouldEncodeElementDefault(serialDesc, 3);
            String expiration = self.expiration;
            // With defaults off, an expiration of "" is left out of the output and any other value
            // is written.
            if (forceExpiration || !Intrinsics.areEqual(expiration, "")) {
                output.encodeStringElement(serialDesc, 3, expiration);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One plain string serializer per element in index order 0 to 3; none is nullable,
            // which matches the non-null string reads in deserialize.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final STSCredentials deserialize(Decoder decoder) {
            String accessKeyId = null;
            boolean reading = true;
            // Bit n records that element n was read; for example, input carrying only accessKeyId
            // and accessKeySecret yields 1 | 2 = 3.
            int seen = 0;
            String accessKeySecret = null;
            String securityToken = null;
            String expiration = null;
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            while (reading) {
                // Returns -1 when the structure ends; keys may arrive in any order, and a repeated
                // key overwrites the earlier value.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    accessKeyId = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    accessKeySecret = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    securityToken = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    // Any index above 3 (or any other value not handled above) is rejected with
                    // UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    expiration = input.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                }
            }
            input.endStructure(serialDesc);
            // The required-field check happens in the constructor, so this method passes along
            // whatever mask it collected.
            return new STSCredentials(seen, accessKeyId, accessKeySecret, securityToken, expiration);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Bits 0-2 of i (the three required fields) must all be set; bit 3 marks an explicit expiration.
    public STSCredentials(int i, String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
        // With seen = 3, 3 & 7 = 3 is not 7, so a record lacking securityToken is rejected; with
        // seen = 7 or 15, construction proceeds.
        if (7 != (i & 7)) {
            EmptyTypeArguments.throwMissingFieldException(i, 7, STSCredentials.$serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throw null raises a NullPointerException, so
            // fields are never assigned from an incomplete record.
            throw null;
        }
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        if ((i & 8) == 0) {
            this.expiration = "";
        } else {
            this.expiration = expiration;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Null-safe comparison of all four fields, where any single difference makes the objects
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof STSCredentials)) {
            return false;
        }
        STSCredentials other = (STSCredentials) obj;
        if (!Intrinsics.areEqual(this.accessKeyId, other.accessKeyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessKeySecret, other.accessKeySecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securityToken, other.securityToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiration, other.expiration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hashes;
        // expiration's hash is added to the value combined from the other three.
        return this.expiration.hashCode() + HashCombiner.combine(HashCombiner.combine(this.accessKeyId.hashCode() * 31, 31, this.accessKeySecret), 31, this.securityToken);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("STSCredentials(accessKeyId=").append(this.accessKeyId).append(", accessKeySecret=").append(this.accessKeySecret).append(", securityToken=").append(this.securityToken).append(", expiration="), this.expiration, ")");
    }
}
