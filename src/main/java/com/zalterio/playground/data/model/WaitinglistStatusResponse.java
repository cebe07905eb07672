/*
 * Wraps a single invite status string that defaults to "NONE" when it is absent, and converts it
 * to and from a structured format through the nested $serializer. Decoding records whether its one
 * element was read and passes that flag to the constructor, which substitutes the default if
 * needed. Encoding leaves the field out while it equals "NONE", unless the format asks for
 * defaults. Equality and hashing depend only on that string.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Synthesized;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WaitinglistStatusResponse {
    public static final Companion Companion = new Companion();
    public final String inviteStatus;

    // seen1 bit 0 tells whether inviteStatus was present in the input
    public WaitinglistStatusResponse(int seen1, String inviteStatus) {
        // For seen1 = 0, as with an empty input object, inviteStatus becomes "NONE" whatever
        // string was passed in.
        if ((seen1 & 1) == 0) {
            inviteStatus = "NONE";
        }
        this.inviteStatus = inviteStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WaitinglistStatusResponse)) return false;
        return Intrinsics.areEqual(this.inviteStatus, ((WaitinglistStatusResponse) other).inviteStatus);
    }

    @Override
    public final int hashCode() {
        // Returns the status string's own hash, which matches equals because equals compares only
        // that field.
        return this.inviteStatus.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendLast(new StringBuilder("WaitinglistStatusResponse(inviteStatus="), this.inviteStatus, ")");
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.WaitinglistStatusResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("inviteStatus", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final WaitinglistStatusResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Here i only keeps the loop running and stays 1 until the decoder returns -1. i2 is
            // the seen mask, set to 1 once index 0 is read. A second inviteStatus key overwrites
            // the first.
            int i = 1;
            int iDecodeElementIndex = -1;
            int i2 = 0;
            String string = null;
            while (i != 0) {
                iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    i = 0;
                } else {
                    if (iDecodeElementIndex != 0) {
                        // Any index other than 0 is unknown for this one-element descriptor and
                        // aborts decoding.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i2 = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // An empty input leaves i2 = 0, so the constructor replaces the null string with
            // "NONE".
            return new WaitinglistStatusResponse(i2, string);
        }

        public final void serialize(Encoder encoder, WaitinglistStatusResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // the default "NONE" is written only when the format asks for defaults
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.inviteStatus, "NONE")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.inviteStatus);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the untyped entry point required by the serializer contract. A value of any
            // other class fails the cast with ClassCastException.
            serialize(encoder, (WaitinglistStatusResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
