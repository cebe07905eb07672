/*
 * Models a user profile response as fifteen nullable, immutable fields, paired with a
 * kotlinx.serialization KSerializer that reads and writes it. Decoding runs through
 * $serializer.deserialize. It pulls element indices from the decoder, records each element it sees
 * as a bit in an int mask, and passes the mask to the constructor, which sets to null any field
 * whose bit is clear. Encoding walks the same indices in order and skips null fields unless the
 * format asks for defaults. The static descriptor fixes every element's name and index, and
 * deserialize, serialize, childSerializers and the constructor's bit positions all depend on that
 * one order.
 */
package com.zalterio.playground.data.model;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UserProfileResponse {

    /**
     * A single Companion instance lets callers reach the same serializer through
     * Companion.serializer() as well as through the static method below.
     */
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<UserProfileResponse> serializer() {
        // The raw cast turns the untyped $serializer into the typed return value; both entry
        // points share the one INSTANCE, so no serializer state is ever duplicated.
        return (KSerializer<UserProfileResponse>) (KSerializer) $serializer.INSTANCE;
    }
    /**
     * Every field is final and nullable. Null means either that the key was absent from the input
     * or that it arrived as an explicit null, and nothing after construction tells the two apart.
     */
    public final String uid;
    public final Long id;
    public final String nickname;
    public final String email;
    public final String avatarUrl;
    public final String avatar;
    /**
     * status is a boxed Integer so that it can hold null; it is read and written with
     * IntSerializer rather than as a primitive int element.
     */
    public final Integer status;
    public final String phone;
    public final String phoneCountryCode;
    public final String googleId;
    public final String lastLoginAt;
    public final String createdAt;
    public final String updatedAt;
    public final String inviteStatus;
    /**
     * membership is a nested object, so its shape on the wire is set by
     * UserMembership.$serializer, which is used for both directions.
     */
    public final UserMembership membership;

    // Each bit of seenFields marks a field that was present in the input; absent fields stay null.
    public UserProfileResponse(
            int seenFields,
            String uid,
            Long id,
            String nickname,
            String email,
            String avatarUrl,
            String avatar,
            Integer status,
            String phone,
            String phoneCountryCode,
            String googleId,
            String lastLoginAt,
            String createdAt,
            String updatedAt,
            String inviteStatus,
            UserMembership membership) {
        // Bit i of seenFields guards the parameter for descriptor element i, so bit positions must
        // follow the addElement order. With seenFields = 5 (bits 0 and 2), only uid and nickname
        // are kept, and id is stored as null even when a non-null id is passed.
        this.uid = (seenFields & 1) == 0 ? null : uid;
        this.id = (seenFields & 2) == 0 ? null : id;
        this.nickname = (seenFields & 4) == 0 ? null : nickname;
        this.email = (seenFields & 8) == 0 ? null : email;
        this.avatarUrl = (seenFields & 16) == 0 ? null : avatarUrl;
        this.avatar = (seenFields & 32) == 0 ? null : avatar;
        this.status = (seenFields & 64) == 0 ? null : status;
        this.phone = (seenFields & 128) == 0 ? null : phone;
        this.phoneCountryCode = (seenFields & 256) == 0 ? null : phoneCountryCode;
        this.googleId = (seenFields & 512) == 0 ? null : googleId;
        this.lastLoginAt = (seenFields & 1024) == 0 ? null : lastLoginAt;
        this.createdAt = (seenFields & 2048) == 0 ? null : createdAt;
        this.updatedAt = (seenFields & 4096) == 0 ? null : updatedAt;
        this.inviteStatus = (seenFields & 8192) == 0 ? null : inviteStatus;
        // 16384 is 1 << 14, the bit of the fifteenth and last element; bits above it are never
        // read.
        this.membership = (seenFields & 16384) == 0 ? null : membership;
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        /**
         * INSTANCE is assigned before the descriptor is built, because the descriptor is given
         * this same instance as its owner.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // The count 15 must equal the number of addElement calls below. The descriptor's
            // serial name is the fully qualified class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.UserProfileResponse", instance, 15);
            // The true flag marks each element as optional, so a missing key is accepted and the
            // constructor leaves that field null instead of failing. The n-th addElement call
            // defines index n, which deserialize, serialize and childSerializers all use.
            pluginGeneratedSerialDescriptor.addElement("uid", true);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("nickname", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("avatarUrl", true);
            pluginGeneratedSerialDescriptor.addElement("avatar", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("phone", true);
            pluginGeneratedSerialDescriptor.addElement("phoneCountryCode", true);
            pluginGeneratedSerialDescriptor.addElement("googleId", true);
            pluginGeneratedSerialDescriptor.addElement("lastLoginAt", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
            pluginGeneratedSerialDescriptor.addElement("inviteStatus", true);
            pluginGeneratedSerialDescriptor.addElement("membership", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * The private constructor keeps INSTANCE as the only instance.
         */
        private $serializer() {
        }

        @Override
        public final UserProfileResponse deserialize(Decoder decoder) {
            // updatedFields holds the mask with the current element's bit added. It is copied into
            // seenFields only after that element's value has decoded, so an exception during a
            // read never marks the element as present.
            int updatedFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            // The structure opened here is closed by endStructure only when the loop ends
            // normally; an exception from any read propagates without reaching it.
            CompositeDecoder input = decoder.beginStructure(desc);
            // Each local starts as null, so an element that never appears passes null to the
            // constructor with its bit still clear.
            String uid = null;
            Long id = null;
            String nickname = null;
            String email = null;
            String avatarUrl = null;
            String avatar = null;
            Integer status = null;
            String phone = null;
            String phoneCountryCode = null;
            String googleId = null;
            String lastLoginAt = null;
            String createdAt = null;
            String updatedAt = null;
            String inviteStatus = null;
            UserMembership userMembership = null;
            int seenFields = 0;
            boolean reading = true;
            // The loop asks for the next element index until the decoder returns -1
            // (CompositeDecoder.DECODE_DONE). Elements may arrive in any order, and each case
            // handles exactly one index.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        updatedFields = seenFields | 1;
                        // The value read so far is passed in as the previous value. If a key
                        // appears twice it is decoded again, and the later result is the one
                        // stored in uid.
                        uid = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, uid);
                        seenFields = updatedFields;
                        break;
                    case 1:
                        updatedFields = seenFields | 2;
                        id = (Long) input.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, id);
                        seenFields = updatedFields;
                        break;
                    case 2:
                        updatedFields = seenFields | 4;
                        nickname = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, nickname);
                        seenFields = updatedFields;
                        break;
                    case 3:
                        updatedFields = seenFields | 8;
                        email = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, email);
                        seenFields = updatedFields;
                        break;
                    case 4:
                        updatedFields = seenFields | 16;
                        avatarUrl = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, avatarUrl);
                        seenFields = updatedFields;
                        break;
                    case 5:
                        updatedFields = seenFields | 32;
                        avatar = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, avatar);
                        seenFields = updatedFields;
                        break;
                    case 6:
                        updatedFields = seenFields | 64;
                        status = (Integer) input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, status);
                        seenFields = updatedFields;
                        break;
                    case 7:
                        updatedFields = seenFields | 128;
                        phone = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, phone);
                        seenFields = updatedFields;
                        break;
                    case 8:
                        updatedFields = seenFields | 256;
                        phoneCountryCode = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, phoneCountryCode);
                        seenFields = updatedFields;
                        break;
                    case 9:
                        updatedFields = seenFields | 512;
                        googleId = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, googleId);
                        seenFields = updatedFields;
                        break;
                    case 10:
                        updatedFields = seenFields | 1024;
                        lastLoginAt = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, lastLoginAt);
                        seenFields = updatedFields;
                        break;
                    case 11:
                        updatedFields = seenFields | 2048;
                        createdAt = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, createdAt);
                        seenFields = updatedFields;
                        break;
                    case 12:
                        updatedFields = seenFields | 4096;
                        updatedAt = (String) input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, updatedAt);
                        seenFields = updatedFields;
                        break;
                    case 13:
                        updatedFields = seenFields | 8192;
                        inviteStatus = (String) input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, inviteStatus);
                        seenFields = updatedFields;
                        break;
                    case 14:
                        updatedFields = seenFields | 16384;
                        // The nested membership object is decoded through its own serializer, and
                        // the bit for index 14 is set only once that read returns.
                        userMembership = (UserMembership) input.decodeNullableSerializableElement(desc, 14, UserMembership.$serializer.INSTANCE, userMembership);
                        seenFields = updatedFields;
                        break;
                    default:
                        // Any index outside 0..14 raises UnknownFieldException with the offending
                        // index.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // seenFields carries the presence bits into the constructor. For example, input
            // holding only id and email gives seenFields = 2 | 8 = 10, so every other field comes
            // out null.
            return new UserProfileResponse(seenFields, uid, id, nickname, email, avatarUrl, avatar, status, phone, phoneCountryCode, googleId, lastLoginAt, createdAt, updatedAt, inviteStatus, userMembership);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // There is one child serializer per element, in descriptor order. Each one is wrapped
            // by getNullable to match the nullable fields, including the Long, Integer and
            // UserMembership ones.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(UserMembership.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block, so every caller sees the same
            // element table.
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply for them.
            return EmptyTypeArguments.EMPTY;
        }

        public final void serialize(Encoder encoder, UserProfileResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // An element is written when the format asks for defaults at that index or when the
            // field is non-null. With a format that skips defaults, a profile whose only non-null
            // field is uid writes just the uid key.
            if (output.shouldEncodeElementDefault(desc, 0) || value.uid != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.uid);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.id != null) {
                output.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, value.id);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.nickname != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.nickname);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.email != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.email);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.avatarUrl != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.avatarUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.avatar != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.avatar);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.status != null) {
                output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, value.status);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.phone != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.phone);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.phoneCountryCode != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.phoneCountryCode);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.googleId != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.googleId);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.lastLoginAt != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.lastLoginAt);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.createdAt != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.updatedAt);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || value.inviteStatus != null) {
                output.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, value.inviteStatus);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || value.membership != null) {
                // membership is written through the nested serializer, so its fields follow
                // UserMembership's own rules.
                output.encodeNullableSerializableElement(desc, 14, UserMembership.$serializer.INSTANCE, value.membership);
            }
            // endStructure must pair with the beginStructure above; writing any element after it
            // would go outside this object.
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This untyped overload casts to UserProfileResponse, throwing ClassCastException for
            // any other type, and then delegates to the typed serialize.
            serialize(encoder, (UserProfileResponse) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE as the static serializer(), but as a raw KSerializer.
         */
        public final KSerializer serializer() {
            return UserProfileResponse.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // An object is always equal to itself, so the field comparison is skipped.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof UserProfileResponse)) {
            return false;
        }
        UserProfileResponse userProfileResponse = (UserProfileResponse) o;
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals. The chain returns false at the first
        // mismatch, and the last step relies on UserMembership.equals.
        return !Intrinsics.areEqual(this.uid, userProfileResponse.uid) ? false : !Intrinsics.areEqual(this.id, userProfileResponse.id) ? false : !Intrinsics.areEqual(this.nickname, userProfileResponse.nickname) ? false : !Intrinsics.areEqual(this.email, userProfileResponse.email) ? false : !Intrinsics.areEqual(this.avatarUrl, userProfileResponse.avatarUrl) ? false : !Intrinsics.areEqual(this.avatar, userProfileResponse.avatar) ? false : !Intrinsics.areEqual(this.status, userProfileResponse.status) ? false : !Intrinsics.areEqual(this.phone, userProfileResponse.phone) ? false : !Intrinsics.areEqual(this.phoneCountryCode, userProfileResponse.phoneCountryCode) ? false : !Intrinsics.areEqual(this.googleId, userProfileResponse.googleId) ? false : !Intrinsics.areEqual(this.lastLoginAt, userProfileResponse.lastLoginAt) ? false : !Intrinsics.areEqual(this.createdAt, userProfileResponse.createdAt) ? false : !Intrinsics.areEqual(this.updatedAt, userProfileResponse.updatedAt) ? false : !Intrinsics.areEqual(this.inviteStatus, userProfileResponse.inviteStatus) ? false : Intrinsics.areEqual(this.membership, userProfileResponse.membership);
    }

    @Override
    public final int hashCode() {
        String uid = this.uid;
        // membershipHash stays 0 when membership is null.
        int membershipHash = 0;
        // Each step adds a field's hash, using 0 for null, and then multiplies by 31; int overflow
        // wraps silently. A profile with every field null hashes to 0, and because the same fields
        // feed equals, equal objects give equal hashes.
        int afterUid = (uid == null ? 0 : uid.hashCode()) * 31;
        Long id = this.id;
        int afterId = (afterUid + (id == null ? 0 : id.hashCode())) * 31;
        String nickname = this.nickname;
        int afterNickname = (afterId + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String email = this.email;
        int afterEmail = (afterNickname + (email == null ? 0 : email.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        int afterAvatarUrl = (afterEmail + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String avatar = this.avatar;
        int afterAvatar = (afterAvatarUrl + (avatar == null ? 0 : avatar.hashCode())) * 31;
        Integer status = this.status;
        int afterStatus = (afterAvatar + (status == null ? 0 : status.hashCode())) * 31;
        String phone = this.phone;
        int afterPhone = (afterStatus + (phone == null ? 0 : phone.hashCode())) * 31;
        String phoneCountryCode = this.phoneCountryCode;
        int afterPhoneCountryCode = (afterPhone + (phoneCountryCode == null ? 0 : phoneCountryCode.hashCode())) * 31;
        String googleId = this.googleId;
        int afterGoogleId = (afterPhoneCountryCode + (googleId == null ? 0 : googleId.hashCode())) * 31;
        String lastLoginAt = this.lastLoginAt;
        int afterLastLoginAt = (afterGoogleId + (lastLoginAt == null ? 0 : lastLoginAt.hashCode())) * 31;
        String createdAt = this.createdAt;
        int afterCreatedAt = (afterLastLoginAt + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int afterUpdatedAt = (afterCreatedAt + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String inviteStatus = this.inviteStatus;
        int afterInviteStatus = (afterUpdatedAt + (inviteStatus == null ? 0 : inviteStatus.hashCode())) * 31;
        UserMembership userMembership = this.membership;
        if (userMembership != null) {
            membershipHash = userMembership.hashCode();
        }
        // The last field is added without a final multiply, so membership's hash has weight 1
        // while uid's is scaled by 31 to the 14th power, modulo 2^32.
        return afterInviteStatus + membershipHash;
    }

    @Override
    public final String toString() {
        String uid = this.uid;
        Long id = this.id;
        String nickname = this.nickname;
        String email = this.email;
        String avatarUrl = this.avatarUrl;
        String avatar = this.avatar;
        Integer status = this.status;
        String phone = this.phone;
        String phoneCountryCode = this.phoneCountryCode;
        String googleId = this.googleId;
        String lastLoginAt = this.lastLoginAt;
        String createdAt = this.createdAt;
        String updatedAt = this.updatedAt;
        String inviteStatus = this.inviteStatus;
        UserMembership userMembership = this.membership;
        // StringBuilder.append writes a null field as the text null, so absent and explicit null
        // look the same; membership is printed through its own toString.
        StringBuilder sb = new StringBuilder("UserProfileResponse(uid=");
        sb.append(uid);
        sb.append(", id=");
        sb.append(id);
        sb.append(", nickname=");
        sb.append(nickname);
        sb.append(", email=");
        sb.append(email);
        sb.append(", avatarUrl=");
        sb.append(avatarUrl);
        sb.append(", avatar=");
        sb.append(avatar);
        sb.append(", status=");
        sb.append(status);
        sb.append(", phone=");
        sb.append(phone);
        sb.append(", phoneCountryCode=");
        sb.append(phoneCountryCode);
        sb.append(", googleId=");
        sb.append(googleId);
        sb.append(", lastLoginAt=");
        sb.append(lastLoginAt);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", inviteStatus=");
        sb.append(inviteStatus);
        sb.append(", membership=");
        sb.append(userMembership);
        sb.append(")");
        return sb.toString();
    }
}
