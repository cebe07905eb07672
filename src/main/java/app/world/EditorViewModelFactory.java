/*
 * A one-argument function whose job is fixed by the constructor used. The constructor taking a
 * content type sets kind 1, which builds an ExploreViewModel from creation extras. The constructor
 * taking a CreateWorldViewModel sets kind 0, which rebuilds an ImageSlot. Both kinds share the
 * same fields but store different types in them, so each cast in invoke depends on the matching
 * constructor having been used.
 */
package app.world;

import app.explore.ExploreViewModel;

import app.storage.UploadedImage;

import com.zalterio.playground.App;

import content.ContentType;
import environment.AppEnvironment;
import provider.EnvironmentProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditorViewModelFactory implements Function1 {
    public final Object $appContext;
    public final Object $extra;
    public final int $kind;
    public final Serializable $payload;
    public final String $subtitle;
    public final String $worldId;

    /**
     * Stores the content type in $appContext, the launch payload in $extra, the appContext string
     * in $subtitle and the extra string in $payload. invoke reads them back under these field
     * names.
     */
    public EditorViewModelFactory(String worldId, ContentType paramArguments, CreateLaunchPayload payload, String appContext, String extra) {
        this.$kind = 1;
        this.$worldId = worldId;
        this.$appContext = paramArguments;
        this.$extra = payload;
        this.$subtitle = appContext;
        this.$payload = extra;
    }

    /**
     * Stores the view model in $appContext, the uploaded image in $extra and the preview bytes in
     * $payload.
     */
    public EditorViewModelFactory(CreateWorldViewModel viewModel, UploadedImage uploaded, byte[] preview, String worldId, String appContext) {
        this.$kind = 0;
        this.$appContext = viewModel;
        this.$extra = uploaded;
        this.$payload = preview;
        this.$worldId = worldId;
        this.$subtitle = appContext;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                // Builds a slot that is neither uploading nor failed. It carries the stored upload
                // and preview bytes, uses the stored world id and appContext strings as file name
                // and MIME type, and takes only the prefilled image from the incoming slot.
                ImageSlot slot = (ImageSlot) obj;
                ((CreateWorldViewModel) this.$appContext).getClass();
                return new ImageSlot(false, false, (UploadedImage) this.$extra, slot.prefilled, (byte[]) this.$payload, this.$worldId, this.$subtitle);
            default:
                CreationExtras $this$viewModel = (CreationExtras) obj;
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                App.Companion.getClass();
                AppEnvironment environment = EnvironmentProvider.get();
                CreateLaunchPayload createLaunchPayload = (CreateLaunchPayload) this.$extra;
                // A non-null launch payload's world title takes precedence. With no payload, the
                // string stored from the constructor's appContext argument is used instead.
                String subtitle = createLaunchPayload != null ? createLaunchPayload.worldTitle : this.$subtitle;
                return new ExploreViewModel(environment, this.$worldId, (ContentType) this.$appContext, subtitle, (String) this.$payload, createLaunchPayload);
        }
    }
}
