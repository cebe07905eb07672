/*
 * Drives the control animations in two ways, picked by mode. In modes 0 to 2 it moves
 * PlayerControls into state 3 while an AnimatorSet runs. When the set ends it moves to state 1
 * (mode 0) or state 2 (modes 1 and 2), and if a toggle arrived during the run it posts the
 * deferred visibility runnable. In mode 3 it ignores the start and, at the end, hands its view and
 * E_2 callback to A_2.d.
 */
package player.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import j1.A_2;
import j1.E_2;

public final class ControllerAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Modes 0 to 2 come from the first constructor and mode 3 from the second. The mode picks the
     * branch in both callbacks and decides which casts of target and arg are valid.
     */
    public final int mode;
    public final Object target;
    public final Object arg;
    
    // Modes 0-2: state changes of the controls
    public ControllerAnimatorListener(PlayerControls controls, ControlsView playerView, int mode) {
        this.mode = mode;
        this.target = controls;
        this.arg = playerView;
    }
    
    // Mode 3: end of a view animation
    public ControllerAnimatorListener(View view, E_2 callback) {
        this.mode = 3;
        this.arg = callback;
        this.target = view;
    }
    
    @Override
    public void onAnimationStart(Animator animation) {
        // State 3 marks a running animation. While it holds, PlayerControls.resetHideTimeout does
        // nothing and toggleControls only sets hidePending.
        switch (mode) {
            case 0:
                ((PlayerControls) target).setState(3);
                break;
            case 1:
                ((PlayerControls) target).setState(3);
                break;
            case 2:
                ((PlayerControls) target).setState(3);
                break;
            default:
                // Mode 3 adds nothing at start beyond the adapter's default.
                super.onAnimationStart(animation);
        }
    }
    
    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
            {
                // Mode 0 is attached to PlayerControls.enterAnimator, so finishing it leaves the
                // controls in state 1.
                PlayerControls controls = (PlayerControls) target;
                controls.setState(1);
                // Runs what was requested while the animation was running
                if (controls.hidePending) {
                    ((ControlsView) arg).post(controls.visibilityRunnable);
                    // The flag is cleared after posting, so a later animation end does not post
                    // the runnable a second time.
                    controls.hidePending = false;
                }
                break;
            }
            case 1:
            {
                // Modes 1 and 2 belong to slideInAnimator and slideOutAnimator; both end in state
                // 2, which hides the whole ControlsView.
                PlayerControls controls = (PlayerControls) target;
                controls.setState(2);
                // Runs what was requested while the animation was running
                if (controls.hidePending) {
                    ((ControlsView) arg).post(controls.visibilityRunnable);
                    controls.hidePending = false;
                }
                break;
            }
            case 2:
            {
                PlayerControls controls = (PlayerControls) target;
                controls.setState(2);
                // Runs what was requested while the animation was running
                if (controls.hidePending) {
                    ((ControlsView) arg).post(controls.visibilityRunnable);
                    controls.hidePending = false;
                }
                break;
            }
            default:
                E_2 callback = (E_2) arg;
                // Runs only for the mode 3 constructor, where arg holds an E_2 and target holds a
                // View.
                callback.a.c(1f);
                A_2.d((View) target, callback);
                break;
        }
    }
}
