/*
 * Models one credits application record and its kotlinx.serialization serializer. Decoding reads
 * elements by index in whatever order the input gives them and records each one read in a bitmask.
 * It then passes the values and the mask to the constructor, which puts a default in place of each
 * element that was absent. Encoding works the other way: each field is written only when it
 * differs from that same default or when the format asks for defaults. The defaults in the
 * constructor and in serialize must therefore match, or a round trip would not restore an equal
 * object.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import hashing.HashMath;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Immutable: every field is final and is set only by the bitmask constructor, the class's only
 * constructor, so callers building one by hand must supply a mask too.
 */
public final class CreditsApplicationItem {
    public static final Companion Companion = new Companion();

    public final long id;
    public final String uid;
    public final int identityType;
    public final int status;
    public final Long amount;
    public final String createdAt;
    public final String processedAt;

    // Each bit of seen marks a decoded field; fields whose bit is missing take their defaults.
    public CreditsApplicationItem(int seen, long id, String uid, int identityType, int status, Long amount, String createdAt, String processedAt) {
        this.id = (seen & 1) == 0 ? 0L : id;
        this.uid = (seen & 2) == 0 ? "" : uid;
        // identityType is the one numeric field whose default is 3 rather than 0, and serialize
        // tests against 3 as well, so both places must change together; e.g. seen = 9 (bits 1 and
        // 8) keeps id and status, while uid becomes "" and identityType becomes 3.
        this.identityType = (seen & 4) == 0 ? 3 : identityType;
        this.status = (seen & 8) == 0 ? 0 : status;
        // amount and processedAt default to null rather than to a value, matching their nullable
        // serializers.
        this.amount = (seen & 0x10) == 0 ? null : amount;
        this.createdAt = (seen & 0x20) == 0 ? "" : createdAt;
        this.processedAt = (seen & 0x40) == 0 ? null : processedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditsApplicationItem)) {
            return false;
        }
        CreditsApplicationItem other = (CreditsApplicationItem) o;
        // Fields are compared in declaration order, primitives with != and references through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, other.uid)) {
            return false;
        }
        if (this.identityType != other.identityType) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processedAt, other.processedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id and takes in each later field in declaration order with
        // multiplier 31; amount and processedAt contribute 0 when null, so objects that are equal
        // under equals get equal hashes.
        int hash = Long.hashCode(this.id) * 31;
        int hash2 = HashCombiner.combineString(hash, 31, this.uid);
        int hash3 = HashMath.combineInt(this.identityType, hash2, 31);
        int hash4 = HashMath.combineInt(this.status, hash3, 31);
        Long amount = this.amount;
        int amountHash = (amount != null ? amount.hashCode() : 0);
        int hash5 = HashCombiner.combineString((hash4 + amountHash) * 31, 31, this.createdAt);
        String processedAt = this.processedAt;
        int processedAtHash = (processedAt != null ? processedAt.hashCode() : 0);
        return hash5 + processedAtHash;
    }

    @Override
    public final String toString() {
        return "CreditsApplicationItem(id=" + this.id + ", uid=" + this.uid + ", identityType=" + this.identityType
                + ", status=" + this.status + ", amount=" + this.amount + ", createdAt=" + this.createdAt
                + ", processedAt=" + this.processedAt + ")";
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton, so every caller encodes and decodes with the
         * same descriptor.
         */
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
            // The count 7 must equal the number of addElement calls, whose order fixes the indices
            // used in deserialize, serialize and childSerializers; true marks each element
            // optional, so input may leave any of them out.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.CreditsApplicationItem", INSTANCE, 7);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("uid", true);
            pluginDescriptor.addElement("identityType", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("amount", true);
            pluginDescriptor.addElement("createdAt", true);
            pluginDescriptor.addElement("processedAt", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final CreditsApplicationItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);

            // These starting values are placeholders: identityType starts at 0 here, but if its
            // element never arrives bit 4 stays clear and the constructor uses 3 instead.
            String processedAt = null;
            int seen = 0;
            int identityType = 0;
            int status = 0;
            String uid = null;
            Long amount = null;
            String createdAt = null;
            long id = 0L;

            int more = 1;
            while (more != 0) {
                // decodeElementIndex gives the index of the next element in the input, or -1 when
                // the structure ends, which stops the loop; any index outside 0..6 throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        more = 0;
                        break;

                    case 0:
                        id = composite.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        uid = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        identityType = composite.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        status = composite.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The current amount is passed as the previous value for the decoder; an
                        // explicit null in the input still sets bit 16 but leaves amount null, the
                        // same as its default.
                        amount = (Long) composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, amount);
                        seen |= 16;
                        break;
                    case 5:
                        createdAt = composite.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        processedAt = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, processedAt);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure opened by beginStructure is closed only after every element has been
            // read, and before the object is built.
            composite.endStructure(descriptor);
            return new CreditsApplicationItem(seen, id, uid, identityType, status, amount, createdAt, processedAt);
        }

        public final void serialize(Encoder encoder, CreditsApplicationItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compEnc = encoder.beginStructure(serialDescriptor);
            // Each element is written only if the format wants defaults or the value differs from
            // its constructor default; an item with id 0, uid "" and identityType 3 writes none of
            // those three unless defaults are requested.
            if (compEnc.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0L) {
                compEnc.encodeLongElement(serialDescriptor, 0, value.id);
            }
            if (compEnc.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.uid, "")) {
                compEnc.encodeStringElement(serialDescriptor, 1, value.uid);
            }
            if (compEnc.shouldEncodeElementDefault(serialDescriptor, 2) || value.identityType != 3) {
                compEnc.encodeIntElement(serialDescriptor, 2, value.identityType);
            }
            if (compEnc.shouldEncodeElementDefault(serialDescriptor, 3) || value.status != 0) {
                compEnc.encodeIntElement(serialDescriptor, 3, value.status);
            }
            if (compEnc.shouldEncodeElementDefault(serialDescriptor, 4) || value.amount != null) {
                compEnc.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, value.amount);
            }
            if (compEnc.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.createdAt, "")) {
                compEnc.encodeStringElement(serialDescriptor, 5, value.createdAt);
            }
            if (compEnc.shouldEncodeElementDefault(serialDescriptor, 6) || value.processedAt != null) {
                compEnc.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.processedAt);
            }
            compEnc.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreditsApplicationItem) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor indices 0..6, and the nullable wrappers at indices 4 and 6
            // allow null amount and processedAt.
            return new KSerializer[]{longSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }
    }
}
