/*
 * Carries a User, an EmailLoginApiToken and an isNewUser flag, with its kotlinx.serialization
 * serializer. user and token are required elements and isNewUser is optional. deserialize collects
 * the keys it meets into a bit mask. The mask-taking constructor raises a missing-field exception
 * unless both required bits are set, and turns an absent flag into false. serialize always writes
 * user and token through their own serializers and writes the flag only when it is true or the
 * format asks for defaults.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import O3.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class EmailLoginApiData {

    /**
     * Shared Companion whose serializer() returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    public final EmailLoginApiToken token;

    public final User user;

    public final boolean isNewUser;

    /**
     * Descriptor indexes are 0 for user, 1 for token and 2 for isNewUser, which differs from the
     * order the fields are declared in. The mask bits 1, 2 and 4 follow these indexes.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.EmailLoginApiData", $serializer, 3);
            // The false argument marks user and token as required, which is why their absence
            // fails in the constructor.
            serialDescriptor.addElement("user", false);
            serialDescriptor.addElement("token", false);
            serialDescriptor.addElement("isNewUser", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor: the User serializer, the token serializer, then
            // the boolean.
            return new KSerializer[]{User.$serializer.INSTANCE, EmailLoginApiToken.$serializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final EmailLoginApiData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            User user = null;
            int presentFields = 0;
            boolean reading = true;
            boolean isNewUser = false;
            EmailLoginApiToken token = null;
            while (reading) {
                // -1 ends the loop, indexes 0 to 2 decode their element, and anything else throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Nested objects decode through their own singleton serializers and receive
                    // any value already read as the previous value.
                    user = (User) input.decodeSerializableElement(serialDesc, 0, User.$serializer.INSTANCE, user);
                    presentFields |= 1;
                } else if (index == 1) {
                    token = (EmailLoginApiToken) input.decodeSerializableElement(serialDesc, 1, EmailLoginApiToken.$serializer.INSTANCE, token);
                    presentFields |= 2;
                } else if (index == 2) {
                    isNewUser = input.decodeBooleanElement(serialDesc, 2);
                    presentFields |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Example: a payload with user and token but no flag gives mask 3 and isNewUser false,
            // while one with only user gives mask 1 and fails in the constructor.
            return new EmailLoginApiData(presentFields, user, token, isNewUser);
        }

        public final void serialize(Encoder encoder, EmailLoginApiData value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // There is no default check here, so the required elements are always encoded.
            output.encodeSerializableElement(serialDesc, 0, User.$serializer.INSTANCE, value.user);
            output.encodeSerializableElement(serialDesc, 1, EmailLoginApiToken.$serializer.INSTANCE, value.token);
            // The flag is only written when set or when the format asks for defaults
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.isNewUser) {
                output.encodeBooleanElement(serialDesc, 2, value.isNewUser);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value of another type fails the cast with ClassCastException.
            serialize(encoder, (EmailLoginApiData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailLoginApiData)) {
            return false;
        }
        EmailLoginApiData other = (EmailLoginApiData) obj;
        return Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.token, other.token) && this.isNewUser == other.isNewUser;
    }

    @Override
    public final int hashCode() {
        // With a user hash of 1, a token hash of 2 and false, the result is (1*31+2)*31 +
        // Boolean.hashCode(false) = 1023 + 1237 = 2260.
        return (((this.user.hashCode() * 31) + this.token.hashCode()) * 31) + Boolean.hashCode(this.isNewUser);
    }

    @Override
    public final String toString() {
        return "EmailLoginApiData(user=" + this.user + ", token=" + this.token + ", isNewUser=" + this.isNewUser + ")";
    }

    // Bits of presentFields mark the decoded fields; user and token are required
    public EmailLoginApiData(int presentFields, User user, EmailLoginApiToken token, boolean isNewUser) {
        // Masking with 3 keeps only the user and token bits, and both must be set.
        // throwMissingFieldException raises MissingFieldException naming the absent elements, and
        // the throw null after it leaves Java no path on which the final fields stay unassigned.
        if (3 != (presentFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        this.token = token;
        // Only the flag has a fallback: an absent isNewUser is false.
        if ((presentFields & 4) == 0) {
            this.isNewUser = false;
        } else {
            this.isNewUser = isNewUser;
        }
    }
}
