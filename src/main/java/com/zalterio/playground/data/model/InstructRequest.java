/*
 * Carries an instruction for a travel session, together with a command and a sequence number, and
 * converts it to and from kotlinx.serialization formats. The nested $serializer declares travelId
 * and instruction as required and cmd and seq as optional. Deserialize collects the values plus a
 * bitmask of seen elements and passes both to the bitmask constructor, which rejects input missing
 * a required field and fills defaults for the rest. The two-argument constructor builds the same
 * defaults directly for callers: "move" for the command and the current clock time in milliseconds
 * for seq.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.LongSerializer;
import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.markers.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class InstructRequest {

    public static final Companion Companion = new Companion();
    public final String command;
    public final String instruction;
    public final long seq;
    public final String travelId;

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.InstructRequest", INSTANCE, 4);
            // The false flag marks travelId and instruction as required, which the constructor
            // enforces by checking bits 1 and 2. The command field appears on the wire under the
            // name cmd.
            generatedDescriptor.addElement("travelId", false);
            generatedDescriptor.addElement("instruction", false);
            generatedDescriptor.addElement("cmd", true);
            generatedDescriptor.addElement("seq", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element serializers in descriptor order: three non-nullable strings and a long, so
            // an explicit null for any of the strings fails decoding.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
        }

        @Override
        public final InstructRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            String travelId = null;
            String instruction = null;
            String command = null;
            int seenFields = 0;
            long seq = 0;
            // Sets one bit per element index (1 for travelId, 2 for instruction, 4 for cmd, 8 for
            // seq); a return value of -1 from decodeElementIndex ends the loop.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        travelId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                    } else if (decodeElementIndex == 1) {
                        instruction = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                    } else if (decodeElementIndex == 2) {
                        command = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                    } else if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        seq = beginStructure.decodeLongElement(serialDescriptor, 3);
                        seenFields |= 8;
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new InstructRequest(seenFields, travelId, instruction, command, seq);
        }

        public final void serialize(Encoder encoder, InstructRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The two required elements are always written; only cmd and seq below may be left
            // out.
            beginStructure.encodeStringElement(serialDescriptor, 0, value.travelId);
            beginStructure.encodeStringElement(serialDescriptor, 1, value.instruction);
            // cmd is left out when the encoder does not force defaults and the value is "move",
            // because decoding an absent cmd restores "move".
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.command, "move")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, value.command);
            }
            // seq is left out only when defaults are not forced and it equals the clock reading
            // taken at this point. An absent seq decodes to the clock time at decode, not to the
            // encoded value.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.seq != System.currentTimeMillis()) {
                beginStructure.encodeLongElement(serialDescriptor, 3, value.seq);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InstructRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bitmask constructor used by deserialize; bit meanings match the decode loop.
     */
    public InstructRequest(int seenFields, String travelId, String instruction, String command, long seq) {
        // The value 3 is the mask of the two required bits. For example, input with only travelId
        // gives seenFields = 1, and 1 & 3 = 1, so the mask, the required mask and the descriptor
        // go to throwMissingField.
        if (3 != (seenFields & 3)) {
            EmptyTypeArguments.throwMissingField(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // throw null stops the constructor from continuing on this path, so the final fields
            // below are never assigned from incomplete input.
            throw null;
        }
        this.travelId = travelId;
        this.instruction = instruction;
        if ((seenFields & 4) == 0) {
            this.command = "move";
        } else {
            this.command = command;
        }
        // An absent seq takes the clock time at construction, so two decodes of the same input
        // without seq can differ in seq and therefore in equals.
        if ((seenFields & 8) == 0) {
            this.seq = System.currentTimeMillis();
        } else {
            this.seq = seq;
        }
    }

    /**
     * Caller-facing constructor: cmd is fixed to "move" and seq to the current time in
     * milliseconds, which is read before the null check on instruction.
     */
    public InstructRequest(String travelId, String instruction) {
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        this.travelId = travelId;
        this.instruction = instruction;
        this.command = "move";
        this.seq = currentTimeMillis;
    }

    @Override
    public final String toString() {
        // Prints the command under its wire name, cmd, rather than the field name.
        StringBuilder builder = new StringBuilder("InstructRequest(travelId=").append(this.travelId).append(", instruction=").append(this.instruction).append(", cmd=").append(this.command).append(", seq=");
        return HashCombiner.appendLongAndClose(this.seq, ")", builder);
    }

    @Override
    public final int hashCode() {
        // Folds travelId, instruction and command with multiplier 31 through HashCombiner.combine,
        // then adds Long.hashCode(seq). seq therefore takes part in both hashCode and equals.
        int combined = HashCombiner.combine(HashCombiner.combine(this.travelId.hashCode() * 31, 31, this.instruction), 31, this.command);
        return Long.hashCode(this.seq) + combined;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstructRequest)) {
            return false;
        }
        InstructRequest other = (InstructRequest) obj;
        if (!Intrinsics.areEqual(this.travelId, other.travelId) || !Intrinsics.areEqual(this.instruction, other.instruction) || !Intrinsics.areEqual(this.command, other.command) || this.seq != other.seq) {
            return false;
        }
        return true;
    }
}
