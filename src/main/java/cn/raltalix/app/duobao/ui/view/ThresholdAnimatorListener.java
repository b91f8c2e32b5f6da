/*
 * When an animator ends, it either starts a refresh through the layout's start listener or resets
 * the layout, based on a threshold fixed at construction.
 */
package cn.raltalix.app.duobao.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ThresholdAnimatorListener extends AnimatorListenerAdapter {

    final PullRefreshLayout layout;
    final int threshold;

    ThresholdAnimatorListener(PullRefreshLayout layout, int threshold) {
        this.layout = layout;
        this.threshold = threshold;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A threshold of zero or less, or no start listener, always takes the reset path.
        if (threshold > 0 && layout.startRefreshListener != null) {
            layout.refreshStarted = true;
            layout.startRefreshListener.onRefreshStart();
        } else {
            layout.reset();
            layout.refreshStarted = false;
        }
    }
}
