package cn.raltalix.app.duobao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * Swipe-refresh style layout: a spinner holder (targetView) that slides over the content and
 * scales in and out. Only the state and steps used by its animation helpers are kept here.
 */
public class PullRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnRefreshStartListener {
        void onRefreshStart();
    }

    private static final int ANIMATION_MS = 200;

    boolean animationRunning;
    boolean isRefreshing;
    boolean notifyOnEnd;
    boolean useProgressAnimation;
    boolean resetToStart;
    boolean refreshStarted;
    int originalTop;
    int currentTop;
    int animatedOffset;
    float startProgress;
    View targetView;
    LoadingProgressView loadingView;
    OnRefreshListener refreshListener;
    OnRefreshStartListener startRefreshListener;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new LoadingProgressView(context);
        loadingView.setVisibility(GONE);
        targetView = loadingView;
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL));
    }

    /** Scales the spinner holder; 0 is hidden, 1 full size. */
    void setAnimationProgress(float progress) {
        targetView.setScaleX(progress);
        targetView.setScaleY(progress);
    }

    /** Moves the spinner holder by offset pixels. */
    void animateToOffset(int offset, boolean requiresUpdate) {
        targetView.bringToFront();
        targetView.offsetTopAndBottom(offset);
        currentTop = targetView.getTop();
        if (requiresUpdate) {
            invalidate();
        }
    }

    void updateLayout() {
        requestLayout();
    }

    /** Scales the spinner holder down to nothing. */
    void hideTarget(Animation.AnimationListener listener) {
        Animation shrink = new InverseProgressAnimation(this);
        shrink.setDuration(ANIMATION_MS);
        shrink.setAnimationListener(listener);
        targetView.clearAnimation();
        targetView.startAnimation(shrink);
    }

    /** Applies the offset last produced by an OffsetUpdateListener animator. */
    void updateContentOffset() {
        animateToOffset(originalTop + animatedOffset - targetView.getTop(), false);
    }

    /** Moves the spinner holder the given fraction of the way back to originalTop. */
    void updateShrinkOffset(float interpolatedTime) {
        int top = currentTop + (int) ((originalTop - currentTop) * interpolatedTime);
        animateToOffset(top - targetView.getTop(), false);
    }

    /** Drops any refresh state and puts the spinner holder back at its start. */
    void reset() {
        targetView.clearAnimation();
        loadingView.setOnDraw(false);
        targetView.setVisibility(GONE);
        setAnimationProgress(1);
        animateToOffset(originalTop - currentTop, true);
        isRefreshing = false;
    }
}
