/*
 * One-argument callbacks built around a captured string. Case 0 and the default apply the string
 * to a semantics receiver. Cases 1 and 2 build a TravelEndViewModel or a VideoPlayerViewModel from
 * the app environment and the string. Case 3 shows a failure toast with the string as fallback
 * text. Cases 1 and 2 return the view model; the others return Unit.
 */
package app.world;

import app.ui.player.VideoPlayerViewModel;

import com.zalterio.playground.App;

import provider.EnvironmentProvider;

import environment.AppEnvironment;

import app.notify.ToastNotifier;

import travel.end.TravelEndViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StringArgHandler implements b4.c_2 {
    public final int type;
    public final String text;

    public StringArgHandler(String str, int i4) {
        this.type = i4;
        this.text = str;
    }

    @Override
    public final Object a(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        String str = this.text;
        switch (this.type) {
            case 0: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsPropertyReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                // An empty string adds no semantics. The default case applies the string even when
                // it is empty, and also calls G0.s_2.e with 5.
                if (str.length() > 0) {
                    G0.s_2.d(semanticsPropertyReceiver, str);
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((androidx.lifecycle.viewmodel.CreationExtras) obj, "$this$viewModel");
                App.Companion.getClass();
                // The environment is looked up each time a view model is created, not captured
                // with the string.
                AppEnvironment appEnvironment = EnvironmentProvider.get();
                return new TravelEndViewModel(appEnvironment, str);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((androidx.lifecycle.viewmodel.CreationExtras) obj, "$this$viewModel");
                App.Companion.getClass();
                AppEnvironment appEnvironment2 = EnvironmentProvider.get();
                return new VideoPlayerViewModel(appEnvironment2, str);
            }
            case 3: {
                // A successful result shows nothing; a failure shows its exception message or,
                // when that message is null, the captured text.
                Throwable thExceptionOrNull = O3.l_2.a(((O3.l_2) obj).a);
                if (thExceptionOrNull != null) {
                    q4.z_2 logSink = ToastNotifier.logSink;
                    String message = thExceptionOrNull.getMessage();
                    ToastNotifier.show(message == null ? str : message, true);
                }
                return unit;
            }
            default: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsPropertyReceiver2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                G0.s_2.d(semanticsPropertyReceiver2, str);
                G0.s_2.e(semanticsPropertyReceiver2, 5);
                break;
            }
        }
        return unit;
    }
}
