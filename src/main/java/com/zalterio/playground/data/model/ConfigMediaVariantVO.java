/*
 * Holds three optional strings, ossPath, url and styleName, with value equality and a
 * kotlinx.serialization serializer; ConfigMediaGroupVO nests up to three of these. The $serializer
 * reads elements in any order, marks each one seen in a bitmask and passes it to the constructor,
 * which keeps null for anything missing. Encoding omits null strings unless the format asks for
 * defaults.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import base.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ConfigMediaVariantVO {
    public static final Companion Companion = new Companion();
    public final String ossPath;
    public final String url;
    public final String styleName;

    /**
     * Bit 1 of seen keeps ossPath, bit 2 url and bit 4 styleName; a clear bit forces null, so
     * seen=2 keeps only url even if all three arguments are set.
     */
    public ConfigMediaVariantVO(int seen, String ossPath, String url, String styleName) {
        if ((seen & 1) == 0) {
            this.ossPath = null;
        } else {
            this.ossPath = ossPath;
        }
        if ((seen & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 4) == 0) {
            this.styleName = null;
        } else {
            this.styleName = styleName;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof pattern makes null or any other type compare unequal; the string fields
        // compare by content, with null equal to null.
        if (!(other instanceof ConfigMediaVariantVO that)) return false;
        if (!Intrinsics.areEqual(this.ossPath, that.ossPath)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.styleName, that.styleName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String value = this.ossPath;
        // 31-multiplier fold in field order, with null as 0; for example only url set gives
        // url.hashCode() * 31, and all null gives 0.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.url;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.styleName;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(
                new StringBuilder("ConfigMediaVariantVO(ossPath=")
                        .append(this.ossPath)
                        .append(", url=")
                        .append(this.url)
                        .append(", styleName="),
                this.styleName,
                ")");
    }

    public static final class Companion {
        /**
         * Entry point for obtaining the serializer; ConfigMediaGroupVO references the same
         * INSTANCE directly for its nested elements.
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
            // Element order fixes indices 0 ossPath, 1 url and 2 styleName for every method below;
            // true marks each one optional, and no alternative JSON names are declared, unlike the
            // resolution fields of ConfigMediaGroupVO.
            PluginGeneratedSerialDescriptor local = new PluginGeneratedSerialDescriptor(
                    "com.zalterio.playground.data.model.ConfigMediaVariantVO",
                    instance,
                    3);
            local.addElement("ossPath", true);
            local.addElement("url", true);
            local.addElement("styleName", true);
            descriptor = local;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // All three elements use the same nullable string serializer, matching the nullable
            // fields and their null defaults.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer optional = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer[] arr = new KSerializer[3];
            arr[0] = optional;
            arr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            arr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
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
        public final ConfigMediaVariantVO deserialize(Decoder decoder) {
            String ossPath = null;
            String url = null;
            String styleName = null;
            // Collects the same bits the constructor tests, so a key absent from the input leaves
            // its bit clear and its field null.
            int cursor = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean proceed = true;

            while (proceed) {
                // -1 ends the structure; any other index outside 0 to 2 throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        proceed = false;
                        break;
                    case 0:
                        ossPath = (String) composite.decodeNullableSerializableElement(descriptor, 0,
                                StringSerializer.INSTANCE, ossPath);
                        cursor |= 1;
                        break;
                    case 1:
                        url = (String) composite.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, url);
                        cursor |= 2;
                        break;
                    case 2:
                        styleName = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, styleName);
                        cursor |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only after the loop has consumed every element, and only
            // then is the value built from the collected mask.
            composite.endStructure(descriptor);
            return new ConfigMediaVariantVO(cursor, ossPath, url, styleName);
        }

        public final void serialize(Encoder encoder, ConfigMediaVariantVO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Each string is written only when non-null or when the format encodes defaults; a
            // variant with all three null encodes as an empty structure, which decodes back to all
            // nulls.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.ossPath != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.ossPath);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.url != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.url);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.styleName != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.styleName);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped KSerializer entry point; casts and delegates to the typed overload above.
            serialize(encoder, (ConfigMediaVariantVO) value);
        }
    }
}
