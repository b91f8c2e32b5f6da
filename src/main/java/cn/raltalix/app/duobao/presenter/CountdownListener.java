package cn.raltalix.app.duobao.presenter;

import cn.raltalix.app.duobao.cart.CountdownTimer;
import cn.raltalix.app.duobao.cart.GoodsTimerManager;

/**
 * Shows the time left until the reveal on each tick, and asks the screen to reload at the end.
 */
class CountdownListener implements CountdownTimer.TimerCallback {
    final HeaderController controller;

    CountdownListener(HeaderController controller) {
        this.controller = controller;
    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {
        // The views are null once unbindViews has run.
        if (controller.tvWillRevealTime != null) {
            controller.tvWillRevealTime.setText(GoodsTimerManager.getInstance().formatTime((int) millisUntilFinished));
        }
    }

    @Override
    public void onCountdownFinish() {
        if (controller.refreshListener != null) {
            controller.refreshListener.onRefresh();
        }
    }
}
