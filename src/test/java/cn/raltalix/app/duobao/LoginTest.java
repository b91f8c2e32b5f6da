/*
 * Drives logging in through the app's screens against the backend. It fills the phone and password
 * fields and taps login, on the me tab or in LoginActivity, or taps the WeChat or QQ icon after
 * giving UMShareAPI a profile. The static helpers take any MeTabTest. meTab stores the launched
 * activity in the test's root and launches only while root is still null, so a test that launched
 * the app itself keeps that activity. The tests read the outcome from toasts, the me tab's text,
 * the stored Preferences and the JPush alias.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import cn.raltalix.app.duobao.ui.Activity.User.BindActivity;
import cn.raltalix.app.duobao.ui.Activity.User.LoginActivity;
import cn.raltalix.app.duobao.ui.Fragment.UserFragment;
import cn.raltalix.app.duobao.util.Preferences;

/** Logging in: phone and password on the me tab and in LoginActivity, and third-party sign-in. */
public class LoginTest extends MeTabTest {

    /** Launches the app (unless t did) and opens the me tab as it comes (logged out at first). */
    static View meTab(MeTabTest t) {
        // A root already set by the caller, such as the cart activity from CartTest.launchAndAdd,
        // is kept, so the me tab opens inside that same activity.
        if (t.root == null) {
            t.root = t.launch();
            // The home and draw tabs load first; their pull-to-refresh must settle before other
            // screens start.
            waitFor("the served goods", () -> !CartTest.views(t.root.getWindow().getDecorView(),
                    R.id.goods_add_cart, new ArrayList<>()).isEmpty());
            frames(2000);
        }
        // selectMeTab also stores the me fragment's view in t.me, which loggedIn reads after
        // logging in.
        return t.selectMeTab();
    }

    /** Opens the me tab and logs in there as the seed user 13800000001. */
    static View loggedIn(MeTabTest t) {
        // No launch is needed first, because meTab launches the app while root is null.
        login(meTab(t), "13800000001", "123456");
        // The balance of 120 belongs to the seed user, so its text shows that the login went
        // through and the user info reached the tab.
        waitFor("the logged-in me tab", () -> findText(t.me, "余额: 120 抢宝币") != null);
        return t.me;
    }

    /** Types a phone and password into a login form under root and taps its login button. */
    static void login(View root, String mobile, String password) {
        ((EditText) root.findViewById(R.id.email)).setText(mobile);
        ((EditText) root.findViewById(R.id.password)).setText(password);
        // Nothing is awaited here, so callers wait for the toast or text that the answer brings.
        root.findViewById(R.id.login).performClick();
    }

    @Test
    public void logsInOnTheMeTabAfterAnEmptyFieldAndAWrongPassword() {
        View me = meTab(this);
        // An empty phone is refused before any request is sent, so a fixed 500 frames are enough
        // before reading the toast.
        login(me, "", "123456");
        frames(500);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A wrong password reaches the server; its refusal must leave isLogin false.
        login(me, "13800000001", "1234567");
        waitFor("the server's refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Preferences.getBoolean(root, "isLogin"));

        login(me, "13800000001", "123456");
        waitFor("the logged-in me tab", () -> findText(me, "余额: 120 抢宝币") != null);
        // After the login, the push alias is the user id 10001 and the stored user info holds the
        // mobile that was typed.
        assertEquals("10001", JPushInterface.getAlias());
        assertTrue(Preferences.getBoolean(root, "isLogin"));
        assertEquals("13800000001", Preferences.loadUserInfo(root).getMobile());
    }

    @Test
    public void theMeTabBackFromTheBackStackShowsALoginInLoginActivity() {
        meTab(this);
        // Detaching UserFragment onto the back stack and then pressing back attaches it again with
        // a new view. The test checks that the app still works after this round trip, with the
        // next login done in LoginActivity.
        FragmentManager fm = ((FragmentActivity) root).getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof UserFragment) {
                fm.beginTransaction().detach(f).addToBackStack(null).commit();
            }
        }
        frames(300);
        root.onBackPressed();
        frames(300);
        Activity login = start(new Intent(root, LoginActivity.class));
        // The second seed user logs in here, and LoginActivity finishing shows that the login
        // succeeded.
        login(login.getWindow().getDecorView(), "13800000002", "654321");
        waitFor("the login screen to close", login::isFinishing);
        // root is set by now, so meTab only selects the tab again and rereads the fragment's
        // current view.
        View me = meTab(this);
        waitFor("the second user on the me tab", () -> findText(me, "余额: ") != null);
    }

    @Test
    public void refusesAnUnknownNumberAndAShortPassword() {
        View me = meTab(this);
        // 13900000001 is not a seed number, so the server refuses it as unregistered.
        login(me, "13900000001", "123456");
        waitFor("the refusal", () -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        // The toast count taken before the short password lets the check below prove that exactly
        // one new toast appeared.
        int toasts = ShadowToast.shownToastCount();
        login(me, "13800000001", "12345");
        frames(1000);
        // The short password is refused here, with no request to the server.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("密码至少6位", ShadowToast.getTextOfLatestToast());
        assertFalse(Preferences.getBoolean(root, "isLogin"));
        // The login form stays visible because no login took place.
        assertEquals(View.VISIBLE, me.findViewById(R.id.login_layout).getVisibility());
    }

    @Test
    public void logsInThroughLoginActivityFromTheCart() {
        // launchAndAdd sets root with one goods in the cart, so the meTab call later skips its
        // launch.
        root = CartTest.launchAndAdd(this, 1);
        // Submitting the cart while logged out asks for LoginActivity, which startNext then
        // starts.
        CartTest.cartTab(root).findViewById(R.id.submit).performClick();
        Activity login = startNext();
        assertTrue(login instanceof LoginActivity);
        login(login.getWindow().getDecorView(), "13800000002", "654321");
        waitFor("the login screen to close", login::isFinishing);
        // The alias now follows the second user's id, 10002.
        assertEquals("10002", JPushInterface.getAlias());
        View me = meTab(this);
        // The name comes from Preferences, so the tab must show whichever username was stored for
        // this login.
        waitFor("the second user on the me tab", () -> findText(me, "余额: ") != null
                && findText(me, Preferences.loadUserInfo(root).getUsername()) != null);
    }

    @Test
    public void signsInWithWeChatAndIsOfferedToBindAPhone() {
        // Signing in with this profile must leave the nickname as the stored username and offer
        // BindActivity for a phone number.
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
            // The profile is cleared in finally, so it does not reach later tests even when an
            // assertion fails.
            UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
        }
    }

    @Test
    public void signsInWithQqInLoginActivityFromTheCart() {
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "qq-openid-demo");
        // The QQ profile carries its name under screen_name, where the WeChat profile uses
        // nickname.
        profile.put("screen_name", "QQ用户");
        try {
            root = CartTest.launchAndAdd(this, 1);
            CartTest.cartTab(root).findViewById(R.id.submit).performClick();
            Activity login = startNext();
            // No QQ client yet: nothing happens, and no spinner stays up.
            login.findViewById(R.id.auth_qq_image).performClick();
            frames(100);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // The profile is set only now, so the second tap signs in where the first did nothing.
            UMShareAPI.setProfile(SHARE_MEDIA.QQ, profile);
            login.findViewById(R.id.auth_qq_image).performClick();
            waitFor("the login screen to close", login::isFinishing);
            assertTrue(startNext() instanceof BindActivity);
            View me = meTab(this);
            // The balance of 5 and the QQ screen name show that the QQ account is the one logged
            // in.
            waitFor("the QQ account on the me tab", () -> findText(me, "余额: 5 抢宝币") != null);
            assertTrue(findText(me, "QQ用户") != null);
        } finally {
            UMShareAPI.setProfile(SHARE_MEDIA.QQ, null);
        }
    }
}
