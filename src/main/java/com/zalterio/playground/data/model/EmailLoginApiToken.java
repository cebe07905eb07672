/*
 * Holds the access and refresh tokens of an email login reply and converts them to and from
 * kotlinx.serialization formats. The nested $serializer reads five elements by index, records in a
 * bit mask which ones arrived, and passes that mask to the constructor. The constructor fills each
 * absent element with a default: an empty refreshToken and null for the three Long lifetimes. Only
 * accessToken has no default, so decoding without it fails. Encoding writes accessToken every time
 * and leaves out the other elements while they still hold their defaults, so decoding that output
 * rebuilds the same values.
 */
package com.zalterio.playground.data.model;

import A0.X_2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class EmailLoginApiToken {
    /**
     * Static holder whose serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * The Long lifetimes are null both when the key was absent and when it was sent as null,
     * because the constructor cannot tell the two apart.
     */
    public final Long accessExpiresIn;
    public final String accessToken;
    public final Long expiresIn;
    public final Long refreshExpiresIn;
    public final String refreshToken;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Receives the mask built by $serializer.deserialize, and bits 1 to 4 decide whether each
     * remaining argument is kept or replaced by its default. Example: a reply with only
     * accessToken and expiresIn gives seen = 1 | 4 = 5, so refreshToken becomes "" and the other
     * two lifetimes become null.
     */
    public EmailLoginApiToken(int seen, String accessToken, String refreshToken, Long expiresIn, Long accessExpiresIn, Long refreshExpiresIn) {
        // seen: bit n is set when element n was read; accessToken (bit 0) is required
        if (1 != (seen & 1)) {
            // The helper checks seen against the required mask 1 and throws a missing-field
            // exception naming the absent required element. The throw below only ends this branch
            // for Java's final-field assignment rules.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        if ((seen & 2) == 0) {
            // An absent refreshToken becomes the empty string rather than null, and serialize
            // treats that same value as the default to omit.
            this.refreshToken = "";
        } else {
            this.refreshToken = refreshToken;
        }
        if ((seen & 4) == 0) {
            this.expiresIn = null;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((seen & 8) == 0) {
            this.accessExpiresIn = null;
        } else {
            this.accessExpiresIn = accessExpiresIn;
        }
        if ((seen & 16) == 0) {
            this.refreshExpiresIn = null;
        } else {
            this.refreshExpiresIn = refreshExpiresIn;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailLoginApiToken)) {
            return false;
        }
        EmailLoginApiToken emailLoginApiToken = (EmailLoginApiToken) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a lifetime that is null on both sides
        // matches.
        return Intrinsics.areEqual(this.accessToken, emailLoginApiToken.accessToken) && Intrinsics.areEqual(this.refreshToken, emailLoginApiToken.refreshToken) && Intrinsics.areEqual(this.expiresIn, emailLoginApiToken.expiresIn) && Intrinsics.areEqual(this.accessExpiresIn, emailLoginApiToken.accessExpiresIn) && Intrinsics.areEqual(this.refreshExpiresIn, emailLoginApiToken.refreshExpiresIn);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals compares them. From expiresIn on, each
        // nullable Long adds 0 when null and the total is multiplied by 31 before the next field,
        // which keeps hashCode consistent with equals.
        int iCombine = X_2.a(this.accessToken.hashCode() * 31, 31, this.refreshToken);
        Long expiresIn = this.expiresIn;
        int iHashCode = (iCombine + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        Long accessExpiresIn = this.accessExpiresIn;
        int iHashCode2 = (iHashCode + (accessExpiresIn == null ? 0 : accessExpiresIn.hashCode())) * 31;
        Long refreshExpiresIn = this.refreshExpiresIn;
        return iHashCode2 + (refreshExpiresIn != null ? refreshExpiresIn.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EmailLoginApiToken(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expiresIn=" + this.expiresIn + ", accessExpiresIn=" + this.accessExpiresIn + ", refreshExpiresIn=" + this.refreshExpiresIn + ")";
    }

    @O3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Order must match the descriptor indices: two non-null strings, then three Long
            // serializers wrapped to accept null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            $stable = 8;
            // Element names are the payload keys. The second addElement argument marks accessToken
            // as required and the other four as optional, which is what lets a decoder finish
            // without them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.EmailLoginApiToken", $serializerVar, 5);
            pluginGeneratedSerialDescriptor.addElement("accessToken", false);
            pluginGeneratedSerialDescriptor.addElement("refreshToken", true);
            pluginGeneratedSerialDescriptor.addElement("expiresIn", true);
            pluginGeneratedSerialDescriptor.addElement("accessExpiresIn", true);
            pluginGeneratedSerialDescriptor.addElement("refreshExpiresIn", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public EmailLoginApiToken deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            int seen = 0;
            String accessToken = null;
            String refreshToken = null;
            Long expiresIn = null;
            Long accessExpiresIn = null;
            Long refreshExpiresIn = null;
            boolean reading = true;
            // Elements are read in whatever order the decoder reports them until it returns -1 for
            // the end of the structure. Each read ORs its own bit into seen, and a key read twice
            // keeps the later value.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    accessToken = compositeDecoder.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    refreshToken = compositeDecoder.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else if (index == 2) {
                    expiresIn = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, expiresIn);
                    seen |= 4;
                } else if (index == 3) {
                    accessExpiresIn = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, accessExpiresIn);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        // An index outside 0 to 4 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    refreshExpiresIn = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, refreshExpiresIn);
                    seen |= 16;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // The constructor, not this loop, applies the defaults and the required-field check
            // using seen.
            return new EmailLoginApiToken(seen, accessToken, refreshToken, expiresIn, accessExpiresIn, refreshExpiresIn);
        }

        public void serialize(Encoder encoder, EmailLoginApiToken emailLoginApiToken) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // accessToken has no default, so it is written unconditionally.
            compositeEncoder.encodeStringElement(descriptor2, 0, emailLoginApiToken.accessToken);
            // Each optional element is written when the encoder asks for defaults or when its
            // value differs from the default the constructor would fill in. For example, a
            // refreshToken of "" under a JSON setup that skips defaults leaves the key out.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(emailLoginApiToken.refreshToken, "")) {
                compositeEncoder.encodeStringElement(descriptor2, 1, emailLoginApiToken.refreshToken);
            }
            // A null lifetime counts as the default and is omitted unless defaults are requested,
            // in which case an explicit null is written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || emailLoginApiToken.expiresIn != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, emailLoginApiToken.expiresIn);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || emailLoginApiToken.accessExpiresIn != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, emailLoginApiToken.accessExpiresIn);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || emailLoginApiToken.refreshExpiresIn != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, emailLoginApiToken.refreshExpiresIn);
            }
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for KSerializer; an argument of any other type fails at the cast.
            serialize(encoder, (EmailLoginApiToken) obj);
        }
    }
}
