/*
 * Holds four strings (credentials, bucket, region and pathPrefix) and converts them with
 * kotlinx.serialization. Every element is optional and defaults to the empty string. Decoding
 * reads keys in any order and sets one bit per key it reads. The masked constructor then takes
 * each field from its argument when its bit is set, or the empty string when not. Encoding writes
 * a field only when it differs from the empty string or the format asks for defaults, so a record
 * of all defaults can encode as an empty structure.
 */
package com.zalterio.playground.data.model;

import app.compose.focus.HashCombiner;

import app.serializers.EmptyTypeArguments;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.annotations.Serializable2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class STSResponse {
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin callers ask for it: X.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<STSResponse> serializer() {
        // The double cast through the raw KSerializer type returns the same shared instance typed
        // for STSResponse, since $serializer implements the interface without a type argument.
        return (KSerializer<STSResponse>) (KSerializer) $serializer.INSTANCE;
    }

    /**
     * Read and written with the plain string serializer, not the STSCredentials serializer, so it
     * holds whatever string the input carries under this key.
     */
    public final String credentials;

    public final String bucket;

    public final String region;

    public final String pathPrefix;

    public static final class Companion {
        public final KSerializer serializer() {
            return STSResponse.$serializer.INSTANCE;
        }
    }

    @Serializable2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so the descriptor receives this instance rather than
         * null.
         */
        public static final STSResponse.$serializer INSTANCE = new STSResponse.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.STSResponse", INSTANCE, 4);
            // Each element is registered as optional, so any subset of keys, including none,
            // decodes without a missing-field error.
            generated.addElement("credentials", true);
            generated.addElement("bucket", true);
            generated.addElement("region", true);
            generated.addElement("pathPrefix", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeArguments.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (STSResponse) obj);
        }

        public final void serialize(Encoder encoder, STSResponse self) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // Fields are written only when the format asks for defaults or they differ from "".
            boolean forceCredentials = output.shouldEncodeElementDefault(serialDesc, 0);
            String credentials = self.credentials;
            // For example, with defaults off, a record whose only non-empty field is region
            // encodes just the region key.
            if (forceCredentials || !Intrinsics.areEqual(credentials, "")) {
                output.encodeStringElement(serialDesc, 0, credentials);
            }

            boolean forceBucket = output.shouldEncodeElementDefault(serialDesc, 1);
            String bucket = self.bucket;
            if (forceBucket || !Intrinsics.areEqual(bucket, "")) {
                output.encodeStringElement(serialDesc, 1, bucket);
            }

            boolean forceRegion = output.shouldEncodeElementDefault(serialDesc, 2);
            String region = self.region;
            if (forceRegion || !Intrinsics.areEqual(region, "")) {
                output.encodeStringElement(serialDesc, 2, region);
            }

            boolean forcePathPrefix = output.shouldEncodeElementDefault(serialDesc, 3);
            String pathPrefix = self.pathPrefix;
            if (forcePathPrefix || !Intrinsics.areEqual(pathPrefix, "")) {
                output.encodeStringElement(serialDesc, 3, pathPrefix);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Four plain string serializers in index order 0 to 3, one per element, matching the
            // string reads in deserialize.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final STSResponse deserialize(Decoder decoder) {
            String credentials = null;
            boolean reading = true;
            // Bit n marks element n as read; for example, input with bucket and pathPrefix gives 2
            // | 8 = 10.
            int seen = 0;
            String bucket = null;
            String region = null;
            String pathPrefix = null;
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            while (reading) {
                // Returns -1 when the structure ends; a repeated key overwrites the earlier value
                // and sets its bit again.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    credentials = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    bucket = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    region = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    // Index 3 is the last valid element, and any other value stops decoding with
                    // UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    pathPrefix = input.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                }
            }
            input.endStructure(serialDesc);
            // No field is required, so the mask only chooses between the decoded values and the
            // empty-string default.
            return new STSResponse(seen, credentials, bucket, region, pathPrefix);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Each bit of i marks a field that was present in the input; absent fields default to "".
    public STSResponse(int i, String credentials, String bucket, String region, String pathPrefix) {
        // With i = 10, credentials and region become the empty string, while bucket and pathPrefix
        // take the decoded values.
        if ((i & 1) == 0) {
            this.credentials = "";
        } else {
            this.credentials = credentials;
        }
        if ((i & 2) == 0) {
            this.bucket = "";
        } else {
            this.bucket = bucket;
        }
        if ((i & 4) == 0) {
            this.region = "";
        } else {
            this.region = region;
        }
        if ((i & 8) == 0) {
            this.pathPrefix = "";
        } else {
            this.pathPrefix = pathPrefix;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Null-safe comparison of the four fields, where any one difference makes the records
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof STSResponse)) {
            return false;
        }
        STSResponse other = (STSResponse) obj;
        if (!Intrinsics.areEqual(this.credentials, other.credentials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bucket, other.bucket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, other.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathPrefix, other.pathPrefix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal records hash alike; pathPrefix's hash is
        // added to the value combined from the other three.
        return this.pathPrefix.hashCode() + HashCombiner.combine(HashCombiner.combine(this.credentials.hashCode() * 31, 31, this.bucket), 31, this.region);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("STSResponse(credentials=").append(this.credentials).append(", bucket=").append(this.bucket).append(", region=").append(this.region).append(", pathPrefix="), this.pathPrefix, ")");
    }
}
