// Stand-in for the AliPlayer SDK's player: reports rendering start or an error; nothing is fetched, decoded or drawn.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Once it has a source, a display, and prepare and start were called, it reports rendering start on
 * the main thread; preparing a blank source reports an error instead.
 */
public class AliPlayer implements IPlayer {
    /**
     * Rendering start is reported at most once until stop or a null display resets it. The stored
     * configuration never changes when or whether it fires.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private OnRenderingStartListener renderingStartListener;
    private OnErrorListener errorListener;
    private UrlSource source;
    private SurfaceHolder display;
    private boolean prepared;
    private boolean started;
    private boolean rendering;

    @Override public void setDataSource(UrlSource source) {
        stop();
        this.source = source;
        prepared = false;
    }

    @Override public void setDisplay(SurfaceHolder holder) {
        display = holder;
        if (holder == null) rendering = false;
        render();
    }

    @Override public void prepare() {
        String uri = source == null ? null : source.getUri();
        if (uri == null || uri.trim().isEmpty()) {
            handler.post(() -> { if (errorListener != null) errorListener.onError(new ErrorInfo("No data source")); });
            return;
        }
        prepared = true;
        render();
    }

    @Override public void start() {
        started = true;
        render();
    }

    @Override public void stop() {
        handler.removeCallbacksAndMessages(null);
        started = false;
        rendering = false;
    }

    @Override public void release() {
        stop();
        source = null;
        display = null;
        renderingStartListener = null;
        errorListener = null;
    }

    /**
     * This is empty here, while the real player redraws its current frame on the display.
     */
    @Override public void redraw() {}

    @Override public PlayerConfig getConfig() { return config; }

    @Override public void setConfig(PlayerConfig config) { this.config = config; }

    @Override public void setOnRenderingStartListener(OnRenderingStartListener listener) { renderingStartListener = listener; }

    @Override public void setOnErrorListener(OnErrorListener listener) { errorListener = listener; }

    /** Reports rendering start once the player has all it needs. */
    private void render() {
        if (rendering || !prepared || !started || display == null) return;
        rendering = true;
        handler.post(() -> { if (renderingStartListener != null) renderingStartListener.onRenderingStart(); });
    }
}
