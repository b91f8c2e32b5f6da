/*
 * Drives RegActivity, opened from the me tab's register link, against the test server, which keeps
 * each SMS code it sends so the test can read it back. The tests cover sending a code and its
 * 90-second resend countdown, and a wrong code being refused. They also cover a good registration
 * that finishes the screen, logs in, stores the user and sets the push alias with the uid. The
 * last test covers refusals checked before any request, and the server's refusal of a number
 * already registered.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import cn.raltalix.app.duobao.ui.Activity.User.RegActivity;
import cn.raltalix.app.duobao.util.Preferences;

/** Registering with a phone, an SMS code and a password, from the me tab's register button. */
public class RegActivityTest extends MeTabTest {

    /**
     * All three fields are set on each call, so an empty string clears what an earlier call typed.
     */
    private static void type(Activity reg, String mobile, String code, String password) {
        ((EditText) reg.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) reg.findViewById(R.id.et_captcha)).setText(code);
        ((EditText) reg.findViewById(R.id.password)).setText(password);
    }

    @Test
    public void registersWithAnSmsCodeAndIsLoggedIn() {
        View me = LoginTest.meTab(this);
        me.findViewById(R.id.login_reg).performClick();
        Activity reg = startNext();
        assertTrue(reg instanceof RegActivity);
        Button resend = (Button) reg.findViewById(R.id.register_resend);
        // Only the mobile number is needed to send a code.
        type(reg, "13900000009", "", "");
        resend.performClick();
        waitFor("the code", () -> server.lastSmsCode("13900000009") != null);
        // Sending disables the resend button until its countdown ends.
        assertFalse(resend.isEnabled());
        waitFor("the countdown", () -> "89秒后重新发送".equals(resend.getText().toString()));

        // Picks a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(reg, "13900000009", "000000".equals(server.lastSmsCode("13900000009")) ? "111111" : "000000", "abc123");
        reg.findViewById(R.id.register_submit).performClick();
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());

        // The code the server sent, with a 6-character password, registers the number and finishes
        // the screen.
        type(reg, "13900000009", server.lastSmsCode("13900000009"), "abc123");
        reg.findViewById(R.id.register_submit).performClick();
        waitFor("the registered user on the me tab", reg::isFinishing);
        waitFor("the me tab", () -> findText(me, "余额: 0 抢宝币") != null);
        // The stored user carries the new mobile, and the JPush alias is set to the stored uid.
        assertEquals("13900000009", Preferences.loadUserInfo(root).getMobile());
        assertEquals(Preferences.loadUserInfo(root).getUid(), JPushInterface.getAlias());
    }

    @Test
    public void countsNinetySecondsBeforeTheCodeCanBeSentAgain() {
        LoginTest.meTab(this).findViewById(R.id.login_reg).performClick();
        Activity reg = startNext();
        Button resend = (Button) reg.findViewById(R.id.register_resend);
        type(reg, "13900000008", "", "");
        resend.performClick();
        // After 60 s the button is still disabled; after another 31 s, 91 in all, the 90-second
        // countdown is over and the label is back to 重新发送.
        frames(60000);
        assertFalse(resend.isEnabled());
        frames(31000);
        assertTrue(resend.isEnabled());
        assertEquals("重新发送", resend.getText().toString());
    }

    @Test
    public void refusesBadInputAndATakenNumber() {
        LoginTest.meTab(this).findViewById(R.id.login_reg).performClick();
        Activity reg = startNext();
        View resend = reg.findViewById(R.id.register_resend);
        View submit = reg.findViewById(R.id.register_submit);
        // A 7-digit number is refused with a toast before any request, and the resend button stays
        // enabled.
        type(reg, "1380000", "", "");
        resend.performClick();
        frames(300);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(resend.isEnabled());
        // Submit checks in order: a missing code is refused first, then a 5-character password,
        // since at least 6 are needed.
        type(reg, "13900000007", "", "abc123");
        submit.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(reg, "13900000007", "123456", "abc12");
        submit.performClick();
        assertEquals("密码至少6位", ShadowToast.getTextOfLatestToast());

        // The code is sent for 13800000001, but the server refuses to register that number again,
        // and the screen stays open.
        type(reg, "13800000001", "", "");
        resend.performClick();
        waitFor("the code", () -> server.lastSmsCode("13800000001") != null);
        type(reg, "13800000001", server.lastSmsCode("13800000001"), "abc123");
        submit.performClick();
        waitFor("the refusal", () -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
    }
}
