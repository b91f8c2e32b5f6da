/*
 * Copies each animation frame's value into the layout's animatedOffset and reapplies the content
 * offset.
 */
package cn.raltalix.app.duobao.ui.view;

import android.animation.ValueAnimator;

class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final PullRefreshLayout layout;

    OffsetUpdateListener(PullRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator that produces Integer values, such as one from
        // ValueAnimator.ofInt; float values would throw ClassCastException.
        layout.animatedOffset = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        layout.updateContentOffset();
    }

}
