/*
 * Runs as RegActivity's handler and shares countdownSeconds and the registerResend button with the
 * activity. Each message 0 posts the next one a second later until the count reaches zero.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.os.Handler;
import android.os.Message;

import cn.raltalix.app.duobao.R;

/**
 * Drives the resend countdown: message 0 ticks one second, message 1 re-enables the resend button.
 */
class RegCountdownHandler extends Handler {
    final RegActivity activity;

    RegCountdownHandler(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            activity.countdownSeconds--;
            activity.registerResend.setText(activity.countdownSeconds + "秒后重新发送");
            // At zero the count is reset to 90 for the next send, and message 1 follows a second
            // later. For example, from 1 the tick shows 0 and then the button is enabled again.
            if (activity.countdownSeconds <= 0) {
                activity.countdownSeconds = 90;
                activity.handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                activity.handler.sendEmptyMessageDelayed(0, 1000);
            }
        } else if (msg.what == 1) {
            activity.registerResend.setEnabled(true);
            activity.registerResend.setText(R.string.register_resend);
        }
    }
}
