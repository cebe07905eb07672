/*
 * Holds eight values that are converted to and from a serialized record with
 * kotlinx.serialization: three strings that default to the empty string, and four strings plus a
 * Long that default to null. Decoding runs through $serializer.deserialize, which loops over
 * whichever keys the input holds and records each one it reads as a bit in an int. It then passes
 * that mask to the masked constructor, so absent keys fall back to their defaults. Encoding walks
 * the same eight indices in order and leaves out each field still at its default unless the format
 * asks for defaults. The descriptor, childSerializers, serialize and deserialize all share one
 * index order, 0 through 7, which must stay aligned.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.LongSerializer;
import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RtcConfig {
    public static final Companion Companion = new Companion();

    /**
     * Set to the empty string when its key is absent from the input; userId and token follow the
     * same rule.
     */
    public final String channelId;

    public final String userId;

    public final String token;

    /**
     * Left null when its key is absent, as are nonce, role, username and timestamp, and null is
     * also the value that serialize skips for these five.
     */
    public final String appId;

    public final String nonce;

    public final String role;

    public final String username;

    /**
     * A boxed Long, so a missing key leaves null, which stays distinct from an explicit 0.
     */
    public final Long timestamp;

    public static final class Companion {
        /**
         * Returns the one shared $serializer, which has only static state, so a single instance
         * serves every encode and decode.
         */
        public final KSerializer serializer() {
            return RtcConfig.$serializer.INSTANCE;
        }
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared above the static block, so it is already set when passed to the descriptor
         * constructor there; a field declared below the block would still be null at that point.
         */
        public static final RtcConfig.$serializer INSTANCE = new RtcConfig.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Registers the eight element names in index order, and the true flag marks each as
            // optional, so a decoder accepts input missing any of them and the constructor fills
            // in defaults.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.RtcConfig", INSTANCE, 8);
            generated.addElement("channelId", true);
            generated.addElement("userId", true);
            generated.addElement("token", true);
            generated.addElement("appId", true);
            generated.addElement("nonce", true);
            generated.addElement("role", true);
            generated.addElement("username", true);
            generated.addElement("timestamp", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            // RtcConfig has no type parameters, so there are no argument serializers to supply.
            return EmptyTypeArguments.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed overload; an argument that is not
            // an RtcConfig fails here with ClassCastException.
            serialize(encoder, (RtcConfig) obj);
        }

        public final void serialize(Encoder encoder, RtcConfig self) {
            SerialDescriptor serialDesc = descriptor;
            // Every element write must fall between this beginStructure and the endStructure at
            // the end, and each write uses the same index that deserialize switches on.
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // Fields are written only when the format asks for defaults or they differ from their default.
            boolean forceChannelId = output.shouldEncodeElementDefault(serialDesc, 0);
            String channelId = self.channelId;
            // For example, with default encoding off, a channelId of "" writes no channelId key,
            // while "abc" is written.
            if (forceChannelId || !Intrinsics.areEqual(channelId, "")) {
                output.encodeStringElement(serialDesc, 0, channelId);
            }

            boolean forceUserId = output.shouldEncodeElementDefault(serialDesc, 1);
            String userId = self.userId;
            if (forceUserId || !Intrinsics.areEqual(userId, "")) {
                output.encodeStringElement(serialDesc, 1, userId);
            }

            boolean forceToken = output.shouldEncodeElementDefault(serialDesc, 2);
            String token = self.token;
            if (forceToken || !Intrinsics.areEqual(token, "")) {
                output.encodeStringElement(serialDesc, 2, token);
            }

            boolean forceAppId = output.shouldEncodeElementDefault(serialDesc, 3);
            String appId = self.appId;
            // The default for the four nullable strings is null, so a null appId is dropped unless
            // defaults are forced; in that case an explicit null is written through the nullable
            // element call.
            if (forceAppId || appId != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, appId);
            }

            boolean forceNonce = output.shouldEncodeElementDefault(serialDesc, 4);
            String nonce = self.nonce;
            if (forceNonce || nonce != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, nonce);
            }

            boolean forceRole = output.shouldEncodeElementDefault(serialDesc, 5);
            String role = self.role;
            if (forceRole || role != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, role);
            }

            boolean forceUsername = output.shouldEncodeElementDefault(serialDesc, 6);
            String username = self.username;
            if (forceUsername || username != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, username);
            }

            boolean forceTimestamp = output.shouldEncodeElementDefault(serialDesc, 7);
            Long timestamp = self.timestamp;
            if (forceTimestamp || timestamp != null) {
                // A present value of 0L is not null, so it is still written, unlike an absent
                // timestamp.
                output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, timestamp);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match indices 0 to 7: three plain string serializers, then nullable
            // wrappers for the four optional strings and the Long, matching how serialize and
            // deserialize treat each field.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final RtcConfig deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // These locals start as null, and the constructor uses one only when its bit in seen
            // is set, so an unread null never replaces a default.
            String channelId = null;
            String userId = null;
            String token = null;
            String appId = null;
            String nonce = null;
            String role = null;
            String username = null;
            Long timestamp = null;
            // Bit n of seen is set when element n is read; for example, input with only channelId
            // and timestamp gives 1 | 128 = 129.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Keys may arrive in any order and any of them may be missing; the decoder returns
                // -1 once the structure is exhausted.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        channelId = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        userId = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        token = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current value is passed in as the previous one, so if a key repeats
                        // it is decoded again, the later occurrence wins, and the bit is simply
                        // set again.
                        appId = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, appId);
                        seen |= 8;
                        break;
                    case 4:
                        nonce = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, nonce);
                        seen |= 16;
                        break;
                    case 5:
                        role = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, role);
                        seen |= 32;
                        break;
                    case 6:
                        username = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, username);
                        seen |= 64;
                        break;
                    case 7:
                        timestamp = (Long) input.decodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, timestamp);
                        seen |= 128;
                        break;
                    default:
                        // Any index other than -1 and 0 to 7 ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // For the nullable fields, an absent key and an explicit null both end as null. Only
            // the three string fields differ, because an absent key there becomes "".
            input.endStructure(serialDesc);
            return new RtcConfig(seen, channelId, userId, token, appId, nonce, role, username, timestamp);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Each bit of i marks a field that was present in the input; absent fields take their defaults.
    public RtcConfig(int i, String channelId, String userId, String token, String appId, String nonce, String role, String username, Long timestamp) {
        // With i = 129, only channelId and timestamp come from the arguments; userId and token
        // become "", and appId, nonce, role and username become null.
        if ((i & 1) == 0) {
            this.channelId = "";
        } else {
            this.channelId = channelId;
        }
        if ((i & 2) == 0) {
            this.userId = "";
        } else {
            this.userId = userId;
        }
        if ((i & 4) == 0) {
            this.token = "";
        } else {
            this.token = token;
        }
        if ((i & 8) == 0) {
            this.appId = null;
        } else {
            this.appId = appId;
        }
        if ((i & 16) == 0) {
            this.nonce = null;
        } else {
            this.nonce = nonce;
        }
        if ((i & 32) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((i & 64) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((i & 128) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all eight fields with null-safe equality, and because the class is final,
        // instanceof cannot admit a subclass with different rules.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RtcConfig)) {
            return false;
        }
        RtcConfig other = (RtcConfig) obj;
        if (!Intrinsics.areEqual(this.channelId, other.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, other.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, other.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonce, other.nonce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, other.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from channelId's hash times 31 and passes userId and then token to
        // HashCombiner.combine with factor 31. channelId is dereferenced directly because an
        // absent key leaves "" rather than null.
        int combined = HashCombiner.combine(HashCombiner.combine(this.channelId.hashCode() * 31, 31, this.userId), 31, this.token);
        String appId = this.appId;
        // Each nullable field adds 0 when null, and the running total is then multiplied by 31
        // before the next field; for example, combined = 5 with appId null gives afterAppId = 155.
        int afterAppId = (combined + (appId == null ? 0 : appId.hashCode())) * 31;
        String nonce = this.nonce;
        int afterNonce = (afterAppId + (nonce == null ? 0 : nonce.hashCode())) * 31;
        String role = this.role;
        int afterRole = (afterNonce + (role == null ? 0 : role.hashCode())) * 31;
        String username = this.username;
        int afterUsername = (afterRole + (username == null ? 0 : username.hashCode())) * 31;
        Long timestamp = this.timestamp;
        // timestamp is added last with no further multiply, and the hash uses the same eight
        // fields as equals, so equal objects hash alike.
        return afterUsername + (timestamp != null ? timestamp.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RtcConfig(channelId=" + this.channelId + ", userId=" + this.userId + ", token=" + this.token + ", appId=" + this.appId + ", nonce=" + this.nonce + ", role=" + this.role + ", username=" + this.username + ", timestamp=" + this.timestamp + ")";
    }
}
