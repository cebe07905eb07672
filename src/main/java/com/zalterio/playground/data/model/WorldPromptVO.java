/*
 * Holds one prompt as an immutable pair of nullable strings, with a nested kotlinx.serialization
 * serializer for element 0 (promptType) and element 1 (promptContent). Decoding marks each element
 * read as a bit in a mask, and the constructor sets any absent element to null. Encoding omits a
 * null element unless the format asks for defaults. WorldListItemVO's serializer decodes each item
 * of its prompts list through this serializer.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import O3.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WorldPromptVO {
    public static final Companion Companion = new Companion();
    /**
     * Both fields may be null, and null is also their value when the key is absent.
     */
    public final String promptType;
    public final String promptContent;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Two elements, added below in index order; the count must match the number of
            // addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.WorldPromptVO", INSTANCE, 2);
            // Both elements are optional, so input missing either key still decodes.
            pluginDescriptor.addElement("promptType", true);
            pluginDescriptor.addElement("promptContent", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both elements use a nullable string serializer, listed in index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public WorldPromptVO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

            boolean decoding = true;
            String promptType = null;
            // Bit 0 marks promptType and bit 1 marks promptContent; for example, both present
            // gives seen = 3.
            int seen = 0;
            String promptContent = null;
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 ends the structure, indices 0 and 1 are read, and any other index throws
                // UnknownFieldException.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    promptType = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, promptType);
                    seen |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    promptContent = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, promptContent);
                    seen |= 2;
                }

                // endStructure runs before the object is built so the format can finish the
                // structure.
                if (!decoding) {
                    beginStructure.endStructure(descriptor2);
                    return new WorldPromptVO(seen, promptType, promptContent);
                }
            }
        }

        public void serialize(Encoder encoder, WorldPromptVO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);

            String promptType = value.promptType;
            // Null is the default, so a null field is skipped unless defaults are forced. With
            // both fields null and no forced defaults, the output has no elements.
            if (shouldEncodeElementDefault || promptType != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, promptType);
            }
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(descriptor2, 1);

            String promptContent = value.promptContent;
            if (shouldEncodeElementDefault2 || promptContent != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, promptContent);
            }
            beginStructure.endStructure(descriptor2);
        }

        /**
         * Untyped bridge that casts and delegates; any other type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WorldPromptVO) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Equal when both fields match, with two nulls counting as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorldPromptVO)) {
            return false;
        } else {
            WorldPromptVO that = (WorldPromptVO) other;
            if (!Intrinsics.areEqual(this.promptType, that.promptType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.promptContent, that.promptContent);
            }
        }
    }

    /**
     * Null fields contribute 0. For example, promptType "a" (hash 97) with a null promptContent
     * gives 97 * 31 + 0 = 3007.
     */
    @Override
    public final int hashCode() {
        int result = this.promptType != null ? this.promptType.hashCode() : 0;
        return result * 31 + (this.promptContent != null ? this.promptContent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WorldPromptVO(promptType=" + this.promptType + ", promptContent=" + this.promptContent + ")";
    }

    // Bit n of seen1 marks element n as present; absent elements default to null.
    public WorldPromptVO(int seen1, String promptType, String promptContent) {
        // Example: seen1 = 2 keeps promptContent and sets promptType to null, even if a value was
        // passed.
        if ((seen1 & 1) == 0) {
            this.promptType = null;
        } else {
            this.promptType = promptType;
        }
        if ((seen1 & 2) == 0) {
            this.promptContent = null;
        } else {
            this.promptContent = promptContent;
        }
    }
}
