/*
 * Carries five required text fields for a waiting-list application and converts them to and from a
 * structured format through the nested $serializer. Decoding collects each field by its element
 * index and sets one bit per field in a mask. The constructor refuses to build the object unless
 * all five bits are set, so an input missing any field fails rather than producing null fields.
 * Encoding writes all five fields in descriptor order and skips none of them. equals, hashCode and
 * toString all cover the same five fields.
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

public final class WaitinglistApplyRequest {
    public static final Companion Companion = new Companion();
    public final String email;
    public final String company;
    public final String jobTitle;
    public final String sourceChannel;
    public final String usagePurpose;

    // seen1 has one bit per field present in the input; all five fields are required
    public WaitinglistApplyRequest(int seen1, String email, String company, String jobTitle, String sourceChannel, String usagePurpose) {
        // The mask 31 covers bits 0 through 4, one bit per field. For seen1 = 29 (binary 11101)
        // bit 1 is clear, so company is the missing field that gets reported.
        if (31 != (seen1 & 31)) {
            // The helper reports the missing fields using the mask and the descriptor. If it
            // returns, throw null raises a NullPointerException, so construction stops in both
            // cases.
            EmptyTypeArguments.throwMissingFieldException(seen1, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.company = company;
        this.jobTitle = jobTitle;
        this.sourceChannel = sourceChannel;
        this.usagePurpose = usagePurpose;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WaitinglistApplyRequest)) return false;
        WaitinglistApplyRequest waitinglistApplyRequest = (WaitinglistApplyRequest) other;
        if (!Intrinsics.areEqual(this.email, waitinglistApplyRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, waitinglistApplyRequest.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jobTitle, waitinglistApplyRequest.jobTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceChannel, waitinglistApplyRequest.sourceChannel)) {
            return false;
        }
        return Intrinsics.areEqual(this.usagePurpose, waitinglistApplyRequest.usagePurpose);
    }

    @Override
    public final int hashCode() {
        // Applies HashCombiner.combine in a chain, starting from the email hash times 31 and then
        // taking in company, jobTitle and sourceChannel, with 31 as the middle argument each time.
        // It then adds the usagePurpose hash. These are the same fields that equals compares.
        return this.usagePurpose.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.email.hashCode() * 31, 31, this.company), 31, this.jobTitle), 31, this.sourceChannel);
    }

    @Override
    public final String toString() {
        // Appends each field=value pair in declaration order after the class name. It then passes
        // the builder, usagePurpose and ")" to HashCombiner.appendLast.
        return HashCombiner.appendLast(new StringBuilder("WaitinglistApplyRequest(email=").append(this.email).append(", company=").append(this.company)
                .append(", jobTitle=").append(this.jobTitle).append(", sourceChannel=").append(this.sourceChannel).append(", usagePurpose="), this.usagePurpose, ")");
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.WaitinglistApplyRequest", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("company", false);
            pluginGeneratedSerialDescriptor.addElement("jobTitle", false);
            pluginGeneratedSerialDescriptor.addElement("sourceChannel", false);
            pluginGeneratedSerialDescriptor.addElement("usagePurpose", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // There is one plain string serializer per element, in descriptor order, and none is
            // wrapped to accept null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final WaitinglistApplyRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int i = 0;
            String strDecodeStringElement = null;
            String strDecodeStringElement2 = null;
            String strDecodeStringElement3 = null;
            String strDecodeStringElement4 = null;
            String strDecodeStringElement5 = null;
            boolean z = true;
            // Loops until the decoder returns -1, storing each element by its index and setting
            // its bit: email 1, company 2, jobTitle 4, sourceChannel 8, usagePurpose 16. A
            // repeated key overwrites the earlier string but sets the same bit.
            while (z) {
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        strDecodeStringElement = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        strDecodeStringElement2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        strDecodeStringElement3 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        strDecodeStringElement4 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        strDecodeStringElement5 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 stops decoding with UnknownFieldException
                        // rather than being skipped.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Fields that were never read are still null at this point. The constructor's mask
            // check rejects the result before those nulls can be stored.
            return new WaitinglistApplyRequest(i, strDecodeStringElement, strDecodeStringElement2, strDecodeStringElement3, strDecodeStringElement4, strDecodeStringElement5);
        }

        public final void serialize(Encoder encoder, WaitinglistApplyRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Every field is written on each call, because none has a default to compare against.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.email);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.company);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.jobTitle);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, value.sourceChannel);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, value.usagePurpose);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WaitinglistApplyRequest) value);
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
