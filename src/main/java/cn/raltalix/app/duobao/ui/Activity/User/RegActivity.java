/*
 * Collects a mobile number, an SMS code and a password, then either asks the server for a code or
 * submits the registration. One onClick serves both buttons. The mobile number is checked first
 * for either button. The resend branch disables its button, sends message 0 to the countdown
 * handler and requests a code. The submit branch checks that the code is not empty and the
 * password has at least six characters, then sends the password's MD5 digest.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.util.DesCrypto;
import cn.raltalix.app.duobao.util.StringUtils;

/**
 * Registers a new account with a mobile number, an SMS code (resend after a 90 s countdown) and a
 * password; the reply logs the user in (LoginResponseCallback).
 */
public class RegActivity extends BaseNavActivity implements View.OnClickListener {
    EditText etMobile;
    EditText etCaptcha;
    EditText etPassword;
    Button registerResend;
    Button registerSubmit;
    int countdownSeconds = 90;
    /**
     * Holds a reference to this activity; its queued messages are removed in onDestroy.
     */
    RegCountdownHandler handler = new RegCountdownHandler(this);

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_register);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etCaptcha = (EditText) findViewById(R.id.et_captcha);
        etPassword = (EditText) findViewById(R.id.password);
        registerResend = (Button) findViewById(R.id.register_resend);
        registerSubmit = (Button) findViewById(R.id.register_submit);
    }

    @Override
    protected void initData() {
        setCenterTitle("注册");
        backButton.setOnClickListener(new RegBackClickListener(this));
        registerResend.setOnClickListener(this);
        registerSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The mobile check runs before the button check, so an invalid number blocks resend and
        // submit alike.
        String mobile = etMobile.getText().toString();
        if (!StringUtils.isMobileNumber(mobile)) {
            showToast(getString(R.string.moblie_is_empty));
        } else if (v == registerResend) {
            // Disabled before the request, so further taps cannot send another code request until
            // something enables the button again.
            registerResend.setEnabled(false);
            handler.sendEmptyMessage(0);
            ApiHolder.getService().getcode(mobile, new RegResponseCallback(this));
        } else if (TextUtils.isEmpty(etCaptcha.getText().toString())) {
            showToast("请输入验证码");
        } else if (etPassword.getText().length() < 6) {
            showToast("密码至少6位");
        } else {
            hideSoftInput();
            showLoading("正在注册");
            // The code goes as typed, while the password is replaced by its MD5 digest.
            ApiHolder.getService().registerMobile(mobile, etCaptcha.getText().toString(),
                    DesCrypto.md5(etPassword.getText().toString()), new LoginResponseCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so no countdown step runs against the
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
