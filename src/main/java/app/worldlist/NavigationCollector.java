/*
 * Collects refresh result events and turns each one into a ToastNotifier.show call. c picks one of
 * three handlers by variant: 0 for RefreshEvent, 1 for HomeRefreshEvent, and any other value for
 * ProgressCurve. The variant must therefore match the type the flow emits, or the cast in c throws
 * ClassCastException. Each handler shows the success text with a false flag, or a failure message
 * with a true flag, and returns Unit.
 */
package app.worldlist;

import app.home.HomeRefreshEvent;
import app.home.HomeRefreshFailed;
import app.home.HomeRefreshSucceeded;
import app.memories.detail.ProgressCurve;
import app.memories.detail.RefreshCompleted;
import app.notify.ToastNotifier;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NavigationCollector implements q4.f_2 {
    /**
     * Selects the handler in c. Every value other than 0 and 1 goes to onProfileEvent.
     */
    public final int variant;
    public final String $navigateToWorld;
    public final String $navigateToTimeline;

    /**
     * str is shown on success. str2 replaces a failure message that StringsKt.isBlank accepts.
     */
    public NavigationCollector(int variant, String str, String str2) {
        this.variant = variant;
        this.$navigateToWorld = str;
        this.$navigateToTimeline = str2;
    }

    /**
     * Success is matched by equality with the RefreshSucceeded.INSTANCE singleton. Any
     * RefreshEvent that is neither that nor a RefreshFailed throws E0.e_2, so a new event type
     * needs its own branch here.
     */
    private Object onWorldListEvent(RefreshEvent event) {
        Object unit = Unit.INSTANCE;
        String fallback = this.$navigateToTimeline;
        String success = this.$navigateToWorld;
        if (Intrinsics.areEqual(event, RefreshSucceeded.INSTANCE)) {
            MutableSharedFlow events = ToastNotifier.events;
            ToastNotifier.show(success, false);
            return unit;
        }
        if (!(event instanceof RefreshFailed)) {
            throw new E0.e_2();
        }
        MutableSharedFlow events = ToastNotifier.events;
        String message = ((RefreshFailed) event).message;
        // When StringsKt.isBlank accepts the message, the fallback text is shown instead.
        if (StringsKt.isBlank(message)) {
            message = fallback;
        }
        // The true flag separates failures from the false flag used for success. For example,
        // RefreshFailed("  ") is blank, so the fallback text is shown with true.
        ToastNotifier.show(message, true);
        return unit;
    }

    /**
     * Same steps as onWorldListEvent for HomeRefreshEvent: HomeRefreshSucceeded.INSTANCE shows the
     * success text, HomeRefreshFailed shows its message or the fallback, and any other event
     * throws E0.e_2.
     */
    private Object onHomeEvent(HomeRefreshEvent event) {
        Object unit = Unit.INSTANCE;
        String fallback = this.$navigateToTimeline;
        String success = this.$navigateToWorld;
        if (Intrinsics.areEqual(event, HomeRefreshSucceeded.INSTANCE)) {
            MutableSharedFlow events = ToastNotifier.events;
            ToastNotifier.show(success, false);
            return unit;
        }
        if (!(event instanceof HomeRefreshFailed)) {
            throw new E0.e_2();
        }
        MutableSharedFlow events = ToastNotifier.events;
        String message = ((HomeRefreshFailed) event).message;
        if (StringsKt.isBlank(message)) {
            message = fallback;
        }
        ToastNotifier.show(message, true);
        return unit;
    }

    /**
     * Here success is RefreshCompleted.INSTANCE and failure is app.memories.detail.RefreshFailed.
     * That is a different class from this package's RefreshFailed, which is why its name is
     * written out in full.
     */
    private Object onProfileEvent(ProgressCurve event) {
        Object unit = Unit.INSTANCE;
        String fallback = this.$navigateToTimeline;
        String success = this.$navigateToWorld;
        if (Intrinsics.areEqual(event, RefreshCompleted.INSTANCE)) {
            MutableSharedFlow events = ToastNotifier.events;
            ToastNotifier.show(success, false);
            return unit;
        }
        if (!(event instanceof app.memories.detail.RefreshFailed)) {
            throw new E0.e_2();
        }
        MutableSharedFlow events = ToastNotifier.events;
        String message = ((app.memories.detail.RefreshFailed) event).message;
        if (StringsKt.isBlank(message)) {
            message = fallback;
        }
        ToastNotifier.show(message, true);
        return unit;
    }

    @Override
    public final Object c(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object result = onWorldListEvent((RefreshEvent) obj);
                return result;
            case 1:
                return onHomeEvent((HomeRefreshEvent) obj);
            default:
                return onProfileEvent((ProgressCurve) obj);
        }
    }
}
