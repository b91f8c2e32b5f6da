/*
 * Binds a phone number to the logged-in user. The captcha button checks only the mobile number,
 * disables itself and starts a one-second countdown in CountdownHandler while the code is
 * requested. The save button checks both number and captcha before calling binphone. Back is
 * intercepted with a confirmation dialog, and a tips dialog appears on start unless a per-user
 * flag is set.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.ui.widget.ClearEditText;
import cn.raltalix.app.duobao.util.Preferences;
import cn.raltalix.app.duobao.util.StringUtils;

import java.lang.ref.WeakReference;

public class BindActivity extends BaseNavActivity implements View.OnClickListener {
    @Bind(R.id.et_mobile)
    ClearEditText etMobile;
    @Bind(R.id.et_captcha)
    ClearEditText etCaptcha;
    @Bind(R.id.bt_captcha)
    Button btCaptcha;

    private AlertDialog.Builder unbindDialog;
    /**
     * Value shown on the next tick; the handler post-decrements it and puts it back to 90 after
     * the tick that shows 0.
     */
    private int countdownSeconds = 90;
    private CountdownHandler countdownHandler = new CountdownHandler(BindActivity.this);
    UserInfo userInfo;

    /**
     * Static with a WeakReference so pending delayed messages don't keep a finished activity
     * alive; when the activity is gone, a message does nothing and the chain stops.
     */
    private static class CountdownHandler extends Handler {
        private final WeakReference<BindActivity> activityRef;

        public CountdownHandler(BindActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BindActivity activity = activityRef.get();
            if (activity != null) {
                if (msg.what == 0) {
                    // Post-decrement: the first tick shows 90 and leaves 89 in the field. Ticks
                    // therefore run from 90 down to 0, about 91 seconds, before message 1
                    // re-enables the button.
                    int countdown = activity.countdownSeconds--;
                    activity.btCaptcha.setText(countdown + "秒后重新发送");
                    if (countdown <= 0) {
                        activity.countdownSeconds = 90;
                        activity.countdownHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else if (msg.what == 1) {
                    activity.btCaptcha.setEnabled(true);
                    activity.btCaptcha.setText(R.string.register_resend);
                }
            }
        }
    }

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_profile_mobile);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        this.setCenterTitle("绑定手机");
        // 左导航返回
        backButton.setOnClickListener(this);
        // 输入结束
        editButton.setOnClickListener(this);
        editButton.setText(R.string.save);
        editButton.setVisibility(View.VISIBLE);
        // 验证码
        btCaptcha.setOnClickListener(this);
        userInfo = Preferences.loadUserInfo(this);
        showBindTips();
    }

    private void showBindTips() {
        // The flag is read from a preferences file named by the uid, so each user has their own
        // setting; when it is false the tips dialog is shown.
        final boolean showsTips = Preferences.getBooleanInFile(this, userInfo.getUid(), "isshowtips");
        if (!showsTips) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.bind_tips))
                    .setPositiveButton("确定", null)
                    .setOnDismissListener(new BindActivityDismissListener(this))
                    .show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            // The builder is created once and reused on later back taps; onDestroy drops it.
            if (unbindDialog == null) {
                unbindDialog = new AlertDialog.Builder(this);
                unbindDialog.setMessage(getString(R.string.no_bind_tips))
                        .setNegativeButton("确定", new BindActivityFinishListener(this))
                        .setPositiveButton("取消", null)
                        .setCancelable(false);
            }
            unbindDialog.show();
        }
        if (v == editButton) {
            bindPhone();
        }
        if (v == btCaptcha) {
            if (validateInput(false)) {
                // The button is disabled and the countdown started before the code request
                // returns, so no second request can be sent until message 1 re-enables it.
                btCaptcha.setEnabled(false);
                countdownHandler.sendEmptyMessage(0);
                ApiHolder.getService().getcode(etMobile.getText().toString(), new BindCodeCallback(this));
            }
        }
    }

    private void bindPhone() {
        if (validateInput(true)) {
            showLoading("正在绑定");
            ApiHolder.getService().binphone(userInfo.getUid(),
                    etCaptcha.getText().toString(), etMobile.getText().toString(), new BindCallback(this));
        }
    }

    private boolean validateInput(boolean needCaptcha) {
        boolean validate = false;
        if (!StringUtils.isMobileNumber(etMobile.getText().toString())) {
            showToast("请输入手机号码");
        } else if (TextUtils.isEmpty(etCaptcha.getText().toString()) && needCaptcha) {
            showToast("请输入验证码");
        } else {
            validate = true;
        }
        return validate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindDialog = null;
    }
}
