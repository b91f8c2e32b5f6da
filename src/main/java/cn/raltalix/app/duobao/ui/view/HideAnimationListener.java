/*
 * Listens for the end of a PullRefreshLayout animation and, unless the layout is set to reset to
 * its start, calls hideTarget with a null argument.
 */
package cn.raltalix.app.duobao.ui.view;

import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {

    final PullRefreshLayout layout;

    HideAnimationListener(PullRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        if (!layout.resetToStart) {
            layout.hideTarget(null);
        }
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
