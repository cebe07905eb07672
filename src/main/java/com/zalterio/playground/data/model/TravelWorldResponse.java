/*
 * Holds the reply to a travel-world request and converts it to and from kotlinx.serialization
 * formats. $serializer.deserialize reads elements by index into locals and records each index it
 * saw as one bit of an int mask. It then passes the mask and values to the masked constructor,
 * which puts a default in for every clear bit: "" for travelId and null for the rest. serialize
 * writes the ten elements in the same index order and skips any that still equal that default,
 * unless the encoder asks for defaults. The descriptor built in the serializer's static block
 * fixes the names and indices that all these steps share, so reordering fields means changing
 * every index together.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import O3.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 穿越世界 API 响应
 */
public final class TravelWorldResponse {

    /**
     * Element 0, mask bit 1; left null when the key is absent.
     */
    public final String mode;

    /**
     * Element 1 and the only non-nullable element: it is decoded with decodeStringElement and
     * becomes the empty string, never null, when the key is absent.
     */
    public final String travelId;

    public final String encryptedTravelId;

    public final String playUrl;

    /** 首帧图片 */
    public final String firstFrame;

    /** 是否需要排队等待 */
    public final Boolean needQueue;

    /**
     * Element 6, bit 64; boxed so that a missing or null value stays null instead of turning into
     * 0.
     */
    public final Integer queuePosition;

    /**
     * Element 7, bit 128; equals compares it through Double.equals, so two NaN values count as
     * equal while 0.0 and -0.0 do not.
     */
    public final Double estimatedWaitMinutes;

    /** RTC 配置 */
    public final RtcConfig rtcConfig;

    /** 背景音乐 URL */
    public final String bgmUrl;

    /**
     * Called by deserialize. Bit i of mask0 (1 << i) is set when element i was present in the
     * input, and each field takes its argument only when its bit is set. Example: input holding
     * only travelId and needQueue gives mask0 = 2 | 32 = 34. travelId and needQueue are kept, and
     * the other eight fields get their defaults even if non-null arguments were passed.
     */
    public TravelWorldResponse(int mask0, String mode, String travelId, String encryptedTravelId, String playUrl, String firstFrame, Boolean needQueue, Integer queuePosition, Double estimatedWaitMinutes, RtcConfig rtcConfig, String bgmUrl) {
        // Tested the other way round from the other fields, with the same result: a clear bit
        // means null.
        if ((mask0 & 1) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }

        if ((mask0 & 2) != 0) {
            this.travelId = travelId;
        } else {
            // The only non-null default. serialize leaves travelId out exactly when it equals this
            // empty string, so leaving it out and reading it back agree.
            this.travelId = "";
        }

        if ((mask0 & 4) != 0) {
            this.encryptedTravelId = encryptedTravelId;
        } else {
            this.encryptedTravelId = null;
        }

        if ((mask0 & 8) != 0) {
            this.playUrl = playUrl;
        } else {
            this.playUrl = null;
        }

        if ((mask0 & 16) != 0) {
            this.firstFrame = firstFrame;
        } else {
            this.firstFrame = null;
        }

        if ((mask0 & 32) != 0) {
            this.needQueue = needQueue;
        } else {
            this.needQueue = null;
        }

        if ((mask0 & 64) != 0) {
            this.queuePosition = queuePosition;
        } else {
            this.queuePosition = null;
        }

        if ((mask0 & 128) != 0) {
            this.estimatedWaitMinutes = estimatedWaitMinutes;
        } else {
            this.estimatedWaitMinutes = null;
        }

        if ((mask0 & 256) != 0) {
            this.rtcConfig = rtcConfig;
        } else {
            this.rtcConfig = null;
        }

        if ((mask0 & 512) != 0) {
            this.bgmUrl = bgmUrl;
        } else {
            this.bgmUrl = null;
        }
    }

    /**
     * Compares all ten fields in declaration order with null-safe Intrinsics.areEqual, and the
     * first mismatch returns false. Because the class is final, instanceof here accepts only this
     * exact type.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TravelWorldResponse)) {
            return false;
        }
        TravelWorldResponse other = (TravelWorldResponse) o;
        if (!Intrinsics.areEqual(this.mode, other.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelId, other.travelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedTravelId, other.encryptedTravelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playUrl, other.playUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstFrame, other.firstFrame)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needQueue, other.needQueue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queuePosition, other.queuePosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estimatedWaitMinutes, other.estimatedWaitMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rtcConfig, other.rtcConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgmUrl, other.bgmUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same ten fields as equals, so equal objects hash equally. The first two fields go
     * through HashCombiner.combine. From encryptedTravelId on, each step adds the field's hash (0
     * for null) to the running value and multiplies by 31, and bgmUrl is added without a final
     * multiply.
     */
    @Override
    public final int hashCode() {
        int result = HashCombiner.combine((mode == null ? 0 : mode.hashCode()) * 31, 31, travelId);
        result = (result + (encryptedTravelId == null ? 0 : encryptedTravelId.hashCode())) * 31;
        result = (result + (playUrl == null ? 0 : playUrl.hashCode())) * 31;
        result = (result + (firstFrame == null ? 0 : firstFrame.hashCode())) * 31;
        result = (result + (needQueue == null ? 0 : needQueue.hashCode())) * 31;
        result = (result + (queuePosition == null ? 0 : queuePosition.hashCode())) * 31;
        result = (result + (estimatedWaitMinutes == null ? 0 : estimatedWaitMinutes.hashCode())) * 31;
        result = (result + (rtcConfig == null ? 0 : rtcConfig.hashCode())) * 31;
        return result + (bgmUrl == null ? 0 : bgmUrl.hashCode());
    }

    /**
     * Lists the fields in declaration order as name=value, with a null shown as "null" by
     * StringBuilder.append. The builder, bgmUrl and the closing parenthesis are handed to
     * HashCombiner.appendAndToString.
     */
    @Override
    public final String toString() {
        return HashCombiner.appendAndToString(new StringBuilder("TravelWorldResponse(mode=").append(mode).append(", travelId=").append(travelId)
                .append(", encryptedTravelId=").append(encryptedTravelId).append(", playUrl=").append(playUrl).append(", firstFrame=")
                .append(firstFrame).append(", needQueue=").append(needQueue).append(", queuePosition=").append(queuePosition)
                .append(", estimatedWaitMinutes=").append(estimatedWaitMinutes).append(", rtcConfig=").append(rtcConfig).append(", bgmUrl="), bgmUrl,
                ")");
    }

    /**
     * Returns the same singleton as the static serializer() below, for callers that reach it
     * through the Companion field.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return TravelWorldResponse.$serializer.INSTANCE;
        }
    }

    static {
        // Runs during class initialization, so Companion is set before any caller can read it.
        Companion = new TravelWorldResponse.Companion();
    }

    public static final TravelWorldResponse.Companion Companion;

    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<TravelWorldResponse> serializer() {
        return (KSerializer<TravelWorldResponse>) (KSerializer) $serializer.INSTANCE;
    }

    /**
     * One shared serializer. Its descriptor, the order in childSerializers, the switch in
     * deserialize and the branches in serialize must all keep the same element indices, 0 to 9.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry per element in index order. Every entry is nullable except index 1, the
            // travelId string, matching how deserialize and serialize handle each element.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RtcConfig.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
            return serializers;
        }

        @Override
        public final TravelWorldResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Every local starts null, and only the elements actually read change it; the mask
            // tells the constructor which ones those are.
            String travelId = null;
            String mode = null;
            String encryptedTravelId = null;
            String playUrl = null;
            String firstFrame = null;
            Boolean needQueue = null;
            Integer queuePosition = null;
            Double estimatedWaitMinutes = null;
            RtcConfig rtcConfig = null;
            String bgmUrl = null;
            int mask = 0;
            boolean reading = true;

            while (reading) {
                // Gives the index of the next element present in the input, or -1 once the
                // structure is exhausted.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value. If a key repeats, the
                        // later read replaces it and the bit is just set again.
                        mode = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, mode);
                        mask |= 1;
                        break;
                    case 1:
                        // Read as a plain non-null string, unlike every other element.
                        travelId = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        encryptedTravelId = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, encryptedTravelId);
                        mask |= 4;
                        break;
                    case 3:
                        playUrl = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, playUrl);
                        mask |= 8;
                        break;
                    case 4:
                        firstFrame = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, firstFrame);
                        mask |= 16;
                        break;
                    case 5:
                        needQueue = (Boolean) composite.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, needQueue);
                        mask |= 32;
                        break;
                    case 6:
                        queuePosition = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, queuePosition);
                        mask |= 64;
                        break;
                    case 7:
                        estimatedWaitMinutes = (Double) composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, estimatedWaitMinutes);
                        mask |= 128;
                        break;
                    case 8:
                        rtcConfig = (RtcConfig) composite.decodeNullableSerializableElement(descriptor, 8, RtcConfig.$serializer.INSTANCE, rtcConfig);
                        mask |= 256;
                        break;
                    case 9:
                        bgmUrl = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, bgmUrl);
                        mask |= 512;
                        break;
                    default:
                        // An index outside 0 to 9 matches no element of this descriptor, so
                        // decoding stops with an exception instead of skipping it.
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened by beginStructure, after the loop has seen -1.
            composite.endStructure(descriptor);
            // With nothing read, the mask is 0 and the result holds travelId "" and nine nulls.
            return new TravelWorldResponse(mask, mode, travelId, encryptedTravelId, playUrl, firstFrame, needQueue, queuePosition, estimatedWaitMinutes, rtcConfig, bgmUrl);
        }

        public final void serialize(Encoder encoder, TravelWorldResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Each element is written when composite.shouldEncodeElementDefault(descriptor, 0) is true or the value differs
            // from its default. Otherwise it is left out, and reading restores the default.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.mode != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.mode);
            }

            // The default compared against here is "" rather than null, matching the constructor's
            // default for travelId.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.travelId, "")) {
                composite.encodeStringElement(descriptor, 1, value.travelId);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.encryptedTravelId != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.encryptedTravelId);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.playUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.playUrl);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.firstFrame != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.firstFrame);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.needQueue != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, value.needQueue);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.queuePosition != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.queuePosition);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.estimatedWaitMinutes != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, value.estimatedWaitMinutes);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.rtcConfig != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, RtcConfig.$serializer.INSTANCE, value.rtcConfig);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.bgmUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.bgmUrl);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped interface method that forwards to the typed serialize; an argument of
            // another type fails at the cast with ClassCastException.
            serialize(encoder, (TravelWorldResponse) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is created first because the descriptor constructor below takes it as an
            // argument.
            INSTANCE = new $serializer();
            $stable = 8;
            // The count 10 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.TravelWorldResponse", INSTANCE, 10);
            // Added in index order, each marked optional with true, so a missing key never fails
            // decoding; the constructor then supplies the default.
            serialDescriptor.addElement("mode", true);
            serialDescriptor.addElement("travelId", true);
            serialDescriptor.addElement("encryptedTravelId", true);
            serialDescriptor.addElement("playUrl", true);
            serialDescriptor.addElement("firstFrame", true);
            serialDescriptor.addElement("needQueue", true);
            serialDescriptor.addElement("queuePosition", true);
            serialDescriptor.addElement("estimatedWaitMinutes", true);
            serialDescriptor.addElement("rtcConfig", true);
            serialDescriptor.addElement("bgmUrl", true);
            descriptor = serialDescriptor;
        }
    }
}
