/*
 * Drives a PullRefreshLayout's animation progress from the animation's interpolated time.
 */
package cn.raltalix.app.duobao.ui.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Mirror of ProgressAnimation: the progress goes from 1 down to 0.
 */
class InverseProgressAnimation extends Animation {

    final PullRefreshLayout layout;

    InverseProgressAnimation(PullRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void applyTransformation(final float interpolatedTime, final Transformation t) {
        // At interpolated time 0.25 the progress set is 0.75, and it reaches 0 when the animation
        // finishes.
        layout.setAnimationProgress(1 - interpolatedTime);
    }
}
