/*
 * A generic page of records with a total count, page number and page size, plus a
 * kotlinx.serialization serializer parameterised by the serializer for the record type T. The
 * record serializer is supplied at runtime, so Companion.serializer(typeSerial0) builds a new
 * $serializer on each call, and that serializer wraps typeSerial0 in an ArrayListSerializer for
 * the records element. Decoding tracks the elements present in a four-bit mask. The five-argument
 * constructor substitutes total 0, page 1, size 20 and an empty list for absent elements. Encoding
 * skips elements equal to those defaults unless the format wants defaults.
 */
package com.zalterio.playground.data.model;

import annotations.Serializable2;

import hashing.HashMath;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PageResult<T> {

    public static final Companion Companion = new Companion();

    /**
     * Element index 3, mask bit value 8; EmptyList when absent.
     */
    public final List<T> records;
    /**
     * Element index 0, mask bit value 1; 0 when absent.
     */
    public final int total;

    // Builds a class-level descriptor without a serializer; the instance is not kept.
    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.PageResult", null, 4);
        classDescriptor.addElement("total", true);
        classDescriptor.addElement("pageNo", true);
        classDescriptor.addElement("pageSize", true);
        classDescriptor.addElement("records", true);
    }

    /**
     * The first argument is the presence mask from deserialize. Example: mask 9 (bit values 1 and
     * 8) keeps total and records, and sets pageNo to 1 and pageSize to 20.
     */
    public PageResult(int i, int total, int pageNo, int pageSize, List list) {
        this.total = (i & 1) == 0 ? 0 : total;
        if ((i & 2) == 0) {
            this.pageNo = 1;
        } else {
            this.pageNo = pageNo;
        }
        if ((i & 4) == 0) {
            this.pageSize = 20;
        } else {
            this.pageSize = pageSize;
        }
        if ((i & 8) == 0) {
            this.records = EmptyList.INSTANCE;
        } else {
            this.records = list;
        }
    }

    @Serializable2
    public static final class $serializer<T> implements GeneratedSerializer {
        public static final int $stable = 8;

        /**
         * Serializer for T, assigned by the public constructor. It is wrapped in an
         * ArrayListSerializer for records on every encode, decode and childSerializers call.
         */
        private KSerializer typeSerial0;

        private final SerialDescriptor descriptor;

        /**
         * Builds a per-instance descriptor with the same name and element order as the static
         * block. Every element is optional, so input may omit any of them.
         */
        private $serializer() {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.PageResult", this, 4);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("pageNo", true);
            pluginGeneratedSerialDescriptor.addElement("pageSize", true);
            pluginGeneratedSerialDescriptor.addElement("records", true);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Calls the private constructor first, so the descriptor exists before typeSerial0 is
         * stored; typeSerial0 is checked for null.
         */
        public $serializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final PageResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int total = 0;
            List list = null;
            int mask = 0;
            // pageNo and pageSize start at 0 here, but the constructor ignores these values unless
            // the matching bit is set. Absent elements therefore still become 1 and 20.
            int pageNo = 0;
            int pageSize = 0;
            while (reading) {
                // -1 ends the loop; indices above 3 throw UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    total = input.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    pageNo = input.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    pageSize = input.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    // Each decode of the records element wraps typeSerial0 in a new
                    // ArrayListSerializer and passes the current list as the previous value.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(this.typeSerial0), list);
                    mask |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input with only total 42 and a records array sets mask 1|8 = 9, so pageNo
            // becomes 1 and pageSize becomes 20 from the defaults.
            return new PageResult(mask, total, pageNo, pageSize, list);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            PageResult pageResult = (PageResult) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pageResult, "value");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer typeSerial0 = this.typeSerial0;
            Companion companion = PageResult.Companion;
            // Each int is written only when the format asks for defaults or the value differs from
            // the constructor default: 0 for total, 1 for pageNo and 20 for pageSize.
            boolean encodeTotal = output.shouldEncodeElementDefault(serialDescriptor, 0);
            int total = pageResult.total;
            if (encodeTotal || total != 0) {
                output.encodeIntElement(serialDescriptor, 0, total);
            }
            boolean encodePageNo = output.shouldEncodeElementDefault(serialDescriptor, 1);
            int pageNo = pageResult.pageNo;
            if (encodePageNo || pageNo != 1) {
                output.encodeIntElement(serialDescriptor, 1, pageNo);
            }
            boolean encodePageSize = output.shouldEncodeElementDefault(serialDescriptor, 2);
            int pageSize = pageResult.pageSize;
            if (encodePageSize || pageSize != 20) {
                output.encodeIntElement(serialDescriptor, 2, pageSize);
            }
            boolean encodeRecords = output.shouldEncodeElementDefault(serialDescriptor, 3);
            List list = pageResult.records;
            // Any empty List compares equal to EmptyList, so an empty records list is omitted when
            // defaults are not requested.
            if (encodeRecords || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(typeSerial0), list);
            }
            output.endStructure(serialDescriptor);
        }

        private final KSerializer getTypeSerial0() {
            return typeSerial0;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            // Exposes the single type-argument serializer, the one bound through the public
            // constructor.
            return new KSerializer[]{this.typeSerial0};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer typeSerial0 = this.typeSerial0;
            // Three int serializers for total, pageNo and pageSize, then the list serializer, in
            // descriptor order.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, new ArrayListSerializer(typeSerial0)};
        }
    }

    public static final class Companion {

        /**
         * Rejects a null element serializer and returns a new $serializer bound to it, one per
         * call.
         */
        public final KSerializer serializer(KSerializer typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new $serializer(typeSerial0);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageResult)) {
            return false;
        }
        PageResult pageResult = (PageResult) other;
        // Compares the three ints first and the records last, so the list comparison runs only
        // when all the counts match.
        return this.total == pageResult.total && this.pageNo == pageResult.pageNo && this.pageSize == pageResult.pageSize && Intrinsics.areEqual(this.records, pageResult.records);
    }

    @Override
    public final int hashCode() {
        // Starts from Integer.hashCode(total) * 31, folds in pageNo and then pageSize through
        // HashMath.accumulate with multiplier 31, and adds the records hash last.
        return this.records.hashCode() + HashMath.accumulate(this.pageSize, HashMath.accumulate(this.pageNo, Integer.hashCode(this.total) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PageResult(total=" + this.total + ", pageNo=" + this.pageNo + ", pageSize=" + this.pageSize + ", records=" + this.records + ")";
    }

    /**
     * Element index 1, mask bit value 2; 1 when absent.
     */
    public final int pageNo;
    /**
     * Element index 2, mask bit value 4; 20 when absent.
     */
    public final int pageSize;
}
