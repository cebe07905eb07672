/*
 * A zero-argument function reference named after startDownload that captures a view model, a
 * context, a permission launcher, a state and the video's url and title. Invoking it requests the
 * storage write permission on older Android versions when the check fails, and otherwise hands the
 * url and title to the view model as an ActionDispatcher of kind 3.
 */
package app.ui.player;

import app.download.DownloadStage;
import app.storage.StorageSupport;
import app.world.ActionDispatcher;

import androidx.compose.runtime.State;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class StartDownloadAction extends FunctionReferenceImpl implements Function0 {
    public final VideoPlayerViewModel viewModel;
    public final Context context;
    public final d.ManagedActivityResultLauncher permissionLauncher;
    public final State downloadState;
    public final String url;
    public final String title;

    public StartDownloadAction(VideoPlayerViewModel viewModel, Context context, d.ManagedActivityResultLauncher permissionLauncher, State downloadState, String url, String title) {
        super(0, VideoPlayerScreenKt.class, "startDownload", "VideoPlayerScreen$startDownload(Lcom/zalterio/playground/feature/player/VideoPlayerViewModel;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/State;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.viewModel = viewModel;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.downloadState = downloadState;
        this.url = url;
        this.title = title;
    }

    @Override
    public final Object invoke() {
        VideoPlayerViewModel videoPlayerViewModel = viewModel;
        // A null view model turns the call into a no-op that still returns Unit.
        if (videoPlayerViewModel != null) {
            VideoPlayerUiState videoPlayerUiState = (VideoPlayerUiState) downloadState.getValue();

            DownloadStage stage = DownloadStage.IDLE;
            // Only the IDLE stage proceeds and any other stage does nothing; launchAction repeats
            // this same check before starting work.
            if (videoPlayerUiState.downloadStage == stage) {
                // Reads the singleton so its class is initialized.
                StorageSupport storageSupport = StorageSupport.INSTANCE;
                // Below API 29 the permission is checked first; a nonzero result from the check
                // sends the permission name to the launcher and returns without dispatching the
                // download action.
                if (Build.VERSION.SDK_INT < 29
                        && android.support.v4.media.session.b_2.g(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    this.permissionLauncher.P("android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    String str = url;
                    String str2 = title;

                    videoPlayerViewModel.launchAction(new ActionDispatcher(3, str, str2));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
