/*
 * Creates an AliPlayer on the application context and tunes its buffering with three config
 * values. Rendering-start and error events are routed through PlayerListener to two functions: the
 * caller's state function, kept as sink, and a ComposeLambda(18) kept as errorReporter.
 */
package app.rtc;

import app.navigation.ComposeLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.nativeclass.PlayerConfig;

public final class PlayerController {
    public final Function0 sink;
    public final Function1 errorReporter;
    public final AliPlayer player;

    public PlayerController(Context context, Function0 state) {
        ComposeLambda reporter = new ComposeLambda(18);
        Intrinsics.checkNotNullParameter(context, "context");
        this.sink = state;
        this.errorReporter = reporter;
        // Uses the application context rather than the context passed in.
        AliPlayer createAliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(createAliPlayer, "createAliPlayer(...)");
        this.player = createAliPlayer;
        // Each listener registration gets its own PlayerListener, but both forward to this
        // controller.
        this.player.setOnRenderingStartListener(new PlayerListener(this));
        this.player.setOnErrorListener(new PlayerListener(this));
        PlayerConfig config = this.player.getConfig();
        // The config is read, edited and written back through setConfig. After editing, start
        // buffer (200) is below high buffer (500), which is below max delay (1000).
        config.mMaxDelayTime = 1000;
        config.mHighBufferDuration = 500;
        config.mStartBufferDuration = 200;
        this.player.setConfig(config);
    }
}
