/*
 * Holds the reply to a world-creation request and converts it to and from kotlinx.serialization
 * formats. The nested $serializer describes eight optional elements in a fixed index order.
 * deserialize gathers whichever elements the input carries, records each one as a bit in an int
 * mask, and passes the values and the mask to the bitmask constructor, which fills in defaults for
 * the absent ones. serialize walks the same indices and skips any element that still equals its
 * default, unless the encoder asks for defaults. Companion and the static serializer() both return
 * the single $serializer instance, so every caller shares the descriptor built in its static
 * block.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CreateWorldApiResponse {
    /**
     * Every field except encryptedWorldId may be null, and null means either that the element was
     * absent from the input or that it was explicitly null.
     */
    public final Boolean needQueue;
    public final Double estimatedWaitMinutes;
    public final Integer queuePosition;
    /**
     * encryptedWorldId is the only non-nullable element; when it is absent it becomes the empty
     * string, not null.
     */
    public final String encryptedWorldId;
    public final String worldId;
    public final String firstFrame;
    public final String coverUrl;
    public final WorldImageContext imageContext;

    // Each bit of seenFields marks a decoded element; unset elements take their defaults.
    public CreateWorldApiResponse(int seenFields, String str, String str2, Boolean bool, Integer num, Double num2, String str3, String str4, WorldImageContext worldImageContext) {
        // Bit order matches the descriptor indices: 1 encryptedWorldId, 2 worldId, 4 needQueue, 8
        // queuePosition, 0x10 estimatedWaitMinutes, 0x20 firstFrame, 0x40 coverUrl, 0x80
        // imageContext. For example, a mask of 0x03 keeps str and str2 and leaves the other six
        // fields null. No bit is required, so a mask of 0 gives encryptedWorldId "" with every
        // other field null.
        this.encryptedWorldId = (seenFields & 1) == 0 ? "" : str;
        this.worldId = (seenFields & 2) == 0 ? null : str2;
        this.needQueue = (seenFields & 4) == 0 ? null : bool;
        this.queuePosition = (seenFields & 8) == 0 ? null : num;
        this.estimatedWaitMinutes = (seenFields & 0x10) == 0 ? null : num2;
        this.firstFrame = (seenFields & 0x20) == 0 ? null : str3;
        this.coverUrl = (seenFields & 0x40) == 0 ? null : str4;
        this.imageContext = (seenFields & 0x80) == 0 ? null : worldImageContext;
    }
    @Override
    public int hashCode() {
        // Standard multiply-by-31 chain in descriptor order. encryptedWorldId is hashed without a
        // null check, so it must be non-null; each other field adds 0 when null.
        final int temp = 31 * encryptedWorldId.hashCode()+((worldId==null)?0:worldId.hashCode());
        final int temp_1 = 31 * temp + ((needQueue==null)?0:needQueue.hashCode());
        final int temp_2 = 31 * temp_1 + ((queuePosition==null)?0:queuePosition.hashCode());
        final int temp_3 = 31 * temp_2 + ((estimatedWaitMinutes==null)?0:estimatedWaitMinutes.hashCode());
        final int temp_4 = 31 * temp_3 + ((firstFrame==null)?0:firstFrame.hashCode());
        final int temp_5 = 31 * temp_4 + ((coverUrl==null)?0:coverUrl.hashCode());
        final int temp_6 = 31 * temp_5 + ((imageContext==null)?0:imageContext.hashCode());
        return temp_6;
    }
    @Override
    public boolean equals(final Object other) {
        // Compares the same eight fields as hashCode, so equal objects hash alike;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if(this == other) {
            return true;
        }
        if(!((other instanceof CreateWorldApiResponse))) {
            return false;
        }
        final CreateWorldApiResponse o = (CreateWorldApiResponse) other;
        if(!Intrinsics.areEqual(encryptedWorldId, o.encryptedWorldId)) {
            return false;
        }
        if(!Intrinsics.areEqual(worldId, o.worldId)) {
            return false;
        }
        if(!Intrinsics.areEqual(needQueue, o.needQueue)) {
            return false;
        }
        if(!Intrinsics.areEqual(queuePosition, o.queuePosition)) {
            return false;
        }
        if(!Intrinsics.areEqual(estimatedWaitMinutes, o.estimatedWaitMinutes)) {
            return false;
        }
        if(!Intrinsics.areEqual(firstFrame, o.firstFrame)) {
            return false;
        }
        if(!Intrinsics.areEqual(coverUrl, o.coverUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(imageContext, o.imageContext)) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        // Fields appear in descriptor order, which differs from the order the fields are declared
        // above.
        return "CreateWorldApiResponse(encryptedWorldId="+encryptedWorldId+", worldId="+worldId+", needQueue="+needQueue+", queuePosition="+queuePosition+", estimatedWaitMinutes="+estimatedWaitMinutes+", firstFrame="+firstFrame+", coverUrl="+coverUrl+", imageContext="+imageContext+")";
    }
    /**
     * Kotlin-style companion handle; it and the static serializer() below return the same
     * singleton.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<CreateWorldApiResponse> serializer() {
        // The double cast only retypes the raw singleton as a typed KSerializer; the object itself
        // is unchanged.
        return (KSerializer<CreateWorldApiResponse>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton: all per-call state lives in locals of deserialize and serialize, so
     * one instance can serve every caller.
     */
    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The element order here fixes indices 0–7, which deserialize, serialize and the
            // constructor's mask bits all rely on, so reordering or inserting an element means
            // changing all three together. Each true flag marks that element as optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.CreateWorldApiResponse", INSTANCE, 8);
            pluginDescriptor.addElement("encryptedWorldId", true);
            pluginDescriptor.addElement("worldId", true);
            pluginDescriptor.addElement("needQueue", true);
            pluginDescriptor.addElement("queuePosition", true);
            pluginDescriptor.addElement("estimatedWaitMinutes", true);
            pluginDescriptor.addElement("firstFrame", true);
            pluginDescriptor.addElement("coverUrl", true);
            pluginDescriptor.addElement("imageContext", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}
        @Override
        public final KSerializer[] childSerializers() {
            // Positions must match the descriptor indices; only index 0 is non-nullable, which
            // matches encryptedWorldId's default of "" rather than null.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(WorldImageContext.$serializer.INSTANCE)};
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final CreateWorldApiResponse deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDescriptor = $serializer.descriptor;
            final CompositeDecoder d = decoder.beginStructure(serialDescriptor);
            boolean b = true;
            int i = 0;
            String s = null;
            String s2 = null;
            Boolean b8 = null;
            Integer n = null;
            Double n2 = null;
            String s3 = null;
            String s4 = null;
            WorldImageContext worldImageContext = null;
            // Loops until the decoder returns -1 for end of structure. Elements may arrive in any
            // order, and a repeated element overwrites the earlier value, which is passed back in
            // as the previous value, while its bit stays set.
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
                        s2 = (String) d.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, s2);
                        i |= 2;
                        break;
                    }
                    case 2: {
                        b8 = (Boolean) d.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, b8);
                        i |= 4;
                        break;
                    }
                    case 3: {
                        n = (Integer) d.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, n);
                        i |= 8;
                        break;
                    }
                    case 4: {
                        n2 = (Double) d.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, n2);
                        i |= 16;
                        break;
                    }
                    case 5: {
                        s3 = (String) d.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, s3);
                        i |= 32;
                        break;
                    }
                    case 6: {
                        s4 = (String) d.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, s4);
                        i |= 64;
                        break;
                    }
                    case 7: {
                        worldImageContext = (WorldImageContext) d.decodeNullableSerializableElement(serialDescriptor, 7, WorldImageContext.$serializer.INSTANCE, worldImageContext);
                        i |= 128;
                        break;
                    }
                    default: {
                        // An index outside 0–7 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction; the mask i then tells the constructor
            // which of the locals were actually read and which need defaults.
            d.endStructure(serialDescriptor);
            return new CreateWorldApiResponse(i, s, s2, b8, n, n2, s3, s4, worldImageContext);
        }
        public final void serialize(final Encoder encoder, final CreateWorldApiResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output2 = encoder.beginStructure(serialDesc);
            // Each element is written only when the format asks for defaults or the value differs
            // from the default the constructor would restore ("" here, null for the rest), so
            // decoding the output rebuilds an equal object. For example, an object with only
            // worldId set emits just worldId under default settings.
            if(output2.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.encryptedWorldId, "")) {
                output2.encodeStringElement(serialDesc, 0, value.encryptedWorldId);
            }
            if(output2.shouldEncodeElementDefault(serialDesc, 1) || value.worldId != null) {
                output2.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.worldId);
            }
            if(output2.shouldEncodeElementDefault(serialDesc, 2) || value.needQueue != null) {
                output2.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, value.needQueue);
            }
            if(output2.shouldEncodeElementDefault(serialDesc, 3) || value.queuePosition != null) {
                output2.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, value.queuePosition);
            }
            if(output2.shouldEncodeElementDefault(serialDesc, 4) || value.estimatedWaitMinutes != null) {
                output2.encodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, value.estimatedWaitMinutes);
            }
            if(output2.shouldEncodeElementDefault(serialDesc, 5) || value.firstFrame != null) {
                output2.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.firstFrame);
            }
            if(output2.shouldEncodeElementDefault(serialDesc, 6) || value.coverUrl != null) {
                output2.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.coverUrl);
            }
            if(output2.shouldEncodeElementDefault(serialDesc, 7) || value.imageContext != null) {
                output2.encodeNullableSerializableElement(serialDesc, 7, WorldImageContext.$serializer.INSTANCE, value.imageContext);
            }
            output2.endStructure(serialDesc);
        }
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Untyped bridge required by GeneratedSerializer; passing a value of any other type
            // fails the cast with ClassCastException.
            serialize(encoder, (CreateWorldApiResponse) value);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no argument serializers to report.
            return EmptyTypeArguments.EMPTY;
        }
    }
}
