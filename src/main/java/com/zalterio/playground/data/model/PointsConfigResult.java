/*
 * Holds a play code, an activity code, a base points count, a play name and two flags, and carries
 * its own kotlinx.serialization serializer. deserialize reads elements into locals, marks each one
 * seen in a six-bit mask and passes the mask to the constructor, which fills the absent fields
 * with empty strings, 0 or false. serialize writes only values that differ from those defaults
 * unless the format asks for defaults. The sixth element is read and written under the key
 * isFirstRigstr while the field is named isFirstRegister, and toString uses the same key.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import O3.c_2;

import c4.i_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import hashing.HashMath;

public final class PointsConfigResult {
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<PointsConfigResult> serializer() {
        return (KSerializer<PointsConfigResult>) (KSerializer) $serializer.INSTANCE;
    }

    public final String playCode;
    public final String activityCode;
    public final int basePoints;
    public final String playName;
    public final boolean enabled;
    /**
     * Read and written under the key isFirstRigstr, not under this field's name.
     */
    public final boolean isFirstRegister;

    // Each bit of seenFields marks a property present in the input; missing ones get their defaults.
    public PointsConfigResult(int seenFields, String playCode, String activityCode, int basePoints, String playName, boolean enabled, boolean isFirstRegister) {
        // Example: input with only basePoints and enabled sets 4 | 16 = 20. Both codes and
        // playName become empty strings, and isFirstRegister becomes false.
        if ((seenFields & 1) == 0) {
            this.playCode = "";
        } else {
            this.playCode = playCode;
        }
        if ((seenFields & 2) == 0) {
            this.activityCode = "";
        } else {
            this.activityCode = activityCode;
        }
        if ((seenFields & 4) == 0) {
            this.basePoints = 0;
        } else {
            this.basePoints = basePoints;
        }
        if ((seenFields & 8) == 0) {
            this.playName = "";
        } else {
            this.playName = playName;
        }
        if ((seenFields & 16) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        if ((seenFields & 32) == 0) {
            this.isFirstRegister = false;
        } else {
            this.isFirstRegister = isFirstRegister;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsConfigResult)) {
            return false;
        }
        PointsConfigResult pointsConfigResult = (PointsConfigResult) obj;
        if (!Intrinsics.areEqual(this.playCode, pointsConfigResult.playCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityCode, pointsConfigResult.activityCode)) {
            return false;
        }
        if (this.basePoints != pointsConfigResult.basePoints) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playName, pointsConfigResult.playName)) {
            return false;
        }
        if (this.enabled != pointsConfigResult.enabled) {
            return false;
        }
        if (this.isFirstRegister != pointsConfigResult.isFirstRegister) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds playCode, activityCode, basePoints, playName and enabled in that order through the
        // helper calls, then adds the isFirstRegister hash. It covers every field that equals
        // compares, so equal objects hash alike.
        return Boolean.hashCode(this.isFirstRegister) + i_2.d(HashCombiner.combineString(HashMath.combineInt(this.basePoints, HashCombiner.combineString(this.playCode.hashCode() * 31, 31, this.activityCode), 31), 31, this.playName), 31, this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PointsConfigResult(playCode=");
        sb.append(this.playCode);
        sb.append(", activityCode=");
        sb.append(this.activityCode);
        sb.append(", basePoints=");
        sb.append(this.basePoints);
        sb.append(", playName=");
        sb.append(this.playName);
        sb.append(", enabled=");
        sb.append(this.enabled);
        // The label uses the serial key isFirstRigstr, matching the descriptor rather than the
        // field name.
        sb.append(", isFirstRigstr=");
        sb.append(this.isFirstRegister);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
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
            // Six optional elements at indexes 0 to 5. The name at index 5 is the key used in
            // encoded data for isFirstRegister, so renaming the field alone leaves the encoded
            // form unchanged, while changing this string changes it.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.PointsConfigResult", INSTANCE, 6);
            serialDescriptor.addElement("playCode", true);
            serialDescriptor.addElement("activityCode", true);
            serialDescriptor.addElement("basePoints", true);
            serialDescriptor.addElement("playName", true);
            serialDescriptor.addElement("enabled", true);
            serialDescriptor.addElement("isFirstRigstr", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PointsConfigResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The locals hold the defaults the constructor would apply. seenFields alone decides
            // which decoded values survive.
            boolean reading = true;
            boolean enabled = false;
            int seenFields = 0;
            boolean isFirstRegister = false;
            String activityCode = null;
            String playName = null;
            String playCode = null;
            int basePoints = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 ends the loop. Indexes arrive in input order, and a repeated index overwrites
                // the earlier value.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        playCode = composite.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        activityCode = composite.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        // basePoints is the only int element; childSerializers lists IntSerializer
                        // at the same index 2.
                        basePoints = composite.decodeIntElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        playName = composite.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        enabled = composite.decodeBooleanElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        isFirstRegister = composite.decodeBooleanElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 is an element this descriptor does not define.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure must be closed before the result is constructed.
            composite.endStructure(serialDescriptor);
            return new PointsConfigResult(seenFields, playCode, activityCode, basePoints, playName, enabled, isFirstRegister);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor: strings at 0, 1 and 3, an int at 2, and
            // booleans at 4 and 5.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, PointsConfigResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // A property is written only if it differs from its default or the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.playCode, "")) {
                composite.encodeStringElement(serialDescriptor, 0, value.playCode);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.activityCode, "")) {
                composite.encodeStringElement(serialDescriptor, 1, value.activityCode);
            }
            // Example: basePoints 0 with defaults off is omitted. Decoding then leaves bit 4
            // clear, so it comes back as 0.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.basePoints != 0) {
                composite.encodeIntElement(serialDescriptor, 2, value.basePoints);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.playName, "")) {
                composite.encodeStringElement(serialDescriptor, 3, value.playName);
            }
            // Booleans default to false, so only a true flag is written unless defaults are
            // requested. A false flag that was left out is restored by the constructor.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value.enabled) {
                composite.encodeBooleanElement(serialDescriptor, 4, value.enabled);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || value.isFirstRegister) {
                composite.encodeBooleanElement(serialDescriptor, 5, value.isFirstRegister);
            }
            // Every element must be written before the structure is closed.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (PointsConfigResult) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
