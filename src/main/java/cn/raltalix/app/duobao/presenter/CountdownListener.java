package cn.raltalix.app.duobao.presenter;

import cn.raltalix.app.duobao.cart.CountdownTimer;
import cn.raltalix.app.duobao.cart.GoodsTimerManager;

/**
 * Shows the time left until the reveal on each tick, and asks the screen to reload at the end.
 */
class CountdownListener implements CountdownTimer.TimerCallback {
    final HeaderController c;

    CountdownListener(HeaderController controller) {
        c = controller;
    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {
        // The views are null once unbindViews has run.
        if (c.tvWillRevealTime != null) {
            c.tvWillRevealTime.setText(GoodsTimerManager.getInstance().formatTime((int) millisUntilFinished));
        }
    }

    @Override
    public void onCountdownFinish() {
        if (c.refreshListener != null) {
            c.refreshListener.onRefresh();
        }
    }
}
