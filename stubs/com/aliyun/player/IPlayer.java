// Stand-in for the AliPlayer SDK's player interface.
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * The SDK's IPlayer also declares pause and seekTo, absent here.
 */
public interface IPlayer {
    void setDataSource(UrlSource source);

    void setDisplay(SurfaceHolder holder);

    void prepare();

    void start();

    void stop();

    void release();

    void redraw();

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnErrorListener(OnErrorListener listener);

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnErrorListener {
        void onError(ErrorInfo error);
    }
}
