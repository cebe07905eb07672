/*
 * Immutable value holding a create-world request, its content mode, a world title and an optional
 * first-frame preview. equals and hashCode both use all four fields, so two payloads built from
 * equal parts compare and hash alike. previewFirstFrame is the field that hashCode treats as
 * nullable, hashing null as 0.
 */
package app.world;

import A0.X_2;

import com.zalterio.playground.data.model.CreateWorldRequest;

import content.ContentType;
import kotlin.jvm.internal.Intrinsics;

public final class CreateLaunchPayload {
    public final CreateWorldRequest request;

    public final ContentType mode;

    public final String worldTitle;

    public final String previewFirstFrame;

    public CreateLaunchPayload(CreateWorldRequest createWorldRequest, ContentType contentType, String str, String str2) {
        // Only mode is null-checked here; the other three values are stored as given.
        Intrinsics.checkNotNullParameter(contentType, "mode");
        this.request = createWorldRequest;
        this.mode = contentType;
        this.worldTitle = str;
        this.previewFirstFrame = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateLaunchPayload)) {
            return false;
        }
        CreateLaunchPayload createLaunchPayload = (CreateLaunchPayload) obj;
        CreateWorldRequest createWorldRequest = createLaunchPayload.request;
        if (!Intrinsics.areEqual(this.request, createWorldRequest)) {
            return false;
        }
        // mode is compared by reference, not with Intrinsics.areEqual.
        if (this.mode != createLaunchPayload.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.worldTitle, createLaunchPayload.worldTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.previewFirstFrame, createLaunchPayload.previewFirstFrame);
    }

    @Override
    public final int hashCode() {
        // request and mode are combined as (request.hashCode() * 31 + mode.hashCode()) * 31 before
        // the helper folds in worldTitle.
        int hashCode = this.request.hashCode() * 31;
        int m = X_2.a((this.mode.hashCode() + hashCode) * 31, 31, this.worldTitle);
        String str = this.previewFirstFrame;
        // A null preview adds 0, so payloads that differ only by a null and a non-null preview can
        // still hash differently from each other.
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateLaunchPayload(request=" + this.request + ", mode=" + this.mode + ", worldTitle=" + this.worldTitle + ", previewFirstFrame=" + this.previewFirstFrame + ")";
    }
}
