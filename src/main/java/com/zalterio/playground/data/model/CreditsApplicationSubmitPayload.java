/*
 * Holds the data sent to submit a credits application, along with its serializer. Unlike the other
 * models, uid and identityType are required. The descriptor marks them non-optional, serialize
 * always writes them, and the constructor throws a missing-field exception unless both of their
 * bits are set. The eight other fields are nullable strings that default to null and are written
 * only when non-null or when the format encodes defaults. Decoding first gathers elements, in any
 * order, into locals and a ten-bit mask, and the constructor then applies these rules.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import hashing.HashMath;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Immutable, and built only through the bitmask constructor, so the required-field check below
 * runs for every instance.
 */
public final class CreditsApplicationSubmitPayload {
    public static final Companion Companion = new Companion();

    public final String uid;
    public final int identityType;
    public final String companyName;
    public final String companyEmail;
    public final String followerCountDesc;
    public final String socialAccount;
    public final String reason;
    public final String userName;
    public final String userEmail;
    public final String userPhone;

    // Each bit of seen marks a decoded field; uid and identityType are required, the rest default to null.
    public CreditsApplicationSubmitPayload(int seen, String uid, int identityType, String companyName, String companyEmail, String followerCountDesc, String socialAccount, String reason, String userName, String userEmail, String userPhone) {
        // Both low bits must be set: e.g. seen = 5 (uid and companyName) gives 5 & 3 = 1, so
        // construction throws, with the seen mask, the required mask and the descriptor passed
        // along for the report.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throw null ends this branch for the compiler; if the helper ever returned, this line
            // would throw a NullPointerException.
            throw null;
        }
        // No default applies to these two: the check above has already ensured both bits are set,
        // so the values are copied as given.
        this.uid = uid;
        this.identityType = identityType;
        // Bits 4 through 0x200 follow descriptor indices 2..9, companyName through userPhone, and
        // an absent one becomes null.
        this.companyName = (seen & 4) == 0 ? null : companyName;
        this.companyEmail = (seen & 8) == 0 ? null : companyEmail;
        this.followerCountDesc = (seen & 0x10) == 0 ? null : followerCountDesc;
        this.socialAccount = (seen & 0x20) == 0 ? null : socialAccount;
        this.reason = (seen & 0x40) == 0 ? null : reason;
        this.userName = (seen & 0x80) == 0 ? null : userName;
        this.userEmail = (seen & 0x100) == 0 ? null : userEmail;
        this.userPhone = (seen & 0x200) == 0 ? null : userPhone;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditsApplicationSubmitPayload)) {
            return false;
        }
        CreditsApplicationSubmitPayload other = (CreditsApplicationSubmitPayload) o;
        String otherUid = other.uid;
        // Fields are compared in declaration order with the null-safe Intrinsics.areEqual;
        // identityType alone uses !=.
        if (!Intrinsics.areEqual(this.uid, otherUid)) {
            return false;
        }
        if (this.identityType != other.identityType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyName, other.companyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyEmail, other.companyEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followerCountDesc, other.followerCountDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialAccount, other.socialAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userEmail, other.userEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPhone, other.userPhone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uid is hashed with no null check, so it must be non-null; decoding supplies it through
        // decodeStringElement, while the eight optional strings below contribute 0 when null.
        int uidHash = this.uid.hashCode();
        int hash = HashMath.combineInt(this.identityType, uidHash * 31, 31);
        String companyName = this.companyName;
        int userPhoneHash = 0;
        int companyNameHash = (companyName != null ? companyName.hashCode() : 0);
        String companyEmail = this.companyEmail;
        int companyEmailHash = (companyEmail != null ? companyEmail.hashCode() : 0);
        String followerCountDesc = this.followerCountDesc;
        int followerCountDescHash = (followerCountDesc != null ? followerCountDesc.hashCode() : 0);
        String socialAccount = this.socialAccount;
        int socialAccountHash = (socialAccount != null ? socialAccount.hashCode() : 0);
        String reason = this.reason;
        int reasonHash = (reason != null ? reason.hashCode() : 0);
        String userName = this.userName;
        int userNameHash = (userName != null ? userName.hashCode() : 0);
        String userEmail = this.userEmail;
        int userEmailHash = (userEmail != null ? userEmail.hashCode() : 0);
        String userPhone = this.userPhone;
        if (userPhone != null) {
            userPhoneHash = userPhone.hashCode();
        }
        // Each optional hash is added and the running total is multiplied by 31 before the next
        // one, in declaration order, with userPhone added last without a multiply; this covers the
        // same ten fields that equals compares.
        return (((((((hash + companyNameHash) * 31 + companyEmailHash)
                * 31 + followerCountDescHash) * 31 + socialAccountHash) * 31 + reasonHash) * 31
                + userNameHash) * 31 + userEmailHash) * 31 + userPhoneHash;
    }

    @Override
    public final String toString() {
        // Fields appear as name=value in declaration order; a null optional string is appended as
        // the text null.
        StringBuilder sb = new StringBuilder("CreditsApplicationSubmitPayload(uid=");
        sb.append(this.uid);
        sb.append(", identityType=");
        sb.append(this.identityType);
        sb.append(", companyName=");
        sb.append(this.companyName);
        sb.append(", companyEmail=");
        sb.append(this.companyEmail);
        sb.append(", followerCountDesc=");
        sb.append(this.followerCountDesc);
        sb.append(", socialAccount=");
        sb.append(this.socialAccount);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", userEmail=");
        sb.append(this.userEmail);
        sb.append(", userPhone=");
        return HashCombiner.finishString(sb, this.userPhone, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CreditsApplicationSubmitPayload.$serializer.INSTANCE;
        }
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Ten elements, whose order fixes the indices below; false on uid and identityType
            // makes them required, and true leaves the rest optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.CreditsApplicationSubmitPayload", INSTANCE, 10);
            pluginDescriptor.addElement("uid", false);
            pluginDescriptor.addElement("identityType", false);
            pluginDescriptor.addElement("companyName", true);
            pluginDescriptor.addElement("companyEmail", true);
            pluginDescriptor.addElement("followerCountDesc", true);
            pluginDescriptor.addElement("socialAccount", true);
            pluginDescriptor.addElement("reason", true);
            pluginDescriptor.addElement("userName", true);
            pluginDescriptor.addElement("userEmail", true);
            pluginDescriptor.addElement("userPhone", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final CreditsApplicationSubmitPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int more = 1;

            // uid stays null if its element never arrives, but then bit 1 is clear and the
            // constructor throws before the value is used.
            int identityType = 0;
            int seen = 0;
            String uid = null;
            String companyName = null;
            String companyEmail = null;
            String followerCountDesc = null;
            String socialAccount = null;
            String reason = null;
            String userName = null;
            String userEmail = null;
            String userPhone = null;

            while (more != 0) {
                // Elements arrive in input order, not index order; -1 ends the loop and any index
                // outside 0..9 throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case 0:
                        uid = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        identityType = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // An explicit null in the input sets the bit but leaves the value null,
                        // which is the same as the default for every optional field here.
                        companyName = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, companyName);
                        seen |= 4;
                        break;
                    case 3:
                        companyEmail = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, companyEmail);
                        seen |= 8;
                        break;
                    case 4:
                        followerCountDesc = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, followerCountDesc);
                        seen |= 16;
                        break;
                    case 5:
                        socialAccount = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, socialAccount);
                        seen |= 32;
                        break;
                    case 6:
                        reason = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, reason);
                        seen |= 64;
                        break;
                    case 7:
                        userName = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, userName);
                        seen |= 128;
                        break;
                    case 8:
                        userEmail = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, userEmail);
                        seen |= 256;
                        break;
                    case 9:
                        userPhone = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, userPhone);
                        seen |= 512;
                        break;
                    case -1:
                        more = 0;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before construction, so a missing required field is reported
            // only after the whole input has been read.
            composite.endStructure(descriptor);
            return new CreditsApplicationSubmitPayload(seen, uid, identityType, companyName, companyEmail, followerCountDesc, socialAccount, reason, userName, userEmail, userPhone);
        }

        public final void serialize(Encoder encoder, CreditsApplicationSubmitPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The required elements are written every time with no default check, because decoding
            // rejects input that lacks either of them.
            output.encodeStringElement(descriptor, 0, value.uid);
            output.encodeIntElement(descriptor, 1, value.identityType);
            // An optional element is skipped when null unless the format asks for defaults, so a
            // payload with only uid and identityType set writes just those two elements.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.companyName != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.companyName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.companyEmail != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.companyEmail);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.followerCountDesc != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.followerCountDesc);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.socialAccount != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.socialAccount);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.reason != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.reason);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.userName != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.userName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.userEmail != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.userEmail);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.userPhone != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.userPhone);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: it casts and delegates, so passing another type throws
            // ClassCastException.
            serialize(encoder, (CreditsApplicationSubmitPayload) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor order: a String for uid, an Int for identityType, then
            // eight nullable Strings for the optional fields.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }
    }
}
