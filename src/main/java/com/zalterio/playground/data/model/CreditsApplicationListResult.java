/*
 * Wraps a total and a list of CreditsApplicationItem records, along with their serializer. The
 * list is encoded by an ArrayListSerializer built on CreditsApplicationItem's serializer. That
 * serializer is stored once in CHILD_SERIALIZERS and used by deserialize, serialize and
 * childSerializers alike. Decoding marks the elements it read in a two-bit mask, so an absent
 * total becomes 0 and an absent list becomes EmptyList.INSTANCE.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import annotations.Serializable2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CreditsApplicationListResult {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because total is an int handled by decodeIntElement and encodeIntElement
     * directly; only slot 1 is ever read from this array.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, new ArrayListSerializer(CreditsApplicationItem.$serializer.INSTANCE)};

    public final int total;
    /**
     * Raw List; when decoded, its elements come from the item serializer, so they are
     * CreditsApplicationItem instances.
     */
    public final List list;

    // Each bit of seen marks a decoded field; fields whose bit is missing take their defaults.
    public CreditsApplicationListResult(int seen, int total, List list) {
        this.total = (seen & 1) == 0 ? 0 : total;
        // An absent list becomes the shared empty list, not null, which lets hashCode call
        // list.hashCode() without a null check; a caller setting bit 2 must pass a non-null list
        // for the same reason.
        this.list = (seen & 2) == 0 ? EmptyList.INSTANCE : list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditsApplicationListResult)) {
            return false;
        }
        CreditsApplicationListResult other = (CreditsApplicationListResult) o;
        int otherTotal = other.total;
        if (this.total != otherTotal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.total);
        // Equals total * 31 plus the list's hash; e.g. total 2 gives 62 plus the list hash.
        return this.list.hashCode() + hash * 31;
    }

    @Override
    public final String toString() {
        return "CreditsApplicationListResult(total=" + this.total + ", list=" + this.list + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CreditsApplicationListResult.$serializer.INSTANCE;
        }
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.CreditsApplicationListResult", INSTANCE, 2);
            pluginDescriptor.addElement("total", true);
            pluginDescriptor.addElement("list", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final CreditsApplicationListResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = CreditsApplicationListResult.CHILD_SERIALIZERS;

            int more = 1;
            int seen = 0;
            int total = 0;
            // list stays null until its element is decoded; if it never arrives, bit 2 is clear
            // and the constructor replaces the null.
            List list = null;

            while (more != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        more = 0;
                        break;
                    case 0:
                        total = composite.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The list decoded so far is handed over as the previous value; the
                        // serializer comes from CHILD_SERIALIZERS, not from a new instance.
                        list = (List) composite.decodeSerializableElement(descriptor, 1, serializers[1], list);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            return new CreditsApplicationListResult(seen, total, list);
        }

        public final void serialize(Encoder encoder, CreditsApplicationListResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptors = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptors);

            if (output.shouldEncodeElementDefault(serialDescriptors, 0) || value.total != 0) {
                output.encodeIntElement(serialDescriptors, 0, value.total);
            }
            // The comparison with EmptyList.INSTANCE uses List equality, under which every empty
            // list is equal, so an empty decoded ArrayList is also omitted and decodes back as an
            // equal EmptyList.INSTANCE.
            if (output.shouldEncodeElementDefault(serialDescriptors, 1) || !Intrinsics.areEqual(value.list, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptors, 1, CHILD_SERIALIZERS[1], value.list);
            }
            output.endStructure(serialDescriptors);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreditsApplicationListResult) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 gets IntSerializer here in place of the null slot, and index 1 is the same
            // list serializer that the encode and decode paths use.
            return new KSerializer[]{IntSerializer.INSTANCE, CHILD_SERIALIZERS[1]};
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
