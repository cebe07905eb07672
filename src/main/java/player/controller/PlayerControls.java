/*
 * Controls what is shown of the player's control groups on a ControlsView. The constructor looks
 * up the child groups by id and builds 250 ms animator sets. These sets slide the progress bar and
 * bottom bar down by either delta (bottom bar height minus progress bar height) or the full bar
 * height, and back up. visibilityState is shared with ControllerAnimatorListener and
 * StateAnimatorListener: animator sets move it to 3 while running, then to 1 or 2. toggleControls
 * starts an animation based on that state, resetHideTimeout posts hide runnables on the view, and
 * setState notifies listeners and hides the whole view in state 2.
 */
package player.controller;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import com.zalterio.playground.R;

public final class PlayerControls {
    /**
     * Only the start and end values are set here; the AnimatorSet that plays it sets the duration.
     */
    public static ObjectAnimator translateY(View target, float startY, float endY) {
        return ObjectAnimator.ofFloat(target, "translationY", startY, endY);
    }
    
    public final ControlsView playerView;
    
    /**
     * The runnables are posted on and removed from playerView by identity. Cancelling therefore
     * works only with these same instances, told apart by codes 0 and 3 to 6.
     */
    public final ControlsRunnable visibilityRunnable;
    public final ControlsRunnable hideRunnable;
    public final ControlsRunnable hideLongRunnable;
    public final ControlsRunnable hideDelayedRunnable;
    public final ControlsRunnable timeoutRunnable;
    public final LayoutChangeListener layoutListener;
    
    public final View bufferingView;
    public final ViewGroup controlsFrame;
    public final ViewGroup shuffleGroup;
    public final ViewGroup playbackButtons;
    public final ViewGroup backwardGroup;
    public final View progressView;
    public final ViewGroup topControls;
    public final ViewGroup subtitleGroup;
    public final ViewGroup centerGroup;
    public final View prevButton;
    
    public final AnimatorSet enterAnimator;
    public final AnimatorSet slideInAnimator;
    public final AnimatorSet slideOutAnimator;
    public final AnimatorSet fadeInAnimator;
    public final AnimatorSet fadeOutAnimator;
    public final ValueAnimator fadeInValueAnimator;
    public final ValueAnimator fadeOutValueAnimator;
    
    /**
     * Holds the views currently shown through setViewVisible; isVisibleView checks membership
     * here.
     */
    public final ArrayList visibleViews = new ArrayList<View>();
    /**
     * Values set in this code: 0 shown directly, 3 while an animator set runs, 1 after
     * enterAnimator, 2 after the slide sets. State 4 makes toggleControls return at once.
     */
    public int visibilityState = 0;
    /**
     * Set by toggleControls during state 3. ControllerAnimatorListener consumes it when the
     * animation ends.
     */
    public boolean hidePending;
    /**
     * When false, toggleControls moves straight to state 0 and resetHideTimeout posts
     * timeoutRunnable instead of the hide runnables.
     */
    public boolean timeoutEnabled = true;
    /**
     * When true, setViewVisible makes control views INVISIBLE rather than VISIBLE, so they keep
     * their layout space.
     */
    public boolean controlsLocked;
    
    public PlayerControls(ControlsView playerView) {
        Resources resources;
        View nextButton;
        ValueAnimator enterValueAnimator;
        ValueAnimator backwardValueAnimator;
        
        this.visibilityRunnable = new ControlsRunnable(this, 0);
        this.hideRunnable = new ControlsRunnable(this, 3);
        this.hideLongRunnable = new ControlsRunnable(this, 4);
        this.hideDelayedRunnable = new ControlsRunnable(this, 5);
        this.timeoutRunnable = new ControlsRunnable(this, 6);
        this.layoutListener = new LayoutChangeListener(1, this);
        
        this.playerView = playerView;
        
        this.bufferingView = playerView.findViewById(R.id.exo_controls_background);
        this.controlsFrame = (ViewGroup)playerView.findViewById(R.id.exo_center_controls);
        this.shuffleGroup = (ViewGroup)playerView.findViewById(R.id.exo_minimal_controls);
        this.playbackButtons = (ViewGroup)playerView.findViewById(R.id.exo_bottom_bar);
        this.backwardGroup = (ViewGroup)playerView.findViewById(R.id.exo_time);
        this.progressView = playerView.findViewById(R.id.exo_progress);
        this.topControls = (ViewGroup)playerView.findViewById(R.id.exo_basic_controls);
        this.subtitleGroup = (ViewGroup)playerView.findViewById(R.id.exo_extra_controls);
        this.centerGroup = (ViewGroup)playerView.findViewById(R.id.exo_extra_controls_scroll_view);
        this.prevButton = playerView.findViewById(R.id.exo_overflow_show);
        nextButton = playerView.findViewById(R.id.exo_overflow_hide);
        
        // Both overflow buttons get a ClickListener with code 4. If either button is missing,
        // neither gets a listener.
        if(this.prevButton != null && nextButton != null) {
            this.prevButton.setOnClickListener(new ClickListener(4, this));
            nextButton.setOnClickListener(new ClickListener(4, this));
        }
        
        // This 1-to-0 progress animator is played by both enterAnimator and slideOutAnimator.
        enterValueAnimator = ValueAnimator.ofFloat(1f, 0f);
        enterValueAnimator.setInterpolator(new LinearInterpolator());
        enterValueAnimator.addUpdateListener(new ProgressUpdateListener(3, this));
        enterValueAnimator.addListener(new StateAnimatorListener(this, 0));
        
        backwardValueAnimator = ValueAnimator.ofFloat(0f, 1f);
        backwardValueAnimator.setInterpolator(new LinearInterpolator());
        backwardValueAnimator.addUpdateListener(new ProgressUpdateListener(0, this));
        backwardValueAnimator.addListener(new StateAnimatorListener(this, 1));
        
        resources = playerView.getResources();
        
        // For example, a 60 px bottom bar and a 4 px progress bar give delta 56 and height 60.
        // Enter moves the bars from 0 to 56, slide-in from 56 to 60, and slide-out from 0 to 60.
        float delta = resources.getDimension(R.dimen.exo_styled_bottom_bar_height) - resources.getDimension(R.dimen.exo_styled_progress_bar_height);
        float height = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);
        
        this.enterAnimator = new AnimatorSet();
        // An AnimatorSet's duration overrides the durations of its children, so every child runs
        // 250 ms.
        this.enterAnimator.setDuration((long)250);
        this.enterAnimator.addListener(new ControllerAnimatorListener(this, playerView, 0));
        this.enterAnimator.play(enterValueAnimator).with(translateY(this.progressView, 0f, delta)).with(translateY(this.playbackButtons, 0f, delta));
        
        this.slideInAnimator = new AnimatorSet();
        this.slideInAnimator.setDuration((long)250);
        this.slideInAnimator.addListener(new ControllerAnimatorListener(this, playerView, 1));
        this.slideInAnimator.play(translateY(this.progressView, delta, height)).with(translateY(this.playbackButtons, delta, height));
        
        this.slideOutAnimator = new AnimatorSet();
        this.slideOutAnimator.setDuration((long)250);
        this.slideOutAnimator.addListener(new ControllerAnimatorListener(this, playerView, 2));
        this.slideOutAnimator.play(enterValueAnimator).with(translateY(this.progressView, 0f, height)).with(translateY(this.playbackButtons, 0f, height));
        
        this.fadeInAnimator = new AnimatorSet();
        this.fadeInAnimator.setDuration((long)250);
        this.fadeInAnimator.addListener(new StateAnimatorListener(this, 2));
        // Reverses enterAnimator: the bars return from delta to 0 while the 0-to-1 progress
        // animator runs. fadeOutAnimator does the same starting from the full height.
        this.fadeInAnimator.play(backwardValueAnimator).with(translateY(this.progressView, delta, 0f)).with(translateY(this.playbackButtons, delta, 0f));
        
        this.fadeOutAnimator = new AnimatorSet();
        this.fadeOutAnimator.setDuration((long)250);
        this.fadeOutAnimator.addListener(new StateAnimatorListener(this, 3));
        this.fadeOutAnimator.play(backwardValueAnimator).with(translateY(this.progressView, height, 0f)).with(translateY(this.playbackButtons, height, 0f));
        
        // These two animators move nothing themselves; they only drive ProgressUpdateListener
        // codes 1 and 2 and StateAnimatorListener codes 4 and 5.
        this.fadeInValueAnimator = ValueAnimator.ofFloat(0f, 1f);
        this.fadeInValueAnimator.setDuration((long)250);
        this.fadeInValueAnimator.addUpdateListener(new ProgressUpdateListener(1, this));
        this.fadeInValueAnimator.addListener(new StateAnimatorListener(this, 4));
        
        this.fadeOutValueAnimator = ValueAnimator.ofFloat(1f, 0f);
        this.fadeOutValueAnimator.setDuration((long)250);
        this.fadeOutValueAnimator.addUpdateListener(new ProgressUpdateListener(2, this));
        this.fadeOutValueAnimator.addListener(new StateAnimatorListener(this, 5));
    }
    
    // Slides the center group in and fades the other groups out as progress rises to 1
    public final void applyProgress(float progress) {
        View topView = this.centerGroup;
        if(topView != null) {
            // Example: with progress 0.25 and width 400, translationX is (int)300 = 300; at
            // progress 1 it is 0, so the group sits in place.
            topView.setTranslationX((int)((1f - progress) * (float)topView.getWidth()));
        }
        
        View backwardView = this.backwardGroup;
        if(backwardView != null) {
            // At progress 0.25 the alpha is 0.75; at 1 the group is fully transparent.
            backwardView.setAlpha(1f - progress);
        }
        
        View topControlsView = this.topControls;
        if(topControlsView != null) {
            topControlsView.setAlpha(1f - progress);
        }
    }
    
    /**
     * Adds the horizontal margins only when the layout params carry margins. Example: width 100
     * with margins 8 and 8 gives 116; a null view gives 0.
     */
    public static int getMarginWidth(View view) {
        if(view == null) {
            return 0;
        } else {
            int viewWidth = view.getWidth();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                viewWidth += marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            }
            
            return viewWidth;
        }
    }
    
    public final boolean isVisibleView(View view) {
        return view != null && this.visibleViews.contains(view);
    }
    
    public final void postDelayedIfValid(Runnable runnable, long delayMs) {
        // A negative delay posts nothing; a delay of zero still posts to the view's queue.
        if(delayMs >= 0L) {
            this.playerView.postDelayed(runnable, delayMs);
        }
    }
    
    /**
     * Returns true for the bottom bar and the seek and skip buttons; setViewVisible treats these
     * as lockable.
     */
    public static boolean isControlView(View child) {
        switch(child.getId()) {
            case R.id.exo_bottom_bar:
            case R.id.exo_ffwd:
            case R.id.exo_ffwd_with_amount:
            case R.id.exo_next:
            case R.id.exo_prev:
            case R.id.exo_rew:
            case R.id.exo_rew_with_amount:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * visibilityRunnable is not among the four runnables removed here.
     */
    public final void removeHideCallbacks() {
        this.playerView.removeCallbacks(this.timeoutRunnable);
        this.playerView.removeCallbacks(this.hideRunnable);
        this.playerView.removeCallbacks(this.hideDelayedRunnable);
        this.playerView.removeCallbacks(this.hideLongRunnable);
    }
    
    public final void resetHideTimeout() {
        // Skipped while an animation runs (state 3); the ending animation's listener handles any
        // pending request. Otherwise old timers are cleared before a new one is posted, so only
        // one is active.
        if(this.visibilityState != 3) {
            this.removeHideCallbacks();
            int timeoutMs = this.playerView.getShowTimeoutMs();
            // A timeout of zero or less turns auto-hide off. Example: timeoutMs 5000, with
            // timeoutEnabled true: in state 1 hideLongRunnable fires after 2000 ms; in state 0
            // hideDelayedRunnable fires after 5000 ms.
            if(timeoutMs > 0) {
                if(this.timeoutEnabled) {
                    if(this.visibilityState == 1) {
                        this.postDelayedIfValid(this.hideLongRunnable, 2000L);
                    } else {
                        this.postDelayedIfValid(this.hideDelayedRunnable, timeoutMs);
                    }
                } else {
                    this.postDelayedIfValid(this.timeoutRunnable, timeoutMs);
                }
            }
        }
    }
    
    public final void setViewVisible(View view, boolean visible) {
        if(view == null) {
            return;
        }
        
        ArrayList arrayList = this.visibleViews;
        if(!visible) {
            // 8, 4 and 0 are View.GONE, View.INVISIBLE and View.VISIBLE.
            view.setVisibility(8);
            arrayList.remove(view);
            return;
        }
        
        if(controlsLocked && isControlView(view)) {
            view.setVisibility(4);
        } else {
            view.setVisibility(0);
        }
        // The list is not checked for duplicates. A view shown twice is stored twice, and one
        // remove call takes out only its first entry.
        arrayList.add(view);
    }
    
    public final void setState(int state) {
        int oldState = this.visibilityState;
        
        this.visibilityState = state;
        
        ControlsView playerView = this.playerView;
        // Only entering state 2 hides the whole ControlsView, and only leaving state 2 shows it
        // again; other changes leave its visibility alone.
        if(state == 2) {
            playerView.setVisibility(8);
        } else if(oldState == 2) {
            playerView.setVisibility(0);
        }
        
        // Notifies the listeners only when the state really changed
        if(oldState != state) {
            // Iterating a CopyOnWriteArrayList lets listeners be added or removed during
            // notification without a ConcurrentModificationException. Each entry is cast to
            // VisibilityListener.
            for(ControlsListener listener : (CopyOnWriteArrayList<ControlsListener>)playerView.visibilityListeners) {
                playerView.getVisibility();
                VisibilityListener visibilityListener = (VisibilityListener)listener;
                visibilityListener.target.refresh();
            }
        }
    }
    
    public final void toggleControls() {
        if(!this.timeoutEnabled) {
            // Without the timeout, a toggle just shows the controls and restarts the timer.
            this.setState(0);
            this.resetHideTimeout();
        } else {
            switch(this.visibilityState) {
                case 4:
                    // Returns before resetHideTimeout, so any posted hide timer keeps running.
                    return;
                case 3:
                    // The toggle is deferred; ControllerAnimatorListener posts visibilityRunnable
                    // when the running set ends.
                    this.hidePending = true;
                    break;
                case 2:
                    // From state 2 the bars come back up from the full height; from state 1 they
                    // come up from delta. State 0 starts nothing but still restarts the timer.
                    this.fadeOutAnimator.start();
                    break;
                case 1:
                    this.fadeInAnimator.start();
                    break;
                default:
                    break;
            }
            
            this.resetHideTimeout();
        }
    }
}
