/*
 * Tests the me tab's two web pages against the test server. The recovery page is opened from the
 * login form, and its URL is then fetched and posted to directly over HTTP: a code is requested,
 * read back from the server, and used to set a new password. The old password must then be refused
 * and the new one accepted. The messages page is checked for a URL carrying the user's id and for
 * its content.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The me tab's web pages: password recovery (then a login with the new password) and messages. */
public class PasswordRecoveryTest extends MeTabTest {

    /** The page the web view shows when it loads url, or submits the form with the body. */
    private static String page(String url, String form) throws IOException {
        // A null form passes a null body; any other form goes as its UTF-8 bytes under the
        // url-encoded content type.
        return http(url, "application/x-www-form-urlencoded", form == null ? null : form.getBytes(StandardCharsets.UTF_8));
    }

    private static String loadedUrl(Activity web) {
        // Robolectric's WebView shadow records the last URL handed to the view, which is what the
        // test then fetches itself.
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void setsANewPasswordOnTheRecoveryPageAndLogsInWithIt() throws IOException {
        View me = LoginTest.meTab(this);
        me.findViewById(R.id.login_forget).performClick();
        Activity web = startNext();
        assertTrue(shows(web, "找回密码"));
        String url = loadedUrl(web);
        assertTrue(url, url.startsWith("http://localhost:" + server.port() + "/web/findpass"));
        assertTrue(page(url, null).contains("获取验证码"));
        // Asking for a code makes the test server keep it, and lastSmsCode reads it back to build
        // the reset form.
        page(url, "mobile=13800000001&action=code");
        String reset = "mobile=13800000001&action=reset&password=newpass1&code=" + server.lastSmsCode("13800000001");
        assertTrue(page(url, reset).contains("密码已重置"));
        web.finish();

        // The seeded password 123456 must now be refused with 密码错误 before the new one logs in and
        // shows the balance of 120.
        LoginTest.login(me, "13800000001", "123456");
        waitFor("the old password refused", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        LoginTest.login(me, "13800000001", "newpass1");
        waitFor("the logged-in me tab", () -> findText(me, "余额: 120 抢宝币") != null);
    }

    @Test
    public void showsTheUsersMessages() throws IOException {
        LoginTest.loggedIn(this);
        // Opening the bell needs the logged-in user, whose uid 10001 the messages URL must carry.
        String url = loadedUrl(open(R.id.notification_bell));
        assertTrue(url, url.contains("/web/messages") && url.contains("uid=10001"));
        assertTrue(page(url, null).contains("恭喜您获得"));
    }
}
