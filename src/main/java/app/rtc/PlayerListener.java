/*
 * Adapts player callbacks to a PlayerController's functions. Rendering start invokes sink with no
 * arguments, and an error passes a message string to errorReporter.
 */
package app.rtc;

import kotlin.jvm.functions.Function1;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;

public final class PlayerListener implements IPlayer.OnRenderingStartListener, IPlayer.OnErrorListener {
    public final PlayerController owner;

    public PlayerListener(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ErrorInfo error) {
        Function1 errorSink = this.owner.errorReporter;
        String msg = error != null ? error.getMsg() : null;
        // A null error or a null message falls back to "Player error", so the reporter always gets
        // a non-null string.
        if (msg == null) {
            msg = "Player error";
        }
        errorSink.invoke(msg);
    }

    @Override
    public void onRenderingStart() {
        this.owner.sink.invoke();
    }
}
