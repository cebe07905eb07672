/*
 * Carries a user, a token record and a new-user flag, and converts them to and from any
 * kotlinx.serialization format. Decoding runs through the nested $serializer. It reads elements by
 * index into locals and records each one seen as a bit in a mask. It then passes the mask and the
 * values to the mask-taking constructor, which rejects input lacking user or token and defaults
 * isNewUser to false. Encoding always writes user and token, and writes isNewUser only when it is
 * true or the encoder asks for defaults.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.BooleanSerializer;
import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SmsLoginResponse {

    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<SmsLoginResponse> serializer() {
        return (KSerializer<SmsLoginResponse>) (KSerializer) $serializer.INSTANCE;
    }

    public final User user;
    public final TokenInfo token;
    public final boolean isNewUser;

    // Bits of i mark which fields were present in the decoded input; user and token are required.
    public SmsLoginResponse(int i, User user, TokenInfo tokenInfo, boolean z) {
        // Worked mask: input with user and token but no isNewUser gives i = 3, so 3 & 3 == 3
        // passes. Input missing token gives i = 1, and 1 & 3 = 1, so the helper receives the seen
        // mask 1 and the required mask 3.
        if (3 != (i & 3)) {
            EmptyTypeArguments.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // throw null ends the branch for Java's definite-assignment rule on the final fields,
            // and it raises NullPointerException if it is ever reached.
            throw null;
        }
        this.user = user;
        this.token = tokenInfo;
        if ((i & 4) == 0) {
            this.isNewUser = false;
        } else {
            this.isNewUser = z;
        }
    }

    @Override
    public int hashCode () {

        // Fields fold in with multiplier 31, in the same order that equals compares them; the
        // calls rely on user and token being non-null.
        return (((this.user.hashCode() * 31) + this.token.hashCode()) * 31) + Boolean.hashCode(isNewUser);
    }

    @Override
    public boolean equals (Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsLoginResponse)) {
            return false;
        }

        SmsLoginResponse smsLoginResponse = (SmsLoginResponse) obj;

        return Intrinsics.areEqual(this.user, smsLoginResponse.user) &&
                Intrinsics.areEqual(this.token, smsLoginResponse.token) &&
                this.isNewUser == smsLoginResponse.isNewUser;
    }

    @Override
    public String toString () {

        return "SmsLoginResponse(user=" + this.user + ", token=" + this.token + ", isNewUser=" + this.isNewUser + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The element count 3 and the order of the addElement calls fix the indices 0, 1 and 2
            // that childSerializers, deserialize and serialize use. The boolean marks an element
            // optional, so only isNewUser may be absent.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.SmsLoginResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("user", false);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("isNewUser", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{User.$serializer.INSTANCE, TokenInfo.$serializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SmsLoginResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            User user = null;
            // z keeps the loop running, and i collects one bit per element seen: 1 for user, 2 for
            // token, 4 for isNewUser.
            boolean z = true;
            int i = 0;
            boolean isNewUser = false;
            TokenInfo tokenInfo = null;
            while (z) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 is the decoder's signal that no elements remain; any index outside 0..2 falls
                // through to UnknownFieldException.
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    // The current value is passed as the previous value, so if the user key
                    // repeats, the child serializer receives the earlier value.
                    user = (User) compositeDecoder.decodeSerializableElement(descriptor, 0, User.$serializer.INSTANCE, user);
                    i |= 1;
                } else if (index == 1) {
                    tokenInfo = (TokenInfo) compositeDecoder.decodeSerializableElement(descriptor, 1, TokenInfo.$serializer.INSTANCE, tokenInfo);
                    i |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    isNewUser = compositeDecoder.decodeBooleanElement(descriptor, 2);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new SmsLoginResponse(i, user, tokenInfo, isNewUser);
        }

        public void serialize(Encoder encoder, SmsLoginResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeSerializableElement(descriptor, 0, User.$serializer.INSTANCE, value.user);
            compositeEncoder.encodeSerializableElement(descriptor, 1, TokenInfo.$serializer.INSTANCE, value.token);
            // isNewUser is skipped when it equals its default false, unless the encoder is set to
            // write defaults; decoding that output restores false through the constructor's mask
            // check.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.isNewUser) {
                compositeEncoder.encodeBooleanElement(descriptor, 2, value.isNewUser);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the GeneratedSerializer interface; a value of another type fails
            // here with ClassCastException.
            serialize(encoder, (SmsLoginResponse) value);
        }
    }
}
