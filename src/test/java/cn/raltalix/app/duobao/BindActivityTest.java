/*
 * Drives a QQ sign-in from the me tab with a preset social profile, then completes the bind screen
 * it opens. The test requests an SMS code, reads it back from the test server's record and submits
 * it. The bound phone is then checked three ways: in the saved preferences, in the latest toast,
 * and on the profile screen reached from the avatar.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import cn.raltalix.app.duobao.ui.Activity.Pay.ReChargeActivity;
import cn.raltalix.app.duobao.ui.Activity.User.BindActivity;
import cn.raltalix.app.duobao.util.Preferences;

/** Binding a phone to a QQ account, from the bind screen that its sign-in opens. */
public class BindActivityTest extends MeTabTest {

    @Test
    public void bindsAPhoneWithAnSmsCode() {
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "qq-openid-demo");
        profile.put("screen_name", "QQ用户");
        // The profile is set before the click so the sign-in receives an openid. The finally block
        // clears this shared static value even if the wait fails.
        UMShareAPI.setProfile(SHARE_MEDIA.QQ, profile);
        try {
            LoginTest.meTab(this).findViewById(R.id.auth_qq_image).performClick();
            waitFor("the QQ account", () -> findText(me, "余额: 5 抢宝币") != null);
        } finally {
            UMShareAPI.setProfile(SHARE_MEDIA.QQ, null);
        }
        Activity bind = startNext();
        assertTrue(bind instanceof BindActivity);
        // A dialog is expected over the new bind screen; it is dismissed first so the form can be
        // filled. If no dialog exists, getLatestDialog gives nothing to dismiss and the test fails
        // here.
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) bind.findViewById(R.id.et_mobile)).setText("13700000007");
        bind.findViewById(R.id.bt_captcha).performClick();
        // The code is taken from the server's record for this number, so the wait ends only once
        // the code request has reached the server.
        waitFor("the code", () -> server.lastSmsCode("13700000007") != null);
        ((EditText) bind.findViewById(R.id.et_captcha)).setText(server.lastSmsCode("13700000007"));
        bind.findViewById(R.id.action_edit).performClick();
        waitFor("the bound phone", () -> "13700000007".equals(Preferences.loadUserInfo(root).getMobile()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());

        // With a phone now bound, the recharge entry goes straight to ReChargeActivity, read from
        // the next started intent's component.
        me.findViewById(R.id.user_recharge).performClick();
        assertEquals(ReChargeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        Activity info = open(R.id.user_avatar);
        assertTrue(shows(info, "13700000007"));
    }
}
