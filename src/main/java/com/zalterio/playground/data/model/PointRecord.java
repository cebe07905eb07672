/*
 * Holds one record: an optional numeric id, a transaction time, type and source text, a count and
 * an expiry time, with each numeric value paired with its own display string. It carries its own
 * kotlinx.serialization serializer. deserialize collects elements in input order into locals,
 * marks each one seen in a nine-bit mask and hands everything to the constructor, which keeps the
 * decoded values and substitutes null, 0 or the empty string for the rest. serialize writes only
 * non-default values unless the format asks for defaults. The static descriptor fixes indexes 0 to
 * 8 for all of these paths.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import O3.c_2;

import c4.i_2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PointRecord {
    public static final Companion Companion = new Companion();

    /**
     * The only nullable field. Its default is null rather than 0, and it is the one element that
     * is decoded and encoded through the nullable serializer path.
     */
    public final Long recordId;
    public final long transactionTime;
    public final String transactionTimeDisplay;
    public final String transactionType;
    public final String sourceTypeDesc;
    /**
     * The display strings are separate inputs; nothing in this class derives them from
     * transactionTime, count or expireTime.
     */
    public final long count;
    public final String countDisplay;
    public final long expireTime;
    public final String expireTimeDisplay;

    // Each bit of seenFields marks a property present in the input; missing ones get their defaults.
    public PointRecord(int seenFields, Long recordId, long transactionTime, String transactionTimeDisplay, String transactionType, String sourceTypeDesc, long count, String countDisplay, long expireTime, String expireTimeDisplay) {
        // Bits run 1, 2, 4 up to 256 in declaration order. Example: input with recordId and count
        // sets 1 | 32 = 33. The other seven fields take 0 or the empty string, and recordId keeps
        // whatever was decoded, including an explicit null.
        this.recordId = (seenFields & 1) == 0 ? null : recordId;
        if ((seenFields & 2) == 0) {
            this.transactionTime = 0L;
        } else {
            this.transactionTime = transactionTime;
        }
        if ((seenFields & 4) == 0) {
            this.transactionTimeDisplay = "";
        } else {
            this.transactionTimeDisplay = transactionTimeDisplay;
        }
        if ((seenFields & 8) == 0) {
            this.transactionType = "";
        } else {
            this.transactionType = transactionType;
        }
        if ((seenFields & 16) == 0) {
            this.sourceTypeDesc = "";
        } else {
            this.sourceTypeDesc = sourceTypeDesc;
        }
        if ((seenFields & 32) == 0) {
            this.count = 0L;
        } else {
            this.count = count;
        }
        if ((seenFields & 64) == 0) {
            this.countDisplay = "";
        } else {
            this.countDisplay = countDisplay;
        }
        if ((seenFields & 128) == 0) {
            this.expireTime = 0L;
        } else {
            this.expireTime = expireTime;
        }
        if ((seenFields & 256) == 0) {
            this.expireTimeDisplay = "";
        } else {
            this.expireTimeDisplay = expireTimeDisplay;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all nine fields. recordId goes through areEqual, so two nulls count as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointRecord)) {
            return false;
        }
        PointRecord pointRecord = (PointRecord) obj;
        if (!Intrinsics.areEqual(this.recordId, pointRecord.recordId)) {
            return false;
        }
        if (this.transactionTime != pointRecord.transactionTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionTimeDisplay, pointRecord.transactionTimeDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionType, pointRecord.transactionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceTypeDesc, pointRecord.sourceTypeDesc)) {
            return false;
        }
        if (this.count != pointRecord.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countDisplay, pointRecord.countDisplay)) {
            return false;
        }
        if (this.expireTime != pointRecord.expireTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireTimeDisplay, pointRecord.expireTimeDisplay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long recordId = this.recordId;
        // Starts from the recordId hash, with null counting as 0, then folds in the remaining
        // fields in declaration order through the helper calls. Every field that equals compares
        // therefore affects the result.
        int hash = i_2.b((recordId == null ? 0 : recordId.hashCode()) * 31, 31, this.transactionTime);
        // expireTimeDisplay is added last, outside the helper chain. The display strings must be
        // non-null, which deserialize guarantees by substituting empty strings.
        return this.expireTimeDisplay.hashCode() + i_2.b(HashCombiner.combineString(i_2.b(HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(hash, 31, this.transactionTimeDisplay), 31, this.transactionType), 31, this.sourceTypeDesc), 31, this.count), 31, this.countDisplay), 31, this.expireTime);
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order. recordId prints as null when absent.
        StringBuilder sb = new StringBuilder("PointRecord(recordId=");
        sb.append(this.recordId);
        sb.append(", transactionTime=");
        sb.append(this.transactionTime);
        sb.append(", transactionTimeDisplay=");
        sb.append(this.transactionTimeDisplay);
        sb.append(", transactionType=");
        sb.append(this.transactionType);
        sb.append(", sourceTypeDesc=");
        sb.append(this.sourceTypeDesc);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", countDisplay=");
        sb.append(this.countDisplay);
        sb.append(", expireTime=");
        sb.append(this.expireTime);
        sb.append(", expireTimeDisplay=");
        return HashCombiner.finishString(sb, this.expireTimeDisplay, ")");
    }

    public static final class Companion {
        /**
         * Each call returns the one shared INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            // Nine elements, whose order sets indexes 0 to 8. The switch in deserialize, the
            // encode calls in serialize and the array in childSerializers all mirror this order.
            // Each element is marked optional, so the input may omit any of them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.PointRecord", INSTANCE, 9);
            serialDescriptor.addElement("recordId", true);
            serialDescriptor.addElement("transactionTime", true);
            serialDescriptor.addElement("transactionTimeDisplay", true);
            serialDescriptor.addElement("transactionType", true);
            serialDescriptor.addElement("sourceTypeDesc", true);
            serialDescriptor.addElement("count", true);
            serialDescriptor.addElement("countDisplay", true);
            serialDescriptor.addElement("expireTime", true);
            serialDescriptor.addElement("expireTimeDisplay", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PointRecord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The locals start at the same values the constructor uses as defaults, but only
            // seenFields decides whether a decoded value or a default is kept.
            int seenFields = 0;
            Long recordId = null;
            String transactionTimeDisplay = null;
            String transactionType = null;
            String sourceTypeDesc = null;
            String countDisplay = null;
            String expireTimeDisplay = null;
            long transactionTime = 0L;
            long count = 0L;
            long expireTime = 0L;
            boolean reading = true;
            while (reading) {
                // The loop runs until the decoder returns -1. Elements arrive in input order, not
                // descriptor order. If an index comes twice, the later value overwrites the
                // earlier one and the same bit is set again.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passes the current recordId as the previous value and accepts an
                        // explicit null from the input. A null still sets bit 1, so the
                        // constructor keeps it, which matches the default anyway.
                        recordId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, recordId);
                        seenFields |= 1;
                        break;
                    case 1:
                        transactionTime = composite.decodeLongElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        transactionTimeDisplay = composite.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        transactionType = composite.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        sourceTypeDesc = composite.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        count = composite.decodeLongElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        countDisplay = composite.decodeStringElement(serialDescriptor, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        expireTime = composite.decodeLongElement(serialDescriptor, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        expireTimeDisplay = composite.decodeStringElement(serialDescriptor, 8);
                        seenFields |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 means the decoder produced an element this
                        // descriptor does not define.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure; this must happen before the object is
            // built.
            composite.endStructure(serialDescriptor);
            return new PointRecord(seenFields, recordId, transactionTime, transactionTimeDisplay, transactionType, sourceTypeDesc, count, countDisplay, expireTime, expireTimeDisplay);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 wraps LongSerializer as nullable to match the Long recordId. The other
            // entries follow the long and string types of indexes 1 to 8.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), longSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, longSerializer, stringSerializer};
        }

        public final void serialize(Encoder encoder, PointRecord value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // A property is written only if it differs from its default or the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value.recordId != null) {
                // Example: a null recordId with defaults off skips this element. A non-null id, or
                // defaults on, writes it, and a null written this way goes through the nullable
                // path.
                composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, value.recordId);
            }
            // Numeric fields default to 0, so a transactionTime of 0 is left out unless defaults
            // are requested. On decode the clear bit restores 0.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.transactionTime != 0) {
                composite.encodeLongElement(serialDescriptor, 1, value.transactionTime);
            }
            // String fields default to the empty string, so a blank transactionTimeDisplay is
            // omitted in the same way.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.transactionTimeDisplay, "")) {
                composite.encodeStringElement(serialDescriptor, 2, value.transactionTimeDisplay);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.transactionType, "")) {
                composite.encodeStringElement(serialDescriptor, 3, value.transactionType);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.sourceTypeDesc, "")) {
                composite.encodeStringElement(serialDescriptor, 4, value.sourceTypeDesc);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || value.count != 0) {
                composite.encodeLongElement(serialDescriptor, 5, value.count);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.countDisplay, "")) {
                composite.encodeStringElement(serialDescriptor, 6, value.countDisplay);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || value.expireTime != 0) {
                composite.encodeLongElement(serialDescriptor, 7, value.expireTime);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(value.expireTimeDisplay, "")) {
                composite.encodeStringElement(serialDescriptor, 8, value.expireTimeDisplay);
            }
            // Closes the structure opened above; every encode call must come before it.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (PointRecord) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
