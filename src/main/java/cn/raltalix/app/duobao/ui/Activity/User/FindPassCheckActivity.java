/*
 * Shows the phone check step of password recovery, with mobile and captcha inputs. Only the
 * captcha button gets a click listener. A nested Handler is held for the activity and reaches it
 * only through a weak reference.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.ui.widget.ClearEditText;

import java.lang.ref.WeakReference;

/**
 * 找回密码
 */
public class FindPassCheckActivity extends BaseNavActivity implements View.OnClickListener{

    @Bind(R.id.et_mobile)
    ClearEditText etMobile;
    @Bind(R.id.et_captcha)
    ClearEditText etCaptcha;
    @Bind(R.id.bt_captcha)
    Button btCaptcha;
    @Bind(R.id.nextSubmit)
    Button nextSubmit;

    /**
     * The handler is created with the activity as a field initializer, so it exists before
     * initContent runs.
     */
    private CaptchaHandler handler = new CaptchaHandler(this);

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_checkphone);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setCenterTitle("验证手机号");
        btCaptcha.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == btCaptcha){

        }
    }

    private static class CaptchaHandler extends Handler {

        private static final long countdownMillis = 5000L;

        /**
         * A weak reference lets the activity be collected even while messages for this handler are
         * still queued.
         */
        private final WeakReference<AppCompatActivity> activityRef;

        public CaptchaHandler(AppCompatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // get returns null once the activity has been collected, so every message must check
            // for null before using it.
            final AppCompatActivity activity = activityRef.get();
            if (activity == null) {
                // The activity does not exist any longer.
                return;
            }
        }

    }
}
