/*
 * Immutable value of a content mode, world id, title and optional resolution, compared and hashed
 * by all four fields.
 */
package app.explore;

import content.ContentType;
import kotlin.jvm.internal.Intrinsics;

public final class Payload {
    public final ContentType mode;
    public final String resolution;
    public final String title;
    public final String worldId;

    /**
     * worldId and title are checked for null; mode and resolution are not, and resolution may stay
     * null.
     */
    public Payload(ContentType mode, String worldId, String title, String resolution) {
        Intrinsics.checkNotNullParameter(worldId, "worldId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.mode = mode;
        this.worldId = worldId;
        this.title = title;
        this.resolution = resolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) obj;
        // mode is compared by reference and the three strings by areEqual, so two null resolutions
        // count as equal.
        return this.mode == payload.mode && Intrinsics.areEqual(this.worldId, payload.worldId) && Intrinsics.areEqual(this.title, payload.title) && Intrinsics.areEqual(this.resolution, payload.resolution);
    }

    @Override
    public final int hashCode() {
        int hash = A0.X_2.a(A0.X_2.a(this.mode.hashCode() * 31, 31, this.worldId), 31, this.title);
        // A null resolution adds 0, so it still hashes consistently with equals.
        String resolution = this.resolution;
        return hash + (resolution == null ? 0 : resolution.hashCode());
    }

    @Override
    public final String toString() {
        return "Payload(mode=" + this.mode + ", worldId=" + this.worldId + ", title=" + this.title + ", resolution=" + this.resolution + ")";
    }
}
