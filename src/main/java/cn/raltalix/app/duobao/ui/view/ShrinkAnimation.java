/*
 * Animation that scales the layout's progress from startProgress down to 0, letting the layout
 * update its shrink offset on each frame.
 */
package cn.raltalix.app.duobao.ui.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ShrinkAnimation extends Animation {

    final PullRefreshLayout layout;

    ShrinkAnimation(PullRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void applyTransformation(final float interpolatedTime, final Transformation t) {
        // startProgress 0.8 at time 0.5 gives 0.8 - 0.4 = 0.4.
        layout.setAnimationProgress(layout.startProgress + -layout.startProgress * interpolatedTime);
        layout.updateShrinkOffset(interpolatedTime);
    }
}
