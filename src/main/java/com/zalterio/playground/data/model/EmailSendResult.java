/*
 * Carries the two int timing values of a send-email reply and converts them through
 * kotlinx.serialization. Both elements are optional. deserialize records in a bit mask which keys
 * arrived, and the constructor substitutes 300 for a missing expiresIn and 60 for a missing
 * cooldownSeconds. serialize leaves out any value equal to those defaults unless the encoder asks
 * for defaults, so the constructor and serialize must keep the same default numbers for a round
 * trip to return equal values.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EmailSendResult {
    public static final Companion Companion = new Companion();
    public final int cooldownSeconds;
    public final int expiresIn;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Example: a reply of only {"cooldownSeconds": 30} gives seen = 2, so expiresIn becomes 300
     * and cooldownSeconds 30. With seen = 0, both defaults apply.
     */
    public EmailSendResult(int seen, int expiresIn, int cooldownSeconds) {
        // seen: bit n is set when element n was read; missing elements take their defaults
        this.expiresIn = (seen & 1) == 0 ? 300 : expiresIn;
        if ((seen & 2) == 0) {
            this.cooldownSeconds = 60;
        } else {
            this.cooldownSeconds = cooldownSeconds;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailSendResult)) {
            return false;
        }
        EmailSendResult emailSendResult = (EmailSendResult) obj;
        // Defaults filled in for missing keys compare equal to the same numbers sent explicitly.
        return this.expiresIn == emailSendResult.expiresIn && this.cooldownSeconds == emailSendResult.cooldownSeconds;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so this is expiresIn * 31 + cooldownSeconds.
        // The defaults give 300 * 31 + 60 = 9360.
        return Integer.hashCode(this.cooldownSeconds) + (Integer.hashCode(this.expiresIn) * 31);
    }

    @Override
    public String toString() {
        return "EmailSendResult(expiresIn=" + this.expiresIn + ", cooldownSeconds=" + this.cooldownSeconds + ")";
    }

    @O3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.EmailSendResult", $serializerVar, 2);
            // Both elements are marked optional, so a decoder may end the structure without either
            // key.
            pluginGeneratedSerialDescriptor.addElement("expiresIn", true);
            pluginGeneratedSerialDescriptor.addElement("cooldownSeconds", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public EmailSendResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            boolean reading = true;
            int seen = 0;
            // These zeros never reach the object for an unread key, since the constructor replaces
            // them using the seen mask.
            int expiresIn = 0;
            int cooldownSeconds = 0;
            // The loop runs until decodeElementIndex returns -1, and any index other than 0 or 1
            // throws UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    expiresIn = compositeDecoder.decodeIntElement(descriptor2, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    cooldownSeconds = compositeDecoder.decodeIntElement(descriptor2, 1);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            return new EmailSendResult(seen, expiresIn, cooldownSeconds);
        }

        public void serialize(Encoder encoder, EmailSendResult emailSendResult) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // expiresIn is written only when the encoder requests defaults or the value is not
            // 300. For example, 300 under a default-skipping JSON encoder produces no key, and
            // decoding restores 300.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || emailSendResult.expiresIn != 300) {
                compositeEncoder.encodeIntElement(descriptor2, 0, emailSendResult.expiresIn);
            }
            // The same rule applies here with the default 60.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || emailSendResult.cooldownSeconds != 60) {
                compositeEncoder.encodeIntElement(descriptor2, 1, emailSendResult.cooldownSeconds);
            }
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point for KSerializer; it casts and delegates to the typed overload.
            serialize(encoder, (EmailSendResult) obj);
        }
    }
}
