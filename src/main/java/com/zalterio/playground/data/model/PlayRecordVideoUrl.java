/*
 * Holds an id and a status string plus an optional video URL and an optional expiry string,
 * together with the kotlinx.serialization serializer for them. deserialize reads the four optional
 * elements and marks each one it sees in a bitmask. The constructor falls back to empty strings
 * for the id and status, and to null for videoUrl and expireTime, when their bit is missing.
 * serialize writes an element only if it differs from that fallback or the format asks for
 * defaults. The descriptor order and the mask bits both follow encryptedId, status, videoUrl,
 * expireTime.
 */
package com.zalterio.playground.data.model;

import annotations.Serializable2;

import app.compose.focus.HashCombiner;
import app.serializers.EmptyTypeArguments;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlayRecordVideoUrl {

    public static final Companion Companion = new Companion();

    /**
     * Element index 0, mask bit value 1; an empty string when absent.
     */
    public final String encryptedId;

    /**
     * Element index 3, mask bit value 8; null when absent or sent as null.
     */
    public final String expireTime;

    /**
     * Element index 1, mask bit value 2; an empty string when absent.
     */
    public final String status;

    /**
     * Element index 2, mask bit value 4; null when absent or sent as null.
     */
    public final String videoUrl;

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Every element is optional, so the decoder accepts input lacking any of them. This
            // order fixes the indices 0 to 3 used in deserialize, serialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.PlayRecordVideoUrl", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("encryptedId", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("videoUrl", true);
            pluginGeneratedSerialDescriptor.addElement("expireTime", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final PlayRecordVideoUrl deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Index of expireTime, checked in the last branch of the loop.
            int i = 3;
            String encryptedId = null;
            String status = null;
            String videoUrl = null;
            String expireTime = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // -1 ends the loop; any index above 3 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    i = 3;
                } else if (index == 0) {
                    // encryptedId and status go through decodeStringElement, which yields a
                    // non-null String. videoUrl and expireTime use the nullable path below and
                    // accept an explicit null.
                    encryptedId = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    i = 3;
                } else if (index == 1) {
                    status = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    i = 3;
                } else if (index == 2) {
                    // A present null still sets the bit, so the constructor keeps the decoded null
                    // instead of the default. Both are null here, so the result is the same either
                    // way.
                    videoUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, videoUrl);
                    mask |= 4;
                } else {
                    if (index != i) {
                        throw new UnknownFieldException(index);
                    }
                    expireTime = (String) input.decodeNullableSerializableElement(serialDescriptor, i, StringSerializer.INSTANCE, expireTime);
                    mask |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input with only encryptedId and videoUrl gives mask 1|4 = 5. status becomes
            // an empty string and expireTime null.
            return new PlayRecordVideoUrl(mask, encryptedId, status, videoUrl, expireTime);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            PlayRecordVideoUrl playRecordVideoUrl = (PlayRecordVideoUrl) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(playRecordVideoUrl, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // shouldEncodeElementDefault reports whether the format writes default values. When it
            // returns false, elements equal to their default are skipped: an empty string for the
            // first two, null for the last two.
            boolean encodeEncryptedId = output.shouldEncodeElementDefault(serialDescriptor, 0);
            String encryptedId = playRecordVideoUrl.encryptedId;
            if (encodeEncryptedId || !Intrinsics.areEqual(encryptedId, "")) {
                output.encodeStringElement(serialDescriptor, 0, encryptedId);
            }
            boolean encodeStatus = output.shouldEncodeElementDefault(serialDescriptor, 1);
            String status = playRecordVideoUrl.status;
            if (encodeStatus || !Intrinsics.areEqual(status, "")) {
                output.encodeStringElement(serialDescriptor, 1, status);
            }
            boolean encodeVideoUrl = output.shouldEncodeElementDefault(serialDescriptor, 2);
            String videoUrl = playRecordVideoUrl.videoUrl;
            // A null videoUrl is skipped unless defaults are requested; in that case an explicit
            // null is written. expireTime below follows the same rule.
            if (encodeVideoUrl || videoUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, videoUrl);
            }
            boolean encodeExpireTime = output.shouldEncodeElementDefault(serialDescriptor, 3);
            String expireTime = playRecordVideoUrl.expireTime;
            if (encodeExpireTime || expireTime != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, expireTime);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            // Plain String serializers for the first two elements and nullable wrappers for the
            // last two, matching how deserialize reads each index.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    public static final class Companion {

        public final KSerializer<PlayRecordVideoUrl> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Takes the mask from deserialize; cleared bits override the arguments. Example: mask 0 gives
     * an empty encryptedId and status, and a null videoUrl and expireTime.
     */
    public PlayRecordVideoUrl(int i, String encryptedId, String status, String videoUrl, String expireTime) {
        if ((i & 1) == 0) {
            this.encryptedId = "";
        } else {
            this.encryptedId = encryptedId;
        }
        if ((i & 2) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((i & 4) == 0) {
            this.videoUrl = null;
        } else {
            this.videoUrl = videoUrl;
        }
        if ((i & 8) == 0) {
            this.expireTime = null;
        } else {
            this.expireTime = expireTime;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayRecordVideoUrl)) {
            return false;
        }
        PlayRecordVideoUrl playRecordVideoUrl = (PlayRecordVideoUrl) other;
        // Null-safe comparison of all four fields, so two objects that both have a null videoUrl
        // or expireTime match on that field.
        return Intrinsics.areEqual(this.encryptedId, playRecordVideoUrl.encryptedId) && Intrinsics.areEqual(this.status, playRecordVideoUrl.status) && Intrinsics.areEqual(this.videoUrl, playRecordVideoUrl.videoUrl) && Intrinsics.areEqual(this.expireTime, playRecordVideoUrl.expireTime);
    }

    @Override
    public final int hashCode() {
        // Seeds with encryptedId's hash times 31 and folds in status through HashCombiner.combine.
        // Each nullable field then adds its hash, or 0 when null, with a multiply by 31 between
        // videoUrl and expireTime.
        int baseHash = HashCombiner.combine(this.encryptedId.hashCode() * 31, 31, this.status);
        String videoUrl = this.videoUrl;
        int withVideoUrl = (baseHash + (videoUrl == null ? 0 : videoUrl.hashCode())) * 31;
        String expireTime = this.expireTime;
        return withVideoUrl + (expireTime != null ? expireTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayRecordVideoUrl(encryptedId=");
        sb.append(this.encryptedId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", expireTime=");
        // HashCombiner.appendWithSuffix adds expireTime and the closing parenthesis, and its
        // String result is returned directly.
        return HashCombiner.appendWithSuffix(sb, this.expireTime, ")");
    }
}
