/*
 * A model with one optional string, content, and a hand-written serializer. Decoding starts
 * content at "" and overwrites it when the key is present. Encoding may leave out an empty
 * content, so a round trip of "" still gives "".
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** One instruction the user gave during a story travel (TravelStatusResponse.userInstructions); content defaults to "". */
public final class UserInstruction {
    public static final Companion Companion = new Companion();
    /**
     * When the serializer builds the value it is never null, because it starts from "" and decodes
     * a non-null string.
     */
    public final String content;

    public UserInstruction(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both depend only on content, so two instructions with the same
        // text are equal.
        return obj instanceof UserInstruction && content.equals(((UserInstruction) obj).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return "UserInstruction(content=" + content + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element. The true passed to addElement marks content optional, so a missing key
            // is not an error.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.UserInstruction", INSTANCE, 1);
            generated.addElement("content", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Matches the type of element 0 in the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public UserInstruction deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // This default is used when the key is absent; for example, {} decodes to
            // UserInstruction(content="").
            String content = "";
            // Loops until DECODE_DONE. Element 0 is the only declared index, so any other index
            // fails with UnknownFieldException.
            for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                content = input.decodeStringElement(descriptor, 0);
            }
            input.endStructure(descriptor);
            return new UserInstruction(content);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            UserInstruction instruction = (UserInstruction) value;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Content is written unless it equals the default "" and the encoder allows defaults
            // to be skipped. With Json's encodeDefaults off, "" gives {} and "hi" gives
            // {"content":"hi"}.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !instruction.content.isEmpty()) {
                output.encodeStringElement(descriptor, 0, instruction.content);
            }
            output.endStructure(descriptor);
        }
    }
}
