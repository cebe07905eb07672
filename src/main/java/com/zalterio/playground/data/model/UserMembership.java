/*
 * A membership model with no fields, read and written through EmptyModelSerializer, so its Json is
 * always {}.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.KSerializer;

/**
 * A user's membership (User.membership). Nothing in the app reads its content, so it holds no
 * element; the keys the server sends are skipped by a Json that ignores unknown keys.
 */
public final class UserMembership {
    public static final Companion Companion = new Companion();

    /**
     * All instances are equal, so the constant hashCode of 0 keeps equal objects hashing the same.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof UserMembership;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "UserMembership()";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Supplies only the serial name and a new instance; the rest of the serializer is inherited.
     */
    public static final class $serializer extends EmptyModelSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("com.zalterio.playground.data.model.UserMembership");
        }

        @Override
        UserMembership create() {
            return new UserMembership();
        }
    }
}
