/*
 * Animation that feeds its interpolated time straight into the layout's progress, so progress runs
 * from 0 to 1 over the animation; with a linear interpolator it is 0.5 halfway.
 */
package cn.raltalix.app.duobao.ui.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ProgressAnimation extends Animation {

    final PullRefreshLayout layout;

    ProgressAnimation(PullRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void applyTransformation(final float interpolatedTime, final Transformation t) {
        layout.setAnimationProgress(interpolatedTime);
    }
}
