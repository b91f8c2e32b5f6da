package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import cn.raltalix.app.duobao.ui.Activity.User.BindActivity;
import cn.raltalix.app.duobao.ui.Activity.User.LoginActivity;
import cn.raltalix.app.duobao.ui.Fragment.UserFragment;
import cn.raltalix.app.duobao.util.Preferences;

/** Logging in: phone and password on the me tab and in LoginActivity, and third-party sign-in. */
public class LoginTest extends MeTabTest {

    /** Launches the app and opens the me tab as it comes (logged out on a fresh start). */
    static View meTab(MeTabTest t) {
        if (t.root == null) {
            t.root = t.launch();
        }
        ((TabLayout) t.root.findViewById(R.id.root_tabs)).getTabAt(4).select();
        frames(300);
        for (Fragment f : ((FragmentActivity) t.root).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                t.me = f.getView();
            }
        }
        return t.me;
    }

    /** Types a phone and password into a login form under root and taps its login button. */
    static void login(View root, String mobile, String password) {
        ((EditText) root.findViewById(R.id.email)).setText(mobile);
        ((EditText) root.findViewById(R.id.password)).setText(password);
        root.findViewById(R.id.login).performClick();
    }

    @Test
    public void logsInOnTheMeTabAfterAnEmptyFieldAndAWrongPassword() {
        View me = meTab(this);
        login(me, "", "123456");
        frames(500);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login(me, "13800000001", "1234567");
        waitFor("the server's refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Preferences.getBoolean2(root, "isLogin"));

        login(me, "13800000001", "123456");
        waitFor("the logged-in me tab", () -> findText(me, "余额: 120 抢宝币") != null);
        assertEquals("10001", JPushInterface.getAlias());
        assertTrue(Preferences.getBoolean2(root, "isLogin"));
        assertEquals("13800000001", Preferences.loadUserInfo(root).getMobile());
    }

    @Test
    public void logsInThroughLoginActivityFromTheCart() {
        root = CartTest.launchAndAdd(this, 1);
        CartTest.cartTab(root).findViewById(R.id.submit).performClick();
        Activity login = startNext();
        assertTrue(login instanceof LoginActivity);
        login(login.getWindow().getDecorView(), "13800000002", "654321");
        waitFor("the login screen to close", login::isFinishing);
        assertEquals("10002", JPushInterface.getAlias());
        View me = meTab(this);
        waitFor("the second user on the me tab", () -> findText(me, "余额: ") != null
                && findText(me, Preferences.loadUserInfo(root).getUsername()) != null);
    }

    @Test
    public void signsInWithWeChatAndIsOfferedToBindAPhone() {
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "wx-openid-new");
        profile.put("nickname", "微信新人");
        profile.put("headimgurl", "");
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, profile);
        try {
            View me = meTab(this);
            me.findViewById(R.id.auth_weixin_image).performClick();
            waitFor("the signed-in me tab", () -> findText(me, "微信新人") != null);
            assertTrue(startNext() instanceof BindActivity);
            assertEquals("微信新人", Preferences.loadUserInfo(root).getUsername());
        } finally {
            UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
        }
    }
}
