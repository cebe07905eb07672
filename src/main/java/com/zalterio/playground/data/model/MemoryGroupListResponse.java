/*
 * Holds one page of MemoryGroup rows together with total, page and pageSize, and converts it to
 * and from kotlinx.serialization formats through the nested $serializer singleton. The list
 * element is handled by an ArrayListSerializer over MemoryGroup's serializer, stored in
 * $childSerializers and shared by decode, encode and childSerializers. Decoding collects elements
 * in any order, marks each one in a bit mask, and passes the mask to the constructor, which fills
 * missing fields with defaults. Encoding leaves out fields equal to those defaults unless the
 * encoder requests them.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.IntSerializer;
import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import annotations.SerializerMarker;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hashing.HashMath;

public final class MemoryGroupListResponse {
    /**
     * MemoryGroupListResponse.Companion.serializer() returns the shared $serializer.INSTANCE.
     */
    public static final MemoryGroupListResponse.Companion Companion = new MemoryGroupListResponse.Companion();
    // Only the list element needs a dedicated serializer; the int fields use the built-in one.
    public static final KSerializer[] $childSerializers = new KSerializer[]{new ArrayListSerializer(MemoryGroup.$serializer.INSTANCE), null, null, null};
    /**
     * Holds MemoryGroup elements when decoded. It defaults to the shared empty list from the
     * Kotlin standard library.
     */
    public final List list;
    public final int total;
    public final int page;
    public final int pageSize;

    // Each bit of seen marks a field that was present; absent fields take their defaults.
    public MemoryGroupListResponse(int seen, int total, int page, int pageSize, List list) {
        // The parameter order puts list last, although list is element 0 and uses bit 1.
        if ((seen & 1) == 0) {
            this.list = EmptyList.INSTANCE;
        } else {
            this.list = list;
        }

        if ((seen & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }

        // When the page is missing it defaults to 1 and pageSize defaults to 20. For example, seen
        // = 4 with page 3 gives an empty list, total 0, page 3 and pageSize 20.
        if ((seen & 4) == 0) {
            this.page = 1;
        } else {
            this.page = page;
        }

        if ((seen & 8) == 0) {
            this.pageSize = 20;
        } else {
            this.pageSize = pageSize;
        }

    }

    @Override
    public final String toString() {
        return "MemoryGroupListResponse(list=" + this.list + ", total=" + this.total + ", page=" + this.page + ", pageSize=" + this.pageSize + ")";
    }

    @Override
    public final int hashCode() {
        // The list hash is multiplied by 31. total and page are then folded through HashMath.mix,
        // and pageSize is added last.
        int result = this.list.hashCode() * 31;
        result = HashMath.mix(this.total, result, 31);
        result = HashMath.mix(this.page, result, 31);
        return Integer.hashCode(this.pageSize) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemoryGroupListResponse)) {
            return false;
        } else {
            MemoryGroupListResponse response = (MemoryGroupListResponse) other;
            // areEqual delegates to List.equals, so two lists with the same elements in the same
            // order are equal whatever their classes.
            if (!Intrinsics.areEqual(this.list, response.list)) {
                return false;
            } else if (this.total != response.total) {
                return false;
            } else if (this.page != response.page) {
                return false;
            } else {
                return this.pageSize == response.pageSize;
            }
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final MemoryGroupListResponse.$serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final MemoryGroupListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The list element is decoded with serializers[0]. The int elements need no entry
            // there.
            KSerializer[] serializers = MemoryGroupListResponse.$childSerializers;
            boolean reading = true;
            int seen = 0;
            List list = null;
            int total = 0;
            int page = 0;
            int pageSize = 0;

            while(reading) {
                int index = composite.decodeElementIndex(descriptor);
                // The nested checks dispatch like a switch on the element index: -1 ends the loop,
                // 0 to 3 decode a field, and anything else throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }

                            pageSize = composite.decodeIntElement(descriptor, 3);
                            seen |= 8;
                        } else {
                            page = composite.decodeIntElement(descriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        total = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    // The previously decoded list is passed as the old value. A repeated list
                    // element is decoded again and replaces the stored list.
                    list = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], list);
                    seen |= 1;
                }
            }

            composite.endStructure(descriptor);
            // Argument order follows the constructor, with list last.
            return new MemoryGroupListResponse(seen, total, page, pageSize, list);
        }

        public final void serialize(Encoder encoder, MemoryGroupListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Any empty list compares equal to the empty-list default, so an empty page omits the
            // list unless defaults are requested.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.list, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 0, MemoryGroupListResponse.$childSerializers[0], value.list);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.total != 0) {
                composite.encodeIntElement(descriptor, 1, value.total);
            }

            // page is written only when it is not 1, and pageSize only when it is not 20, unless
            // defaults are requested. For example, page 1 with pageSize 20 writes neither.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.page != 1) {
                composite.encodeIntElement(descriptor, 2, value.page);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.pageSize != 20) {
                composite.encodeIntElement(descriptor, 3, value.pageSize);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge. Any other value type fails the cast.
            serialize(encoder, (MemoryGroupListResponse) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Entry 0 reuses the list serializer from $childSerializers, and the three int
            // elements use IntSerializer. The order must match element indices 0 to 3.
            return new KSerializer[]{MemoryGroupListResponse.$childSerializers[0], IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            MemoryGroupListResponse.$serializer instance = new MemoryGroupListResponse.$serializer();
            INSTANCE = instance;
            // The addElement order fixes the indices list = 0 through pageSize = 3 used by decode,
            // encode and the mask bits. All four elements are optional, so missing keys take
            // defaults.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.MemoryGroupListResponse", instance, 4);
            generated.addElement("list", true);
            generated.addElement("total", true);
            generated.addElement("page", true);
            generated.addElement("pageSize", true);
            descriptor = generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return MemoryGroupListResponse.$serializer.INSTANCE;
        }
    }
}
