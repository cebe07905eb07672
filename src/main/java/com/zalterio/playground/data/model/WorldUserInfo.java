/*
 * A user model with no fields. Any value serializes to {} and decodes to a fresh instance, and
 * every key of the object is left to the Json's unknown-key handling.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.KSerializer;

/**
 * The user shown with a world or a travel (userInfo). Nothing in the app reads its content, so it holds no
 * element; the keys the server sends are skipped by a Json that ignores unknown keys.
 */
public final class WorldUserInfo {
    public static final Companion Companion = new Companion();

    /**
     * The type alone decides equality, which is why hashCode can return 0 for every instance.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof WorldUserInfo;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "WorldUserInfo()";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The serial name goes to the base class's descriptor, and create below supplies the decoded
     * value.
     */
    public static final class $serializer extends EmptyModelSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("com.zalterio.playground.data.model.WorldUserInfo");
        }

        @Override
        WorldUserInfo create() {
            return new WorldUserInfo();
        }
    }
}
