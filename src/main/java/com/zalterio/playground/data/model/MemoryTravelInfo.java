/*
 * Describes a travel record with four strings and carries the kotlinx.serialization serializer
 * that reads and writes them. deserialize records which elements arrived in a four-bit mask. The
 * constructor fills the missing ones with defaults: empty strings for the id and world fields, and
 * "wander" for mode. serialize writes an element only when it differs from that default or the
 * format requests defaults, so a round trip through a format that omits defaults rebuilds an equal
 * object. The descriptor order, not the order the fields are declared in, fixes the element
 * indices and mask bits.
 */
package com.zalterio.playground.data.model;

import annotations.Serializable2;

import app.compose.focus.HashCombiner;
import app.serializers.EmptyTypeArguments;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MemoryTravelInfo {

    public static final Companion Companion = new Companion();

    /**
     * Element index 0, mask bit value 1; an empty string when absent.
     */
    public final String encryptedTravelId;

    /**
     * Element index 3, mask bit value 8; "wander" when absent, the only non-empty default in this
     * class.
     */
    public final String mode;

    /**
     * Element index 1, mask bit value 2; an empty string when absent.
     */
    public final String worldId;

    /**
     * Element index 2, mask bit value 4; an empty string when absent.
     */
    public final String worldName;

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // All four elements are optional, so any subset may appear in the input. They are
            // added in the order encryptedTravelId, worldId, worldName, mode, which differs from
            // the order the fields are declared in.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.MemoryTravelInfo", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("encryptedTravelId", true);
            pluginGeneratedSerialDescriptor.addElement("worldId", true);
            pluginGeneratedSerialDescriptor.addElement("worldName", true);
            pluginGeneratedSerialDescriptor.addElement("mode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final MemoryTravelInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Index of the last element, mode. The final branch compares against it, and it is
            // reset to 3 after each element.
            int i = 3;
            String encryptedTravelId = null;
            String worldId = null;
            String worldName = null;
            String mode = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // -1 marks the end of the structure. An index above 3 falls through to the last
                // branch and raises UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Every element here is read with decodeStringElement, which yields a non-null
                    // String. Bits 1, 2, 4 and 8 mark the four indices in turn.
                    encryptedTravelId = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    worldId = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    worldName = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    if (index != i) {
                        throw new UnknownFieldException(index);
                    }
                    mode = input.decodeStringElement(serialDescriptor, i);
                    mask |= 8;
                }
                i = 3;
            }
            input.endStructure(serialDescriptor);
            // Example: input carrying only worldId and mode sets bit values 2 and 8, giving mask
            // 10. encryptedTravelId and worldName then fall back to empty strings.
            return new MemoryTravelInfo(mask, encryptedTravelId, worldId, worldName, mode);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            MemoryTravelInfo memoryTravelInfo = (MemoryTravelInfo) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(memoryTravelInfo, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // When the format does not ask for defaults, each element is compared with the
            // constructor's default and skipped if equal. In that mode an empty encryptedTravelId
            // is never written.
            boolean encodeTravelId = output.shouldEncodeElementDefault(serialDescriptor, 0);
            String encryptedTravelId = memoryTravelInfo.encryptedTravelId;
            if (encodeTravelId || !Intrinsics.areEqual(encryptedTravelId, "")) {
                output.encodeStringElement(serialDescriptor, 0, encryptedTravelId);
            }
            boolean encodeWorldId = output.shouldEncodeElementDefault(serialDescriptor, 1);
            String worldId = memoryTravelInfo.worldId;
            if (encodeWorldId || !Intrinsics.areEqual(worldId, "")) {
                output.encodeStringElement(serialDescriptor, 1, worldId);
            }
            boolean encodeWorldName = output.shouldEncodeElementDefault(serialDescriptor, 2);
            String worldName = memoryTravelInfo.worldName;
            if (encodeWorldName || !Intrinsics.areEqual(worldName, "")) {
                output.encodeStringElement(serialDescriptor, 2, worldName);
            }
            boolean encodeMode = output.shouldEncodeElementDefault(serialDescriptor, 3);
            String mode = memoryTravelInfo.mode;
            // mode is compared against "wander", the same value the constructor substitutes. An
            // omitted mode therefore decodes back to the value it had, but this holds only while
            // both literals stay in step.
            if (encodeMode || !Intrinsics.areEqual(mode, "wander")) {
                output.encodeStringElement(serialDescriptor, 3, mode);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            // Four non-nullable String serializers in descriptor order, matching the
            // decodeStringElement calls in deserialize.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }
    }

    public static final class Companion {

        public final KSerializer<MemoryTravelInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Receives the mask from deserialize. Each cleared bit replaces the matching argument with its
     * default, so null arguments have no effect when their bit is clear. Example: mask 0 gives
     * three empty strings and mode "wander".
     */
    public MemoryTravelInfo(int i, String encryptedTravelId, String worldId, String worldName, String mode) {
        if ((i & 1) == 0) {
            this.encryptedTravelId = "";
        } else {
            this.encryptedTravelId = encryptedTravelId;
        }
        if ((i & 2) == 0) {
            this.worldId = "";
        } else {
            this.worldId = worldId;
        }
        if ((i & 4) == 0) {
            this.worldName = "";
        } else {
            this.worldName = worldName;
        }
        if ((i & 8) == 0) {
            this.mode = "wander";
        } else {
            this.mode = mode;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryTravelInfo)) {
            return false;
        }
        MemoryTravelInfo memoryTravelInfo = (MemoryTravelInfo) other;
        // Compares the four strings in turn and stops at the first mismatch.
        return Intrinsics.areEqual(this.encryptedTravelId, memoryTravelInfo.encryptedTravelId) && Intrinsics.areEqual(this.worldId, memoryTravelInfo.worldId) && Intrinsics.areEqual(this.worldName, memoryTravelInfo.worldName) && Intrinsics.areEqual(this.mode, memoryTravelInfo.mode);
    }

    @Override
    public final int hashCode() {
        // Starts from encryptedTravelId's hash times 31, then folds in worldId and worldName
        // through HashCombiner.combine with multiplier 31. mode's hash is added last without a
        // further multiply.
        return this.mode.hashCode() + HashCombiner.combine(HashCombiner.combine(this.encryptedTravelId.hashCode() * 31, 31, this.worldId), 31, this.worldName);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemoryTravelInfo(encryptedTravelId=");
        sb.append(this.encryptedTravelId);
        sb.append(", worldId=");
        sb.append(this.worldId);
        sb.append(", worldName=");
        sb.append(this.worldName);
        sb.append(", mode=");
        // HashCombiner.appendWithSuffix adds the last field and the closing parenthesis, and its
        // String result is returned directly.
        return HashCombiner.appendWithSuffix(sb, this.mode, ")");
    }
}
