/*
 * Holds one user record as seventeen immutable fields and converts it to and from
 * kotlinx.serialization formats. The nested $serializer builds a single descriptor whose element
 * names take the indices 0 to 16 in the order they are added. serialize writes each field under
 * its index, and deserialize reads elements in any order, recording each index it reads as one bit
 * in seenFields. The seenFields constructor then gives every unread field 0, "" or null, so the
 * skip tests in serialize and those defaults must agree. copy uses the same bit layout to choose
 * between an existing record's values and new arguments, and equals, hashCode and toString cover
 * all seventeen fields.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import A4.B_2;
import A4.H;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import A4.Q_2;
import A4.b0_2;
import A4.w_2;

import C4.n_2;

import O3.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import hashing.HashMath;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Immutable value type: every field is final and public, so a changed record is made with a
 * constructor or copy rather than by assignment.
 */
public final class User {
    /**
     * Companion.serializer() and the static serializer() both return the same
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<User> serializer() {
        // The cast through the raw KSerializer only changes the static type; no new serializer is
        // created.
        return (KSerializer<User>) (KSerializer) $serializer.INSTANCE;
    }
    /**
     * Element 0. Its serial name is "id", not the field name, and it reads back as 0 when absent.
     */
    public final long userId;
    /**
     * uid, email, nickname, avatar and registerSource are the string fields written with
     * encodeStringElement and defaulted to "" when absent; every other string here may be null and
     * defaults to null.
     */
    public final String uid;

    public final String phone;
    public final String phoneCountryCode;

    public final String email;

    public final String googleId;

    public final String nickname;

    public final String avatar;

    public final String avatarUrl;

    public final String picture;

    /**
     * Element 10, the only int field; it defaults to 0 when absent.
     */
    public final int status;

    public final String registerSource;

    public final String createdAt;
    public final String updatedAt;
    public final String lastLoginAt;

    public final String inviteStatus;
    /**
     * Element 16, encoded and decoded with UserMembership.$serializer.INSTANCE and wrapped for
     * null, so a record without membership keeps null.
     */
    public final UserMembership membership;

    @c_2
    public static final class $serializer implements w_2 {
        /**
         * Created once in the static block. The same object is passed into the descriptor it owns
         * before the descriptor field is set.
         */
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The instance must exist before the Q_2 call below, because it is handed to that
            // constructor.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            Q_2 serialClassDesc = new Q_2(
                    "com.zalterio.playground.data.model.User",
                    serializer,
                    17
            );
            // The order of these calls fixes each element's index: "id" is 0 and "membership" is
            // 16. childSerializers, serialize, deserialize, the seenFields bits and the copy bits
            // all use these same indices, so inserting or reordering a name would shift every
            // later index in all of them. The count 17 above matches the seventeen names listed.
            serialClassDesc.m("id", true);
            serialClassDesc.m("uid", true);
            serialClassDesc.m("phone", true);
            serialClassDesc.m("phoneCountryCode", true);
            serialClassDesc.m("email", true);
            serialClassDesc.m("googleId", true);
            serialClassDesc.m("nickname", true);
            serialClassDesc.m("avatar", true);
            serialClassDesc.m("avatarUrl", true);
            serialClassDesc.m("picture", true);
            serialClassDesc.m("status", true);
            serialClassDesc.m("registerSource", true);
            serialClassDesc.m("createdAt", true);
            serialClassDesc.m("updatedAt", true);
            serialClassDesc.m("lastLoginAt", true);
            serialClassDesc.m("inviteStatus", true);
            serialClassDesc.m("membership", true);
            // Published only after all seventeen names are added, so getDescriptor never returns a
            // partly filled descriptor.
            descriptor = serialClassDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            b0_2 stringSerializer = b0_2.a;
            KSerializer nullable1 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable5 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable6 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable7 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable8 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable9 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableMembership = BuiltinSerializersKt.getNullable(UserMembership.$serializer.INSTANCE);
            // H.a and B_2.a sit at positions 0 and 10, the indices of userId and status.
            // Reordering this array without reordering the descriptor names would pair fields with
            // the wrong serializers.
            return new KSerializer[]{H.a, stringSerializer, nullable1, nullable2, stringSerializer, nullable3, stringSerializer, stringSerializer, nullable4, nullable5, B_2.a, stringSerializer, nullable6, nullable7, nullable8, nullable9, nullableMembership};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both parameter checks run before beginStructure, so a null argument throws before
         * anything is written.
         */
        public final void serialize(Encoder encoder, User value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Each field is written only when output.shouldEncodeElementDefault(serialDesc, 0) is true or the value differs
            // from what the seenFields constructor assigns to a missing field (0, "" or null).
            // Keep these checks and those defaults in step, or a skipped field would read back as
            // a different value.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.userId != 0) {
                output.encodeLongElement(serialDesc, 0, value.userId);
            }
            // For example, a uid of "" is omitted unless the format asks for defaults, and on
            // reading the absent element leaves bit 2 unset, so uid comes back as "" anyway.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.uid, "")) {
                output.encodeStringElement(serialDesc, 1, value.uid);
            }
            // Nullable fields are compared with null rather than "", matching the null default the
            // seenFields constructor uses for them.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.phone != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, b0_2.a, value.phone);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.phoneCountryCode != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, b0_2.a, value.phoneCountryCode);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(value.email, "")) {
                output.encodeStringElement(serialDesc, 4, value.email);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.googleId != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, b0_2.a, value.googleId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.nickname, "")) {
                output.encodeStringElement(serialDesc, 6, value.nickname);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(value.avatar, "")) {
                output.encodeStringElement(serialDesc, 7, value.avatar);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || value.avatarUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, b0_2.a, value.avatarUrl);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || value.picture != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, b0_2.a, value.picture);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || value.status != 0) {
                output.encodeIntElement(serialDesc, 10, value.status);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(value.registerSource, "")) {
                output.encodeStringElement(serialDesc, 11, value.registerSource);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 12) || value.createdAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 12, b0_2.a, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 13) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, b0_2.a, value.updatedAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 14) || value.lastLoginAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, b0_2.a, value.lastLoginAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 15) || value.inviteStatus != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, b0_2.a, value.inviteStatus);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 16) || value.membership != null) {
                output.encodeNullableSerializableElement(serialDesc, 16, UserMembership.$serializer.INSTANCE, value.membership);
            }
            // Closes the structure opened above. It runs only after all seventeen elements have
            // been considered, so the fields stay in index order.
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method: a value that is not a User fails at this
            // cast before encoding starts.
            serialize(encoder, (User) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // User has no generic parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final User deserialize(Decoder decoder) {
            // Reads elements in whatever order the decoder reports them, then builds the record
            // through the seenFields constructor.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // These locals start as null or 0, but a local only reaches the record when its
            // seenFields bit is set. Otherwise the constructor replaces it with the field's
            // default.
            UserMembership membership = null;
            String uid = null;
            String inviteStatus = null;
            String lastLoginAt = null;
            String updatedAt = null;
            String createdAt = null;
            String registerSource = null;
            String picture = null;
            String avatarUrl = null;
            String avatar = null;
            String nickname = null;
            String googleId = null;
            String email = null;
            String phoneCountryCode = null;
            String phone = null;
            long id = 0;
            boolean reading = true;
            int status = 0;
            int seenFields = 0;
            // Runs until the decoder reports the end of the structure. An element that appears
            // twice is simply overwritten, and its bit stays set.
            while (reading) {
                int elementIndex = input.decodeElementIndex(serialDesc);
                switch (elementIndex) {
                    // CompositeDecoder.DECODE_DONE is -1, meaning no more elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case ORs in 1 shifted left by its index: 1 for id, 2 for uid, up to
                        // 65536 for membership.
                        id = input.decodeLongElement(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        uid = input.decodeStringElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        // The current local is passed as the previous value. It is still null
                        // unless phone already appeared earlier in this same structure.
                        phone = (String) input.decodeNullableSerializableElement(serialDesc, 2, b0_2.a, phone);
                        seenFields |= 4;
                        break;
                    case 3:
                        phoneCountryCode = (String) input.decodeNullableSerializableElement(serialDesc, 3, b0_2.a, phoneCountryCode);
                        seenFields |= 8;
                        break;
                    case 4:
                        email = input.decodeStringElement(serialDesc, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        googleId = (String) input.decodeNullableSerializableElement(serialDesc, 5, b0_2.a, googleId);
                        seenFields |= 32;
                        break;
                    case 6:
                        nickname = input.decodeStringElement(serialDesc, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        avatar = input.decodeStringElement(serialDesc, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        avatarUrl = (String) input.decodeNullableSerializableElement(serialDesc, 8, b0_2.a, avatarUrl);
                        seenFields |= 256;
                        break;
                    case 9:
                        picture = (String) input.decodeNullableSerializableElement(serialDesc, 9, b0_2.a, picture);
                        seenFields |= 512;
                        break;
                    case 10:
                        status = input.decodeIntElement(serialDesc, 10);
                        seenFields |= 1024;
                        break;
                    case 11:
                        registerSource = input.decodeStringElement(serialDesc, 11);
                        seenFields |= 2048;
                        break;
                    case 12:
                        createdAt = (String) input.decodeNullableSerializableElement(serialDesc, 12, b0_2.a, createdAt);
                        seenFields |= 4096;
                        break;
                    case 13:
                        updatedAt = (String) input.decodeNullableSerializableElement(serialDesc, 13, b0_2.a, updatedAt);
                        seenFields |= 8192;
                        break;
                    case 14:
                        lastLoginAt = (String) input.decodeNullableSerializableElement(serialDesc, 14, b0_2.a, lastLoginAt);
                        seenFields |= 16384;
                        break;
                    case 15:
                        inviteStatus = (String) input.decodeNullableSerializableElement(serialDesc, 15, b0_2.a, inviteStatus);
                        seenFields |= 32768;
                        break;
                    case 16:
                        membership = (UserMembership) input.decodeNullableSerializableElement(serialDesc, 16, UserMembership.$serializer.INSTANCE, membership);
                        seenFields |= 65536;
                        break;
                    default:
                        // Any index outside 0 to 16 throws n_2 with that index. endStructure is
                        // then never called and no User is returned.
                        throw new n_2(elementIndex);
                }
            }
            input.endStructure(serialDesc);
            // Example: input holding only id 5 and email "x" gives seenFields = 1 | 16 = 17, so
            // userId is 5, email is "x", uid, nickname, avatar and registerSource are "", status
            // is 0 and every nullable field is null.
            return new User(seenFields, id, uid, phone, phoneCountryCode, email, googleId, nickname, avatar, avatarUrl, picture, status, registerSource, createdAt, updatedAt, lastLoginAt, inviteStatus, membership);
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton as User.serializer(), typed as a raw KSerializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seenFields is set when field n was read; unset fields take their defaults.
    public User(int seenFields, long id, String uid, String phone, String phoneCountryCode, String email, String googleId, String nickname, String avatar, String avatarUrl, String picture, int status, String registerSource, String createdAt, String updatedAt, String lastLoginAt, String inviteStatus, UserMembership membership) {
        // Each test checks the bit deserialize sets for that index. A clear bit ignores the
        // matching argument entirely, so the caller's value for an unread field never reaches the
        // record.
        if ((seenFields & 1) == 0) {
            this.userId = 0L;
        } else {
            this.userId = id;
        }
        if ((seenFields & 2) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
        if ((seenFields & 4) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((seenFields & 8) == 0) {
            this.phoneCountryCode = null;
        } else {
            this.phoneCountryCode = phoneCountryCode;
        }
        if ((seenFields & 16) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((seenFields & 32) == 0) {
            this.googleId = null;
        } else {
            this.googleId = googleId;
        }
        if ((seenFields & 64) == 0) {
            this.nickname = "";
        } else {
            this.nickname = nickname;
        }
        if ((seenFields & 128) == 0) {
            this.avatar = "";
        } else {
            this.avatar = avatar;
        }
        if ((seenFields & 256) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seenFields & 512) == 0) {
            this.picture = null;
        } else {
            this.picture = picture;
        }
        if ((seenFields & 1024) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }
        if ((seenFields & 2048) == 0) {
            this.registerSource = "";
        } else {
            this.registerSource = registerSource;
        }
        if ((seenFields & 4096) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seenFields & 8192) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seenFields & 16384) == 0) {
            this.lastLoginAt = null;
        } else {
            this.lastLoginAt = lastLoginAt;
        }
        // Same test as the others with the operands swapped; 32768 is bit 15, for inviteStatus.
        if ((32768 & seenFields) == 0) {
            this.inviteStatus = null;
        } else {
            this.inviteStatus = inviteStatus;
        }
        if ((seenFields & 65536) == 0) {
            this.membership = null;
        } else {
            this.membership = membership;
        }
    }

    /**
     * Assigns every argument exactly as given, with no null checks and no default filling, unlike
     * the seenFields constructor.
     */
    public User(long id, String uid, String phone, String phoneCountryCode, String email, String googleId, String nickname, String avatar, String avatarUrl, String picture, int status, String registerSource, String createdAt, String updatedAt, String lastLoginAt, String inviteStatus, UserMembership membership) {
        this.userId = id;
        this.uid = uid;
        this.phone = phone;
        this.phoneCountryCode = phoneCountryCode;
        this.email = email;
        this.googleId = googleId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.avatarUrl = avatarUrl;
        this.picture = picture;
        this.status = status;
        this.registerSource = registerSource;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.lastLoginAt = lastLoginAt;
        this.inviteStatus = inviteStatus;
        this.membership = membership;
    }

    // A set bit in defaults keeps that field from user; an unset registerSource bit yields "email".
    // phoneCountryCode, avatarUrl, picture and updatedAt are always taken from user.
    public static User copy(User user, long id, String uid, String phone, String email, String googleId, String nickname, String avatar, int status, String createdAt, String lastLoginAt, String inviteStatus, UserMembership membership, int defaults) {
        // Example: defaults = 1 | 2048 = 2049 keeps user.userId and user.registerSource and takes
        // uid, phone, email and the rest from the arguments. With all seventeen bits set (131071),
        // every field comes from user, so the result equals user.
        long newId = (defaults & 1) != 0 ? user.userId : id;
        String newUid = (defaults & 2) != 0 ? user.uid : uid;
        String newPhone = (defaults & 4) != 0 ? user.phone : phone;
        String newEmail = (defaults & 16) != 0 ? user.email : email;
        String newGoogleId = (defaults & 32) != 0 ? user.googleId : googleId;
        String newNickname = (defaults & 64) != 0 ? user.nickname : nickname;
        String newAvatar = (defaults & 128) != 0 ? user.avatar : avatar;
        int newStatus = (defaults & 1024) != 0 ? user.status : status;
        String newRegisterSource = (defaults & 2048) != 0 ? user.registerSource : "email";
        String newCreatedAt = (defaults & 4096) != 0 ? user.createdAt : createdAt;
        String newLastLoginAt = (defaults & 16384) != 0 ? user.lastLoginAt : lastLoginAt;
        String newInviteStatus = (defaults & 32768) != 0 ? user.inviteStatus : inviteStatus;
        UserMembership newMembership = (defaults & 65536) != 0 ? user.membership : membership;
        // These checks run on the chosen values, so a null uid, email, nickname or avatar throws
        // whether it came from the argument or from user.
        Intrinsics.checkNotNullParameter(newUid, "uid");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newNickname, "nickname");
        Intrinsics.checkNotNullParameter(newAvatar, "avatar");
        Intrinsics.checkNotNullParameter(newRegisterSource, "registerSource");
        // phoneCountryCode, avatarUrl, picture and updatedAt are passed straight from user, so
        // bits 8, 256, 512 and 8192 of defaults have no effect.
        return new User(newId, newUid, newPhone, user.phoneCountryCode, newEmail, newGoogleId, newNickname, newAvatar, user.avatarUrl, user.picture, newStatus, newRegisterSource, newCreatedAt, user.updatedAt, newLastLoginAt, newInviteStatus, newMembership);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity test returns early. Otherwise the seventeen fields are compared in index
        // order and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;
        // userId and status are primitives, compared with !=, while every reference field goes
        // through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.userId != user.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, user.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, user.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneCountryCode, user.phoneCountryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, user.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleId, user.googleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, user.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, user.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, user.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picture, user.picture)) {
            return false;
        }
        if (this.status != user.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerSource, user.registerSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, user.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, user.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLoginAt, user.lastLoginAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteStatus, user.inviteStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.membership, user.membership);
    }

    @Override
    public final int hashCode() {
        // Builds the hash by folding in all seventeen fields compared by equals, in the same index
        // order, using the multiplier 31. Equal records therefore get equal hashes.
        int hash = HashCombiner.combine(Long.hashCode(this.userId) * 31, 31, this.uid);
        String phone = this.phone;
        // A null nullable field adds 0 before the next multiplication by 31, matching equals,
        // where two nulls compare equal.
        int hash2 = (hash + (phone == null ? 0 : phone.hashCode())) * 31;
        String phoneCountryCode = this.phoneCountryCode;
        int hash3 = HashCombiner.combine((hash2 + (phoneCountryCode == null ? 0 : phoneCountryCode.hashCode())) * 31, 31, this.email);
        String googleId = this.googleId;
        int hash4 = HashCombiner.combine(HashCombiner.combine((hash3 + (googleId == null ? 0 : googleId.hashCode())) * 31, 31, this.nickname), 31, this.avatar);
        String avatarUrl = this.avatarUrl;
        int hash5 = (hash4 + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String picture = this.picture;
        // The local named status holds the running hash with the status field folded in by
        // HashMath.combineInt, not the field value itself.
        int status = HashMath.combineInt(this.status, (hash5 + (picture == null ? 0 : picture.hashCode())) * 31, 31);
        String registerSource = this.registerSource;
        int result = HashCombiner.combine(status, 31, registerSource);

        // The last five nullable fields follow the same add-then-multiply-by-31 step; membership
        // is added last without a final multiplication.
        String createdAt = this.createdAt;
        int result2 = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int result3 = (result2 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String lastLoginAt = this.lastLoginAt;
        int result4 = (result3 + (lastLoginAt == null ? 0 : lastLoginAt.hashCode())) * 31;
        String inviteStatus = this.inviteStatus;
        result4 = (result4 + (inviteStatus == null ? 0 : inviteStatus.hashCode())) * 31;
        UserMembership membership = this.membership;
        return result4 + (membership != null ? membership.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels element 0 as "id" like the serial name, and prints null fields as "null".
        return "User(id=" + this.userId + ", uid=" + this.uid + ", phone=" + this.phone + ", phoneCountryCode=" + this.phoneCountryCode + ", email=" + this.email + ", googleId=" + this.googleId + ", nickname=" + this.nickname + ", avatar=" + this.avatar + ", avatarUrl=" + this.avatarUrl + ", picture=" + this.picture + ", status=" + this.status + ", registerSource=" + this.registerSource + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", lastLoginAt=" + this.lastLoginAt + ", inviteStatus=" + this.inviteStatus + ", membership=" + this.membership + ")";
    }

}
