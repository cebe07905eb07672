/*
 * Wraps one integer, expiresIn, and converts it through kotlinx.serialization. The nested
 * $serializer decodes the single optional element, marks its presence in bit 0 of a mask, and
 * passes the mask and the value to the mask-taking constructor. That constructor falls back to 0
 * when the bit is clear. Encoding writes expiresIn only when it is non-zero or the encoder asks
 * for defaults, so a 0 and a missing key round-trip to equal objects.
 */
package com.zalterio.playground.data.model;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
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

public final class SmsSendResult {

    /**
     * Companion.serializer() and the static serializer() below both return $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<SmsSendResult> serializer() {
        return (KSerializer<SmsSendResult>) (KSerializer) $serializer.INSTANCE;
    }

    public final int expiresIn;

    // Bit 0 of i marks whether expiresIn was present in the decoded input.
    public SmsSendResult(int i, int i2) {
        if ((i & 1) == 0) {
            this.expiresIn = 0;
        } else {
            this.expiresIn = i2;
        }
    }

    @Override
    public int hashCode () {

        // Only expiresIn feeds the hash, which matches equals, since equals compares nothing else.
        return Integer.hashCode(this.expiresIn);
    }

    @Override
    public boolean equals (Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsSendResult)) {
            return false;
        }
        return this.expiresIn == ((SmsSendResult) obj).expiresIn;
    }

    @Override
    public String toString () {

        return "SmsSendResult(expiresIn=" + this.expiresIn + ')';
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
            // A single element flagged optional; its index 0 is the one that deserialize and
            // serialize use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.SmsSendResult", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("expiresIn", true);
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
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public SmsSendResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean z = true;
            int i = 0;
            // Stays 0 unless the element appears; if the key repeats, the last value read wins.
            int decodeIntElement = 0;
            while (z) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    z = false;
                } else {
                    // Only index 0 exists, so anything else is rejected rather than skipped.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    decodeIntElement = compositeDecoder.decodeIntElement(descriptor, 0);
                    i |= 1;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: {"expiresIn":60} gives i = 1 and expiresIn 60, while an empty object gives
            // i = 0 and expiresIn 0.
            return new SmsSendResult(i, decodeIntElement);
        }

        public void serialize(Encoder encoder, SmsSendResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Example: expiresIn 0 with defaults off writes an empty structure, which decodes back
            // to 0 through the constructor's default.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.expiresIn != 0) {
                compositeEncoder.encodeIntElement(descriptor, 0, value.expiresIn);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; a non-SmsSendResult argument throws
            // ClassCastException.
            serialize(encoder, (SmsSendResult) value);
        }
    }
}
