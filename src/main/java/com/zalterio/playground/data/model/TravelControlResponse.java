/*
 * Wraps a single boolean, isDrop, and converts it through kotlinx.serialization. The nested
 * $serializer decodes the one optional element, marks it in bit 0 of a mask, and hands the mask
 * and the value to the mask-taking constructor. That constructor uses false when the bit is clear.
 * Encoding writes isDrop only when it is true or the encoder asks for defaults, so false and a
 * missing key decode to equal objects.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.BooleanSerializer;
import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.GeneratedSerializer;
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

public final class TravelControlResponse {

    /**
     * Companion.serializer() and the static serializer() return the same $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<TravelControlResponse> serializer() {
        return (KSerializer<TravelControlResponse>) (KSerializer) $serializer.INSTANCE;
    }

    /**
     * Final and set once in the constructor; it defaults to false when the decoded input omits it.
     */
    public final boolean isDrop;

    // Bit 0 of i marks whether isDrop was present in the decoded input.
    public TravelControlResponse(int i, boolean z) {
        if ((i & 1) == 0) {
            this.isDrop = false;
        } else {
            this.isDrop = z;
        }
    }

    @Override
    public int hashCode () {

        // The hash depends only on isDrop, the single field that equals compares, so two responses
        // with the same flag hash alike.
        return Boolean.hashCode(this.isDrop);
    }

    @Override
    public boolean equals (Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelControlResponse)) {
            return false;
        }
        return this.isDrop == ((TravelControlResponse) obj).isDrop;
    }

    @Override
    public String toString () {

        return "TravelControlResponse(isDrop=" + this.isDrop + ')';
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
            // One optional element at index 0; deserialize and serialize both address it by that
            // index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.TravelControlResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("isDrop", true);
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
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public TravelControlResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean z = true;
            int i = 0;
            // Stays false unless the key appears; if the key repeats, the last value read is kept.
            boolean zDecodeBooleanElement = false;
            while (z) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    z = false;
                } else {
                    // Index -1 ended the loop above, and any index other than 0 is rejected with
                    // UnknownFieldException instead of being skipped.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    zDecodeBooleanElement = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    i |= 1;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: {"isDrop":true} gives i = 1 and isDrop true, while {} gives i = 0 and
            // isDrop false.
            return new TravelControlResponse(i, zDecodeBooleanElement);
        }

        public void serialize(Encoder encoder, TravelControlResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // With defaults off, an isDrop of false writes an empty structure, which the
            // constructor's bit check turns back into false.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.isDrop) {
                compositeEncoder.encodeBooleanElement(descriptor, 0, value.isDrop);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the interface; a non-TravelControlResponse value throws
            // ClassCastException.
            serialize(encoder, (TravelControlResponse) value);
        }
    }
}
