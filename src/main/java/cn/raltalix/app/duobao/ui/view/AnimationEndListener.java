/*
 * Reacts to the start and end of a PullRefreshLayout animation by writing the layout's fields
 * directly. At the end it does one of two things. If the layout is refreshing, it starts the
 * loading view on its own thread and calls the refresh callback. Otherwise it hides the target and
 * returns it to its start. In both cases it then re-reads the target's top and re-lays out the
 * layout.
 */
package cn.raltalix.app.duobao.ui.view;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {

    final PullRefreshLayout layout;

    AnimationEndListener(PullRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        layout.animationRunning = true;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        layout.animationRunning = false;

        if (layout.isRefreshing) {
            if (layout.notifyOnEnd) {
                if (layout.useProgressAnimation) {
                    ViewCompat.setAlpha(layout.loadingView, 1.0f);
                    layout.loadingView.setOnDraw(true);
                    new Thread(layout.loadingView).start();
                }
                if (null != layout.refreshListener) {
                    layout.refreshListener.onRefresh();
                }
            }
        } else {
            layout.targetView.setVisibility(View.GONE);
            if (layout.resetToStart) {
                layout.setAnimationProgress(0);
            } else {
                // Animates by the distance back to originalTop; for example, originalTop -50 and
                // currentTop 80 give an offset of -130.
                layout.animateToOffset(layout.originalTop - layout.currentTop, true);
            }
        }
        layout.currentTop = layout.targetView.getTop();
        layout.updateLayout();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
