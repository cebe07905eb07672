/*
 * Describes one image reference attached to a world-creation request and converts it to and from
 * kotlinx.serialization formats. The bitmask constructor, fed by deserialize, requires name and
 * mediaId to have been read and defaults referenceType to "reference" when it was absent. The
 * three-argument constructor takes values directly and applies no default. The nested $serializer
 * decodes the three string elements in any order while recording a mask bit for each. When
 * encoding, it always writes name and mediaId and omits referenceType when it equals "reference",
 * unless the encoder asks for defaults.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CreateWorldImageAsset {
    public final String name;
    public final String mediaId;
    public final String referenceType;

    // Each bit of seenFields marks a decoded element; name and mediaId are required.
    public CreateWorldImageAsset(int seenFields, String name, String mediaId, String referenceType) {
        // Mask 3 covers bit 1 (name) and bit 2 (mediaId). For example, input carrying only name
        // gives seenFields 1, and 1 & 3 = 1 ≠ 3, so the mask, the required bits and the descriptor
        // go to EmptyTypeArguments.throwMissingFieldException.
        if (3 != (seenFields & 3)) {
            EmptyTypeArguments.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // The explicit throw means construction cannot continue with a required field missing,
            // even if the helper returns normally.
            throw null;
        }
        this.name = name;
        this.mediaId = mediaId;
        // Bit 4 is referenceType. Without it the field becomes "reference", the same value
        // serialize omits, so decoding such output restores it.
        if ((seenFields & 4) == 0) {
            this.referenceType = "reference";
            return;
        }
        this.referenceType = referenceType;
    }
    public CreateWorldImageAsset(String name, String mediaId, String referenceType) { 
        // Direct constructor with no mask: referenceType gets no default here, so callers must
        // pass the value they want, such as "reference".
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        this.name = name;
        this.mediaId = mediaId;
        this.referenceType = referenceType;
    }
    @Override
    public int hashCode() {
        // Multiplies name's hash by 31 and combines it with mediaId through
        // HashCombiner.combineHash, then adds referenceType's hash. name and referenceType are
        // dereferenced without null checks, so both must be non-null when hashing.
        final int temp = HashCombiner.combineHash(name.hashCode() * 31, 31, mediaId);
        return referenceType.hashCode() + temp;
    }
    @Override
    public boolean equals(final Object other) {
        // Compares the same three fields that hashCode uses, so equal assets produce equal hashes.
        if(this == other) {
            return true;
        }
        if(!((other instanceof CreateWorldImageAsset))) {
            return false;
        }
        final CreateWorldImageAsset o = (CreateWorldImageAsset) other;
        if(!Intrinsics.areEqual(name, o.name)) {
            return false;
        }
        if(!Intrinsics.areEqual(mediaId, o.mediaId)) {
            return false;
        }
        if(!Intrinsics.areEqual(referenceType, o.referenceType)) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        // HashCombiner.appendAndFinish is given the builder, referenceType and the closing ")" to
        // produce the final text.
        return HashCombiner.appendAndFinish(new StringBuilder("CreateWorldImageAsset(name=").append(name).append(", mediaId=").append(mediaId).append(", referenceType="), referenceType, ")");
    }
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Only referenceType (index 2) is optional. The order here fixes the indices used by
            // deserialize, serialize and the mask bits.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.CreateWorldImageAsset", INSTANCE, 3);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("mediaId", false);
            pluginDescriptor.addElement("referenceType", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}
        @Override
        public final KSerializer[] childSerializers() {
            // All three elements are non-null strings, with one serializer per descriptor index.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final CreateWorldImageAsset deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDescriptor = $serializer.descriptor;
            final CompositeDecoder d = decoder.beginStructure(serialDescriptor);
            String s = null;
            boolean b = true;
            String s2 = null;
            String s3 = null;
            int i = 0;
            // Reads elements in whatever order the decoder yields them until -1. A missing name or
            // mediaId is not detected here but by the mask check in the constructor.
            while(b) {
                final int index = d.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        b = false;
                        break;
                    }
                    case 0: {
                        s = d.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    }
                    case 1: {
                        s2 = d.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    }
                    case 2: {
                        s3 = d.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    }
                    default: {
                        // An index outside 0–2 stops decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            d.endStructure(serialDescriptor);
            return new CreateWorldImageAsset(i, s, s2, s3);
        }
        public final void serialize(final Encoder encoder, final CreateWorldImageAsset value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output2 = encoder.beginStructure(serialDesc);
            // name and mediaId are required, so they are written every time, without a default
            // check.
            output2.encodeStringElement(serialDesc, 0, value.name);
            output2.encodeStringElement(serialDesc, 1, value.mediaId);
            // Leaving out the default "reference" keeps the output short; decoding puts the value
            // back through the constructor's bit-4 branch.
            if(output2.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.referenceType, "reference")) {
                output2.encodeStringElement(serialDesc, 2, value.referenceType);
            }
            output2.endStructure(serialDesc);
        }
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Untyped bridge required by GeneratedSerializer; any value that is not a
            // CreateWorldImageAsset fails the cast.
            serialize(encoder, (CreateWorldImageAsset) value);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no argument serializers to report.
            return EmptyTypeArguments.EMPTY;
        }
    }
}
