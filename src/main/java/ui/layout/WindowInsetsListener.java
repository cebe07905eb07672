/*
 * Feeds IME insets from a view into an InsetsOwner. applyInsets records the newest insets and
 * updates the target at once, while the source update and dispatch can be held back.
 * finishInsetsAnimation and run are the two later paths that flush held insets, and both clear the
 * flags and the pending value. The return value of applyInsets decides whether the insets are
 * consumed.
 */
package ui.layout;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Tracks IME insets for the owner, holding back source updates while an insets animation runs.
 */
public final class WindowInsetsListener implements Runnable, j1.f_2, View.OnAttachStateChangeListener {
    public boolean animating;
    /**
     * 1 when the owner leaves insets unconsumed, 0 when it consumes them.
     */
    public final int insetsMask;
    public boolean needsDispatch;
    public final InsetsOwner owner;
    /**
     * Latest insets not yet fully applied; cleared after a flush.
     */
    public WindowInsetsCompat pendingInsets;
    public WindowInsets lastInsets;

    public WindowInsetsListener(InsetsOwner insetsOwner) {
        this.insetsMask = !insetsOwner.consumesInsets ? 1 : 0;
        this.owner = insetsOwner;
    }

    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        this.pendingInsets = windowInsetsCompat;
        InsetsOwner insetsOwner = this.owner;
        insetsOwner.getClass();
        j1.Q_2 impl = windowInsetsCompat.mImpl;
        // type mask 8 selects the IME insets
        InsetsValues target = InsetsUtils.toInsetsValues(impl.f(8));
        // The target always follows the newest insets, even mid-animation.
        insetsOwner.imeAnimationTarget.setValue(target);
        // While animating, nothing is dispatched here; only on API level 30 is run posted to the
        // view, so the held insets get applied on a later UI-thread pass.
        if (this.animating) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.needsDispatch) {
            InsetsValues source = InsetsUtils.toInsetsValues(impl.f(8));
            insetsOwner.imeAnimationSource.setValue(source);
            InsetsOwner.dispatchInsets(insetsOwner, windowInsetsCompat);
        }
        if (!insetsOwner.consumesInsets) {
            return windowInsetsCompat;
        }
        return WindowInsetsCompat.CONSUMED;
    }

    public final void finishInsetsAnimation(WindowInsetsAnimationCompat animation) {
        this.animating = false;
        this.needsDispatch = false;
        WindowInsetsCompat windowInsetsCompat = this.pendingInsets;
        // Insets are applied only when animation.mImpl.a() returns nonzero and something is
        // pending; the pending value is dropped either way.
        if (animation.mImpl.a() != 0L && windowInsetsCompat != null) {
            InsetsOwner insetsOwner = this.owner;
            insetsOwner.getClass();
            j1.Q_2 impl = windowInsetsCompat.mImpl;
            insetsOwner.imeAnimationTarget.setValue(InsetsUtils.toInsetsValues(impl.f(8)));
            insetsOwner.imeAnimationSource.setValue(InsetsUtils.toInsetsValues(impl.f(8)));
            InsetsOwner.dispatchInsets(insetsOwner, windowInsetsCompat);
        }
        this.pendingInsets = null;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Asks the framework to dispatch insets again once the view is attached, so current insets
        // arrive without waiting for a change.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // Does nothing unless still animating, so a post that lands after finishInsetsAnimation
        // has no effect. The target was already set in applyInsets, so only the source is updated
        // here.
        if (this.animating) {
            this.animating = false;
            this.needsDispatch = false;
            WindowInsetsCompat windowInsetsCompat = this.pendingInsets;
            if (windowInsetsCompat != null) {
                InsetsOwner insetsOwner = this.owner;
                insetsOwner.getClass();
                insetsOwner.imeAnimationSource.setValue(InsetsUtils.toInsetsValues(windowInsetsCompat.mImpl.f(8)));
                InsetsOwner.dispatchInsets(insetsOwner, windowInsetsCompat);
                this.pendingInsets = null;
            }
        }
    }
}
