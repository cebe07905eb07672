/*
 * Holds an id and a status and supplies a kotlinx.serialization serializer for them.
 * $serializer.deserialize reads keyed elements in any order and records each one it sees in a bit
 * mask. It then passes the mask and the values to the mask-taking constructor, which uses 0 for
 * any field left out. serialize skips fields still at 0 unless the format asks for defaults, so a
 * 0 id or status can travel as an absent key and still decode back to 0. equals, hashCode and
 * toString cover both fields.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import O3.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreditsApplicationSubmitResult {

    /**
     * Shared Companion whose serializer() returns the single $serializer instance, the way callers
     * reach this class's serializer.
     */
    public static final Companion Companion = new Companion();

    public final long id;

    public final int status;

    /**
     * Singleton serializer. The descriptor indexes 0 for id and 1 for status are the numbers
     * deserialize branches on, and childSerializers lists the element serializers in that same
     * order.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.CreditsApplicationSubmitResult", $serializer, 2);
            // The true argument marks the element optional, so a payload without id or status
            // still decodes instead of failing on a missing field.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("status", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CreditsApplicationSubmitResult deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            long id = 0;
            boolean reading = true;
            int status = 0;
            int presentFields = 0;
            while (reading) {
                // decodeElementIndex gives the next element's descriptor index, or -1 once the
                // object ends; any index other than 0 or 1 is refused with UnknownFieldException.
                // A key that appears twice simply overwrites the earlier value.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    status = input.decodeIntElement(serialDesc, 1);
                    presentFields |= 2;
                } else {
                    id = input.decodeLongElement(serialDesc, 0);
                    presentFields |= 1;
                }
            }
            input.endStructure(serialDesc);
            // Status comes before id here, matching the constructor's parameter order. Example: a
            // payload holding only status 3 gives mask 2, so the result is id 0 and status 3.
            return new CreditsApplicationSubmitResult(presentFields, status, id);
        }

        public final void serialize(Encoder encoder, CreditsApplicationSubmitResult value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Fields still at their default are only written when the format asks for defaults
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.id != 0) {
                output.encodeLongElement(serialDesc, 0, value.id);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.status != 0) {
                output.encodeIntElement(serialDesc, 1, value.status);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; it casts and delegates, so a value of any other type fails with
            // ClassCastException.
            serialize(encoder, (CreditsApplicationSubmitResult) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditsApplicationSubmitResult)) {
            return false;
        }
        CreditsApplicationSubmitResult other = (CreditsApplicationSubmitResult) obj;
        return this.id == other.id && this.status == other.status;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id hash by 31 and adds the status hash: id 1 and status 2 give 1*31+2 =
        // 33.
        return (Long.hashCode(this.id) * 31) + Integer.hashCode(this.status);
    }

    @Override
    public final String toString() {
        return "CreditsApplicationSubmitResult(id=" + this.id + ", status=" + this.status + ")";
    }

    // Bits of presentFields mark the decoded fields; missing ones get their defaults
    public CreditsApplicationSubmitResult(int presentFields, int status, long id) {
        // Bit value 1 stands for id and 2 for status, the same bits deserialize sets with |=.
        if ((presentFields & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0;
        }
        if ((presentFields & 2) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }
    }
}
