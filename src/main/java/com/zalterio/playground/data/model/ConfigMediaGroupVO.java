/*
 * Holds up to three optional ConfigMediaVariantVO entries, 480p, 1080p and origin, with value
 * equality, a lookup of the first usable url among them, and a kotlinx.serialization serializer.
 * Decoding accepts the two resolution fields under either camel-case or snake_case keys and tracks
 * which ones arrived in a bitmask passed to the constructor, which leaves missing ones null.
 * Encoding writes only non-null entries unless the format asks for defaults.
 */
package com.zalterio.playground.data.model;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import base.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ConfigMediaGroupVO {
    public static final Companion Companion = new Companion();
    public final ConfigMediaVariantVO resolution480p;
    public final ConfigMediaVariantVO resolution1080p;
    public final ConfigMediaVariantVO origin;

    /**
     * Each bit of seen (1, 2 and 4 for 480p, 1080p and origin) keeps its argument; a clear bit
     * forces null, so seen=0 yields an empty group whatever is passed.
     */
    public ConfigMediaGroupVO(int seen, ConfigMediaVariantVO resolution480p, ConfigMediaVariantVO resolution1080p, ConfigMediaVariantVO origin) {
        if ((seen & 1) == 0) {
            this.resolution480p = null;
        } else {
            this.resolution480p = resolution480p;
        }
        if ((seen & 2) == 0) {
            this.resolution1080p = null;
        } else {
            this.resolution1080p = resolution1080p;
        }
        if ((seen & 4) == 0) {
            this.origin = null;
        } else {
            this.origin = origin;
        }
    }

    // First non-blank url of the variants, trimmed, or null.
    public final String getFirstUrl() {
        // Checked in fixed order 480p, 1080p, origin, and a null variant contributes a null url;
        // for example a 480p url of "  " and a 1080p url of " a.jpg " return "a.jpg", skipping the
        // blank first entry.
        Iterator iterator = ArrayIteratorKt.iterator(new String[]{
                (this.resolution480p != null) ? this.resolution480p.url : null,
                (this.resolution1080p != null) ? this.resolution1080p.url : null,
                (this.origin != null) ? this.origin.url : null});
        while (iterator.hasNext()) {
            String url = (String) iterator.next();
            String trimmed;
            // trim never returns null, so this condition only skips null and blank urls; a url of
            // only whitespace trims to empty and is skipped.
            if (url == null || (trimmed = StringsKt.trim(url).toString()) == null || StringsKt.isBlank(trimmed)) {
                trimmed = null;
            }
            if (trimmed != null) {
                return trimmed;
            }
        }
        // Reached when every variant is null or has a null or blank url.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigMediaGroupVO that)) return false;
        if (!Intrinsics.areEqual(this.resolution480p, that.resolution480p)) return false;
        if (!Intrinsics.areEqual(this.resolution1080p, that.resolution1080p)) return false;
        if (!Intrinsics.areEqual(this.origin, that.origin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        ConfigMediaVariantVO variant = this.resolution480p;
        // Standard 31-multiplier fold in field order, with null counting as 0; for example only
        // origin set gives origin.hashCode(), and only 480p set gives its hash times 961.
        int result = (variant == null ? 0 : variant.hashCode()) * 31;
        variant = this.resolution1080p;
        result = (result + (variant == null ? 0 : variant.hashCode())) * 31;
        variant = this.origin;
        return result + (variant == null ? 0 : variant.hashCode());
    }

    @Override
    public final String toString() {
        return "ConfigMediaGroupVO(resolution480p=" + this.resolution480p
                + ", resolution1080p=" + this.resolution1080p
                + ", origin=" + this.origin + ")";
    }

    public static final class Companion {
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
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // the serializer itself.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor local = new PluginGeneratedSerialDescriptor(
                    "com.zalterio.playground.data.model.ConfigMediaGroupVO",
                    instance,
                    3);
            local.addElement("resolution480p", true);
            // pushAnnotation attaches to the element added just before it, so each JsonNames call
            // must follow its addElement; JSON decoding that honors JsonNames then accepts
            // resolution480p or resolution_480p, while encoding writes the primary name.
            local.pushAnnotation(new JsonNamesImpl(
                    new String[] { "resolution480p", "resolution_480p" }));
            local.addElement("resolution1080p", true);
            local.pushAnnotation(new JsonNamesImpl(
                    new String[] { "resolution1080p", "resolution_1080p" }));
            // origin has no alternative name, so only the key origin is recognized for it.
            local.addElement("origin", true);
            descriptor = local;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer ref = ConfigMediaVariantVO.$serializer.INSTANCE;
            // One nullable wrapper per element, in descriptor order, because any of the three may
            // be absent or explicitly null.
            KSerializer optional = BuiltinSerializersKt.getNullable(ref);
            KSerializer[] arr = new KSerializer[3];
            arr[0] = optional;
            arr[1] = BuiltinSerializersKt.getNullable(ref);
            arr[2] = BuiltinSerializersKt.getNullable(ref);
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
        public final ConfigMediaGroupVO deserialize(Decoder decoder) {
            ConfigMediaVariantVO resolution480p = null;
            ConfigMediaVariantVO resolution1080p = null;
            ConfigMediaVariantVO origin = null;
            // cursor gathers the same bits the constructor reads; a variant never seen keeps its
            // bit clear and ends up null.
            int cursor = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean proceed = true;

            while (proceed) {
                // -1 ends the loop; with the aliases, index 0 or 1 may come from either key
                // spelling, and any index beyond 2 throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        proceed = false;
                        break;
                    case 0:
                        resolution480p = (ConfigMediaVariantVO) composite.decodeNullableSerializableElement(descriptor, 0,
                                ConfigMediaVariantVO.$serializer.INSTANCE, resolution480p);
                        cursor |= 1;
                        break;
                    case 1:
                        resolution1080p = (ConfigMediaVariantVO) composite.decodeNullableSerializableElement(descriptor, 1,
                                ConfigMediaVariantVO.$serializer.INSTANCE, resolution1080p);
                        cursor |= 2;
                        break;
                    case 2:
                        origin = (ConfigMediaVariantVO) composite.decodeNullableSerializableElement(descriptor, 2,
                                ConfigMediaVariantVO.$serializer.INSTANCE, origin);
                        cursor |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new ConfigMediaGroupVO(cursor, resolution480p, resolution1080p, origin);
        }

        public final void serialize(Encoder encoder, ConfigMediaGroupVO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Null variants are omitted unless the format encodes defaults, matching the null
            // defaults decoding would restore; an all-null group encodes as an empty structure.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.resolution480p != null) {
                composite.encodeNullableSerializableElement(descriptor, 0,
                        ConfigMediaVariantVO.$serializer.INSTANCE,
                        value.resolution480p);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.resolution1080p != null) {
                composite.encodeNullableSerializableElement(descriptor, 1,
                        ConfigMediaVariantVO.$serializer.INSTANCE,
                        value.resolution1080p);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.origin != null) {
                composite.encodeNullableSerializableElement(descriptor, 2,
                        ConfigMediaVariantVO.$serializer.INSTANCE,
                        value.origin);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped KSerializer entry point that casts and delegates to the typed serialize.
            serialize(encoder, (ConfigMediaGroupVO) value);
        }
    }
}
