package cn.raltalix.app.duobao;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.ui.Fragment.UserFragment;
import cn.raltalix.app.duobao.util.Preferences;

/** Tests that start from the me tab (tab 4 of the launcher) with the seed user logged in. */
public abstract class MeTabTest extends AppTest {
    protected Activity root;
    protected View me;

    /** Launches the app, opens the me tab and logs in through its form as 13800000001. */
    protected View loginOnMeTab() {
        return loginOnMeTab("13800000001", "123456", "余额: 120 抢宝币");
    }

    /** Selects the me tab of the launched root and keeps the me fragment's view in me. */
    protected View selectMeTab() {
        ((TabLayout) root.findViewById(R.id.root_tabs)).getTabAt(4).select();
        frames(300);
        for (Fragment f : ((FragmentActivity) root).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                me = f.getView();
            }
        }
        return me;
    }

    /** Logs in as that user on the me tab, then waits for the text it shows logged in. */
    protected View loginOnMeTab(String mobile, String password, String shown) {
        root = launch();
        selectMeTab();
        ((EditText) me.findViewById(R.id.email)).setText(mobile);
        ((EditText) me.findViewById(R.id.password)).setText(password);
        me.findViewById(R.id.login).performClick();
        waitFor("the logged-in me tab", () -> findText(me, shown) != null);
        HomeScreen.waitForGoods(root);
        return me;
    }

    /** Launches the app as that user logged in before (the app's stored login) on the me tab. */
    protected View launchLoggedIn(String uid) {
        Context app = RuntimeEnvironment.getApplication();
        Preferences.saveUserInfo(app, new Gson().fromJson(get("/api/user/info?uid=" + uid).get("data"), UserInfo.class));
        Preferences.setBoolean(app, "isLogin", true);
        root = launch();
        selectMeTab();
        HomeScreen.waitForGoods(root);
        return me;
    }

    /**
     * Starts the screen the app asked for once pull-to-refresh headers have scrolled back: a
     * start idles the main looper, where a header still scrolling would spin.
     */
    protected <T extends Activity> T startSettled() {
        frames(1000);
        return startNext();
    }

    /** The JSON answer of a GET to the backend. */
    protected JsonObject get(String pathAndQuery) {
        return api(pathAndQuery, null);
    }

    /** The JSON answer of a form POST to the backend, as another device of the user would send. */
    protected JsonObject post(String path, String form) {
        return api(path, form);
    }

    /** Taps a view as a user can: only while it is shown and enabled. */
    protected static void tap(View v) {
        assertTrue("not tappable: " + v, v.isShown() && v.isEnabled());
        v.performClick();
        frames(100);
    }

    /** Taps a view of the me tab and starts the screen it asks for. */
    protected <T extends Activity> T open(int id) {
        me.findViewById(id).performClick();
        return startSettled();
    }
}
