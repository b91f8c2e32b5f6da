/*
 * Adapts the platform CountDownTimer so that its tick and finish events go to a TimerCallback set
 * through setListener.
 */
package cn.raltalix.app.duobao.cart;

import android.os.CountDownTimer;

/**
 * 预先设置的倒计时
 */
public class CountdownTimer extends CountDownTimer {
    private TimerCallback listener;

    public interface TimerCallback {
        public void onCountdownTick(long millisUntilFinished);

        public void onCountdownFinish();
    }

    public void setListener(TimerCallback listener) {
        this.listener = listener;
    }

    public CountdownTimer(long millisInFuture,
                          long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // An event with no listener set is dropped; the check runs on each event, so a listener
        // set after start still receives the later ticks.
        if (listener != null)
            listener.onCountdownTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        if (listener != null)
            listener.onCountdownFinish();
    }
}
