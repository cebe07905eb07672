/*
 * Holds an access token and its expiry, a refresh token and its expiry, and an optional creation
 * timestamp, and converts them through kotlinx.serialization. Decoding goes through the nested
 * $serializer, which collects elements by index along with a presence mask. The mask-taking
 * constructor then requires accessToken and fills the others with 86400, the empty string, 1209600
 * and null. The public constructor and withTokenCreatedAt build instances directly without a mask.
 * Encoding always writes accessToken and skips the other fields when they equal those defaults,
 * unless the encoder asks for defaults.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import helpers.ApiLogHelper;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TokenInfo {

    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<TokenInfo> serializer() {
        return (KSerializer<TokenInfo>) (KSerializer) $serializer.INSTANCE;
    }

    public final String accessToken;
    public final long accessExpiresIn;

    public final String refreshToken;
    public final long refreshExpiresIn;

    /**
     * Nullable: null means no timestamp was given, and null is also the default when the key is
     * absent.
     */
    public final Long tokenCreatedAt;

    // Bits of i mark which fields were present in the decoded input; accessToken is required.
    public TokenInfo(int i, String str, long j, String str2, long j2, Long l) {
        // Example: {"accessToken":"a","refreshToken":"r"} yields i = 1 | 4 = 5, which passes since
        // 5 & 1 == 1, leaving accessExpiresIn 86400, refreshExpiresIn 1209600 and tokenCreatedAt
        // null. Without accessToken, i & 1 is 0 and the missing-field helper receives the mask and
        // the required mask 1.
        if (1 != (i & 1)) {
            EmptyTypeArguments.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // throw null satisfies Java's definite-assignment rule for the final fields, and it
            // raises NullPointerException if it is ever reached.
            throw null;
        }
        this.accessToken = str;
        if ((i & 2) == 0) {
            // These default literals must match the ones serialize compares against in its
            // accessExpiresIn and refreshExpiresIn checks, or skipped values would decode to
            // something else.
            this.accessExpiresIn = 86400L;
        } else {
            this.accessExpiresIn = j;
        }
        if ((i & 4) == 0) {
            this.refreshToken = "";
        } else {
            this.refreshToken = str2;
        }
        if ((i & 8) == 0) {
            this.refreshExpiresIn = 1209600L;
        } else {
            this.refreshExpiresIn = j2;
        }
        if ((i & 16) == 0) {
            this.tokenCreatedAt = null;
        } else {
            this.tokenCreatedAt = l;
        }
    }

    /**
     * Direct constructor: accessToken and refreshToken must be non-null, tokenCreatedAt may be
     * null, and no field falls back to a default.
     */
    public TokenInfo(String str, long j, String str2, long j2, Long l) {
        Intrinsics.checkNotNullParameter(str, "accessToken");
        Intrinsics.checkNotNullParameter(str2, "refreshToken");

        this.accessToken = str;
        this.accessExpiresIn = j;
        this.refreshToken = str2;
        this.refreshExpiresIn = j2;
        this.tokenCreatedAt = l;
    }

    /**
     * Returns a new instance with the four token fields copied from tokenInfo and tokenCreatedAt
     * replaced, possibly with null. tokenInfo itself stays unchanged, since every field is final.
     */
    public static TokenInfo withTokenCreatedAt(TokenInfo tokenInfo, Long tokenCreatedAt) {

        String str = tokenInfo.accessToken;
        long j = tokenInfo.accessExpiresIn;
        String str2 = tokenInfo.refreshToken;
        long j2 = tokenInfo.refreshExpiresIn;

        // These checks reapply the constructor's non-null rule to the copied strings, and the
        // constructor repeats them.
        Intrinsics.checkNotNullParameter(str, "accessToken");
        Intrinsics.checkNotNullParameter(str2, "refreshToken");
        return new TokenInfo(str, j, str2, j2, tokenCreatedAt);
    }

    @Override
    public int hashCode () {

        // Each of the five fields joins the hash in declaration order with multiplier 31: the long
        // fields go through combineLong and the refresh token through HashCombiner.combine. The
        // nullable timestamp contributes 0 when null, which matches equals, since it compares the
        // same five fields.
        int iCombineLong2 = ApiLogHelper.combineLong(HashCombiner.combine(ApiLogHelper.combineLong(this.accessToken.hashCode() * 31, 31, this.accessExpiresIn), 31, this.refreshToken), 31, this.refreshExpiresIn);
        Long l = this.tokenCreatedAt;

        return iCombineLong2 + (l == null ? 0 : l.hashCode());
    }

    @Override
    public boolean equals (Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenInfo)) {
            return false;
        }

        TokenInfo tokenInfo = (TokenInfo) obj;

        return Intrinsics.areEqual(this.accessToken, tokenInfo.accessToken) &&
                this.accessExpiresIn == tokenInfo.accessExpiresIn &&
                Intrinsics.areEqual(this.refreshToken, tokenInfo.refreshToken) &&
                this.refreshExpiresIn == tokenInfo.refreshExpiresIn &&
                Intrinsics.areEqual(this.tokenCreatedAt, tokenInfo.tokenCreatedAt);
    }

    @Override
    public String toString () {

        return "TokenInfo(accessToken=" + this.accessToken + ", accessExpiresIn=" + this.accessExpiresIn + ", refreshToken=" + this.refreshToken + ", refreshExpiresIn="
                + this.refreshExpiresIn + ", tokenCreatedAt=" + this.tokenCreatedAt + ")";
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.TokenInfo", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("accessToken", false);
            pluginGeneratedSerialDescriptor.addElement("accessExpiresIn", true);
            pluginGeneratedSerialDescriptor.addElement("refreshToken", true);
            pluginGeneratedSerialDescriptor.addElement("refreshExpiresIn", true);
            pluginGeneratedSerialDescriptor.addElement("tokenCreatedAt", true);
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
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // The fifth entry wraps the long serializer as nullable, so tokenCreatedAt can be
            // encoded or decoded as an explicit null.
            return new KSerializer[]{StringSerializer.INSTANCE, longSerializer, StringSerializer.INSTANCE, longSerializer, BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override
        public TokenInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int i = 0;
            String str3 = null;
            String str4 = null;
            Long l2 = null;
            // The longs start at 0 but only reach the object when their bit is set; otherwise the
            // constructor's defaults replace them.
            long jDecodeLongElement = 0L;
            long jDecodeLongElement2 = 0L;
            boolean z = true;
            while (z) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    str3 = compositeDecoder.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    jDecodeLongElement = compositeDecoder.decodeLongElement(descriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    str4 = compositeDecoder.decodeStringElement(descriptor, 2);
                    i |= 4;
                } else if (index == 3) {
                    jDecodeLongElement2 = compositeDecoder.decodeLongElement(descriptor, 3);
                    i |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    // An explicit null still sets bit 16, and the field is then null, just as when
                    // the key is absent.
                    l2 = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, l2);
                    i |= 16;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new TokenInfo(i, str3, jDecodeLongElement, str4, jDecodeLongElement2, l2);
        }

        public void serialize(Encoder encoder, TokenInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // accessToken has no default, so it is written every time.
            compositeEncoder.encodeStringElement(descriptor, 0, value.accessToken);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.accessExpiresIn != 86400L) {
                compositeEncoder.encodeLongElement(descriptor, 1, value.accessExpiresIn);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.refreshToken, "")) {
                compositeEncoder.encodeStringElement(descriptor, 2, value.refreshToken);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.refreshExpiresIn != 1209600L) {
                compositeEncoder.encodeLongElement(descriptor, 3, value.refreshExpiresIn);
            }
            // A null timestamp is skipped unless defaults are requested, in which case it is
            // written as an explicit null through the nullable path.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.tokenCreatedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, value.tokenCreatedAt);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a non-TokenInfo argument fails with ClassCastException.
            serialize(encoder, (TokenInfo) value);
        }
    }
}
