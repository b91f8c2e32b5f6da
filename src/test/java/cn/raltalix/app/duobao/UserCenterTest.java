/*
 * Reaches a winner's public profile from a goods detail's past periods. It then checks the
 * records, wins and shares tabs against what the backend returns for uid 10001. tab finds a tab's
 * view by its fragment class, and atTop scrolls that tab's list to the top before matching, so
 * each wait compares the backend's first title with the list's first row. tenWinsMore restarts the
 * backend with no reveal delay and buys out ten periods, so the wins span a second page for the
 * retry test. The last test starts the profile against a socket that never answers and tears the
 * profile down before its requests fail.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import cn.raltalix.app.duobao.data.config.AppConfig;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;
import cn.raltalix.app.duobao.ui.Activity.User.UserCenterActivity;
import cn.raltalix.app.duobao.ui.Fragment.duobaorecord.DuobaoRecordItemFragment;
import cn.raltalix.app.duobao.ui.Fragment.share.UserCenterShareFragment;
import cn.raltalix.app.duobao.ui.Fragment.winrecord.WinRecordFragment;

/** Job 9: a winner's public profile with its records, wins and shares tabs. */
@Config(qualifiers = "w360dp-h780dp")
public class UserCenterTest extends AppTest {

    @Test
    public void showsTheWinnersProfileWithRecordsWinsAndShares() {
        Activity root = launch();
        GoodsScreens.smallestFirst(root);
        GoodsDetailAcitvity detail = GoodsScreens.openDetail(this, root, "足金转运珠");
        detail.findViewById(R.id.bt_layout_winRecord).performClick();
        Activity past = startNext();
        ListView periods = (ListView) past.findViewById(R.id.list_view);
        // This goods has exactly one past period in the seed.
        waitFor("the past period", () -> GoodsScreens.rows(periods) == 1);
        frames(300);
        periods.getChildAt(0).findViewById(R.id.layout_revealed).performClick();
        GoodsDetailAcitvity won = startNext();
        waitFor("the winner", () -> shows(won, "获奖者: 幸运星"));
        // Tapping the revealed winner opens the winner's profile.
        won.findViewById(R.id.layout_revealed).performClick();

        UserCenterActivity profile = startNext();
        waitFor("the profile", () -> shows(profile, "ID：10001"));
        assertTrue(shows(profile, "幸运星"));
        TabLayout tabs = (TabLayout) profile.findViewById(R.id.tabs);
        assertEquals("抢宝记录", tabs.getTabAt(0).getText().toString());
        // The expected first title comes from the backend's page 1 of type 0 records for the same
        // user.
        String record = first(GoodsScreens.getJson(server, "/api/record/list?uid=10001&type=0&page=1"), "title");
        // The wait also rechecks the view each time, since the list may not have loaded yet when
        // it is first read.
        waitFor("the records", () -> atTop(tab(profile, DuobaoRecordItemFragment.class), R.id.list_view, record));
        assertTrue(AppTest.findText(tab(profile, DuobaoRecordItemFragment.class), "查看TA的号码") != null);

        tabs.getTabAt(1).select();
        frames(500);
        String win = first(GoodsScreens.getJson(server, "/api/record/wins?uid=10001&page=1"), "title");
        waitFor("the wins", () -> atTop(tab(profile, WinRecordFragment.class), R.id.lv_winrecord, win));

        tabs.getTabAt(2).select();
        frames(500);
        JsonObject shares = GoodsScreens.getJson(server, "/api/share/list?uid=10001&page=1");
        View shareTab = tab(profile, UserCenterShareFragment.class);
        // Both branches pass, so the test holds whichever way the seed's draws fall.
        if (shares.getAsJsonArray("data").size() == 0) { // whether this winner shared depends on the seed's draw times
            waitFor("no shares", () -> shareTab.findViewById(R.id.emptyWrapper).isShown());
        } else {
            waitFor("the shares", () -> atTop(shareTab, R.id.list_view, first(shares, "title")));
        }
    }

    /** The intent a tap on a user opens the profile with. */
    static Intent profileOf(String uid) {
        // The uid is passed as a String extra under the key "uid".
        return new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class).putExtra("uid", uid);
    }

    /** Gives user 10001 ten wins more (a sold-out period shows its winner at once); returns all its wins. */
    static int tenWinsMore(AppTest t) throws IOException {
        // With a reveal delay of 0, each bought-out period has its winner before the next
        // purchase.
        ShareData.restart(t, 0);
        for (int i = 0; i < 10; i++) {
            ShareData.buyOut(t, "10001", "加油卡");
        }
        // The method takes page 1 to hold ten wins and adds the size of page 2. If page 2 holds 3
        // entries, the result is 13.
        return 10 + GoodsScreens.getJson(t.server, "/api/record/wins?uid=10001&page=2").getAsJsonArray("data").size();
    }

    /**
     * On a wins list opened while the server answered with errors (at url + "/down"): the retry
     * brings the first page, a failed next page says so, and a tap on the footer asks for it again.
     */
    static void retriesAndAsksForTheFailedPageAgain(View screen, String url, int wins) {
        // The retry view appears because the first load went to the failing URL.
        waitFor("the retry", () -> screen.findViewById(R.id.retry).isShown());
        AppConfig.BASE_URL = url;
        screen.findViewById(R.id.retry).performClick();
        ListView list = (ListView) screen.findViewById(R.id.lv_winrecord);
        // The first page arrives as ten rows.
        waitFor("the first page", () -> GoodsScreens.rows(list) == 10);

        // Only the next-page request goes to the failing URL, so the rows already loaded stay in
        // the list.
        AppConfig.BASE_URL = url + "/down";
        DuobaoRecordTest.scrollToEnd(list);
        waitFor("the failed page", () -> findText(list, "加载失败，点击重试") != null);
        AppConfig.BASE_URL = url;
        // The footer's request goes to the working URL again because BASE_URL was restored first.
        list.getChildAt(list.getChildCount() - 1).performClick(); // the footer
        // Once the second page loads, the list holds every win counted by tenWinsMore.
        waitFor("the second page", () -> GoodsScreens.rows(list) == wins);
    }

    @Test
    public void aServerErrorOnTheWinsOffersARetryAndAFailedPageIsAskedForAgain() throws Exception {
        int wins = tenWinsMore(this);
        String url = AppConfig.BASE_URL;
        AppConfig.BASE_URL = url + "/down"; // the server answers with an error
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        UserCenterActivity profile = start(profileOf("10001"));
        ((TabLayout) profile.findViewById(R.id.tabs)).getTabAt(1).select();
        retriesAndAsksForTheFailedPageAgain(tab(profile, WinRecordFragment.class), url, wins);
    }

    @Test
    public void leavingTheProfileBeforeItsListsAnswerIsSafe() throws Exception {
        // The socket on loopback accepts connections into its backlog of 50 but never reads them,
        // so the profile's requests stay pending.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            AppConfig.BASE_URL = "http://localhost:" + silent.getLocalPort(); // takes the requests, answers none
            ActivityController<UserCenterActivity> c = Robolectric.buildActivity(UserCenterActivity.class, profileOf("10001")).setup();
            frames(500);
            // The activity is paused, stopped and destroyed while its list requests are still
            // waiting.
            c.pause().stop().destroy();
        } // now the requests fail
        // Closing the socket makes the pending requests fail. The sleep and the frames let their
        // callbacks run after the destroy, and the test passes if nothing throws.
        Thread.sleep(1000);
        frames(500);
    }

    /** Whether the list's first row, once scrolled to the top, shows the text. */
    static boolean atTop(View tab, int listId, String text) {
        ListView list = (ListView) tab.findViewById(listId);
        // An empty list returns false so that waitFor keeps polling.
        if (list.getCount() == 0) {
            return false;
        }
        list.setSelection(0);
        frames(100);
        // After a relayout, both the first visible position and the first child are checked, so a
        // list still scrolled elsewhere does not match.
        return list.getFirstVisiblePosition() == 0 && AppTest.findText(list.getChildAt(0), text) != null;
    }

    static String first(JsonObject answer, String key) {
        // Reads one key of the first data entry; empty data throws.
        return answer.getAsJsonArray("data").get(0).getAsJsonObject().get(key).getAsString();
    }

    static View tab(UserCenterActivity profile, Class<?> type) {
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // Returns the view of the first fragment of that class. It is null if that
                // fragment has no view yet.
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }
}
