/*
 * Immutable holder of a boolean sufficient flag, a long point count and an optional
 * DeductRateConfigItem, with value equality and a kotlinx.serialization serializer. The
 * $serializer decodes elements in any order, records which ones arrived in a bitmask, and hands
 * that mask to the constructor, which substitutes defaults for the rest. Encoding leaves out
 * fields still at their defaults unless the format asks for them.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.LongSerializer;
import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import base.Serializable2;

import helpers.ApiLogHelper;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CheckThresholdResult {
    public static final Companion Companion = new Companion();
    public final boolean sufficient;
    public final long currentPoints;
    public final DeductRateConfigItem thresholdConfig;

    /**
     * Bit 1 of seen marks sufficient as present, bit 2 currentPoints and bit 4 thresholdConfig;
     * absent ones take true, 0 and null regardless of the argument. For example, seen=2 with
     * (false, 50, cfg) yields sufficient=true, currentPoints=50, thresholdConfig=null.
     */
    public CheckThresholdResult(int seen, boolean sufficient, long currentPoints, DeductRateConfigItem thresholdConfig) {
        if ((seen & 1) == 0) {
            this.sufficient = true;
        } else {
            this.sufficient = sufficient;
        }
        if ((seen & 2) == 0) {
            this.currentPoints = 0L;
        } else {
            this.currentPoints = currentPoints;
        }
        if ((seen & 4) == 0) {
            this.thresholdConfig = null;
        } else {
            this.thresholdConfig = thresholdConfig;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckThresholdResult that)) return false;
        if (this.sufficient != that.sufficient) return false;
        if (this.currentPoints != that.currentPoints) return false;
        if (!Intrinsics.areEqual(this.thresholdConfig, that.thresholdConfig)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, with a null config adding 0, so
        // equal results hash equally.
        int result = ApiLogHelper.combineHash(Boolean.hashCode(this.sufficient) * 31, 31, this.currentPoints);
        DeductRateConfigItem config = this.thresholdConfig;
        return result + (config == null ? 0 : config.hashCode());
    }

    @Override
    public final String toString() {
        return "CheckThresholdResult(sufficient=" + this.sufficient
                + ", currentPoints=" + this.currentPoints
                + ", thresholdConfig=" + this.thresholdConfig + ")";
    }

    public static final class Companion {
        /**
         * Returns the shared singleton serializer built once in its static initializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element order defines the indices 0, 1 and 2 used in deserialize, serialize and
            // childSerializers; the true flag marks each element optional, so a missing key falls
            // back to the constructor default instead of failing.
            PluginGeneratedSerialDescriptor local = new PluginGeneratedSerialDescriptor(
                    "com.zalterio.playground.data.model.CheckThresholdResult",
                    instance,
                    3);
            local.addElement("sufficient", true);
            local.addElement("currentPoints", true);
            local.addElement("thresholdConfig", true);
            descriptor = local;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] arr = new KSerializer[3];
            arr[0] = BooleanSerializer.INSTANCE;
            arr[1] = LongSerializer.INSTANCE;
            // Wrapped as nullable so an explicit null for thresholdConfig decodes instead of
            // failing.
            arr[2] = BuiltinSerializersKt.getNullable(DeductRateConfigItem.$serializer.INSTANCE);
            return arr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY;
        }

        @Override
        public final CheckThresholdResult deserialize(Decoder decoder) {
            // These starting values are placeholders only; anything not decoded is replaced by the
            // constructor's defaults because its bit stays clear in cursor.
            boolean sufficient = false;
            long currentPoints = 0L;
            DeductRateConfigItem config = null;
            int cursor = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean proceed = true;

            while (proceed) {
                // -1 means the structure has ended; any index other than 0 to 2 throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        proceed = false;
                        break;
                    case 0:
                        sufficient = composite.decodeBooleanElement(descriptor, 0);
                        cursor |= 1;
                        break;
                    case 1:
                        currentPoints = composite.decodeLongElement(descriptor, 1);
                        cursor |= 2;
                        break;
                    case 2:
                        config = (DeductRateConfigItem) composite.decodeNullableSerializableElement(descriptor, 2,
                                DeductRateConfigItem.$serializer.INSTANCE,
                                config);
                        cursor |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new CheckThresholdResult(cursor, sufficient, currentPoints, config);
        }

        public final void serialize(Encoder encoder, CheckThresholdResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // A field is written when the format wants defaults or when it differs from its
            // default. With defaults off, a result of (true, 0, null) encodes as an empty
            // structure and decodes back to the same values.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !value.sufficient) {
                composite.encodeBooleanElement(descriptor, 0, value.sufficient);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.currentPoints != 0L) {
                composite.encodeLongElement(descriptor, 1, value.currentPoints);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.thresholdConfig != null) {
                composite.encodeNullableSerializableElement(descriptor, 2,
                        DeductRateConfigItem.$serializer.INSTANCE,
                        value.thresholdConfig);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from KSerializer; the cast throws ClassCastException for any
            // other type.
            serialize(encoder, (CheckThresholdResult) value);
        }
    }
}
