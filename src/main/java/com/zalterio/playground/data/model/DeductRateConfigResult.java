/*
 * Wraps a list of DeductRateConfigItem entries together with a dailyLoginPoints int and supplies
 * the kotlinx.serialization serializer for both. The list element uses an ArrayListSerializer
 * around the item serializer, kept in slot 0 of the static rateConfigSerializers array.
 * childSerializers, deserialize and serialize all read that slot. Decoding records the fields it
 * sees in a bit mask, and the mask-taking constructor puts in EmptyList or 0 for absent ones.
 * Encoding leaves out an empty list and a 0 count unless the format asks for defaults.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import O3.c_2;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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

public final class DeductRateConfigResult {

    /**
     * Shared Companion whose serializer() returns the untyped $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<DeductRateConfigResult> serializer() {
        // The double cast through a raw KSerializer turns the untyped singleton into a typed one;
        // no element check happens at run time.
        return (KSerializer<DeductRateConfigResult>) (KSerializer) $serializer.INSTANCE;
    }
    // Serializers per field; only the list field needs one here
    public static final KSerializer[] rateConfigSerializers = {new ArrayListSerializer(DeductRateConfigItem.$serializer.INSTANCE), null};

    public final List rateConfigs;

    public final int dailyLoginPoints;

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.DeductRateConfigResult", $serializer, 2);
            // Both elements are optional, so a payload with neither key gives an empty list and 0.
            serialDescriptor.addElement("rateConfigs", true);
            serialDescriptor.addElement("dailyLoginPoints", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{DeductRateConfigResult.rateConfigSerializers[0], IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DeductRateConfigResult deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Taken once before the loop, so every occurrence of the list key decodes with the
            // same list serializer.
            KSerializer[] serializers = DeductRateConfigResult.rateConfigSerializers;
            List rateConfigs = null;
            int dailyLoginPoints = 0;
            boolean reading = true;
            int presentFields = 0;
            while (reading) {
                // -1 ends the loop, 0 is the list, 1 is the count, and any other index throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    dailyLoginPoints = input.decodeIntElement(serialDesc, 1);
                    presentFields |= 2;
                } else {
                    // The list decodes through serializers[0] and receives the list decoded so far
                    // as its previous value, which is null the first time the key appears.
                    rateConfigs = (List) input.decodeSerializableElement(serialDesc, 0, serializers[0], rateConfigs);
                    presentFields |= 1;
                }
            }
            input.endStructure(serialDesc);
            // Example: with only dailyLoginPoints 5 present the mask is 2, so the result holds
            // EmptyList and 5.
            return new DeductRateConfigResult(presentFields, dailyLoginPoints, rateConfigs);
        }

        public final void serialize(Encoder encoder, DeductRateConfigResult value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = DeductRateConfigResult.Companion;
            // Fields still at their default are only written when the format asks for defaults
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.rateConfigs, EmptyList.INSTANCE)) {
                // Reached for a non-empty list or when defaults are requested. areEqual falls back
                // to List.equals, which treats any empty list as equal to EmptyList, so an empty
                // ArrayList is left out too.
                output.encodeSerializableElement(serialDesc, 0, DeductRateConfigResult.rateConfigSerializers[0], value.rateConfigs);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.dailyLoginPoints != 0) {
                output.encodeIntElement(serialDesc, 1, value.dailyLoginPoints);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeductRateConfigResult) value);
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
        if (!(obj instanceof DeductRateConfigResult)) {
            return false;
        }
        DeductRateConfigResult other = (DeductRateConfigResult) obj;
        // Lists compare element by element through List.equals, so a decoded empty list equals the
        // EmptyList default.
        return Intrinsics.areEqual(this.rateConfigs, other.rateConfigs) && this.dailyLoginPoints == other.dailyLoginPoints;
    }

    @Override
    public final int hashCode() {
        // The list hash, which depends on each element's hashCode, is multiplied by 31 and added
        // to the int hash.
        return (this.rateConfigs.hashCode() * 31) + Integer.hashCode(this.dailyLoginPoints);
    }

    @Override
    public final String toString() {
        return "DeductRateConfigResult(rateConfigs=" + this.rateConfigs + ", dailyLoginPoints=" + this.dailyLoginPoints + ")";
    }

    // Bits of presentFields mark the decoded fields; missing ones get their defaults
    public DeductRateConfigResult(int presentFields, int dailyLoginPoints, List rateConfigs) {
        // An absent list becomes the shared EmptyList singleton, and a decoded one is stored as
        // the list serializer produced it.
        if ((presentFields & 1) == 0) {
            this.rateConfigs = EmptyList.INSTANCE;
        } else {
            this.rateConfigs = rateConfigs;
        }
        if ((presentFields & 2) == 0) {
            this.dailyLoginPoints = 0;
        } else {
            this.dailyLoginPoints = dailyLoginPoints;
        }
    }
}
