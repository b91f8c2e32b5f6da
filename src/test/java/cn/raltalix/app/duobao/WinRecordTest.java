/*
 * Tests the win-record screen opened from the me tab. The rows must match the wins the backend
 * returns, including lucky code and delivery state. A refresh that the backend refuses must end on
 * the empty page, and a server error must offer a retry. A user with no wins must see recommended
 * goods, with a button back to the home tab. knowNoUser stops the running backend, starts one from
 * an empty temp folder and points AppConfig.BASE_URL at it, so the screen's next requests reach a
 * server that knows no user.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;

import backend.BackendServer;
import cn.raltalix.app.duobao.data.config.AppConfig;
import cn.raltalix.app.duobao.ui.Activity.User.WinRecordActivity;
import in.srain.cube.views.ptr.PtrFrameLayout;

/** Wins and their prize delivery, or recommended goods for a user who has won nothing. */
public class WinRecordTest extends MeTabTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheWinsWithTheirLuckyCodeAndDeliveryState() {
        loginOnMeTab();
        WinRecordActivity wins = open(R.id.user_layout_win_record);
        ListView list = (ListView) wins.findViewById(R.id.lv_winrecord);
        JsonArray won = get("/api/record/wins?uid=10001&page=1").getAsJsonArray("data");
        // getCount includes footer views, so they are taken off before comparing with the number
        // of wins.
        waitFor("the wins", () -> list.getCount() - list.getFooterViewsCount() == won.size());
        int i = 0;
        // Advances to the index of the 足金转运珠 win, which must be among the listed wins.
        while (!won.get(i).getAsJsonObject().get("title").getAsString().equals("足金转运珠")) {
            i++;
        }
        JsonObject beads = won.get(i).getAsJsonObject();
        list.setSelection(i);
        frames(300);
        // After setSelection, a row's child index is its position minus the first visible
        // position. For example, position 7 with position 5 first visible is child 2.
        View row = list.getChildAt(i - list.getFirstVisiblePosition());
        assertEquals("足金转运珠", text(row, R.id.good_name));
        assertEquals("幸运号码 : " + beads.get("q_user_code").getAsString(), text(row, R.id.luckycode));
        assertEquals("本期参与 : 45", text(row, R.id.total));
        // A prize not yet sent shows its status line and hides the action button.
        assertEquals("等待奖品派发", text(row, R.id.status));
        assertTrue(row.findViewById(R.id.status_wrapper).isShown());
        assertFalse(row.findViewById(R.id.button).isShown());
    }

    /** Swaps the backend for one that knows no user: it refuses their requests, with no data. */
    static void knowNoUser(AppTest t) throws IOException {
        t.server.stop();
        // Port 0 takes any free port, and the new temp folder gives the new server nothing to
        // load.
        t.server = BackendServer.start(0, Files.createTempDirectory("no-seed"));
        // The app builds its request URLs from AppConfig.BASE_URL, as the web-page tests show, so
        // later requests go to the new server.
        AppConfig.BASE_URL = "http://localhost:" + t.server.port();
    }

    @Test
    public void aRefreshAnsweredWithoutDataEnds() throws IOException {
        launchLoggedIn("10001");
        WinRecordActivity wins = open(R.id.user_layout_win_record);
        ListView list = (ListView) wins.findViewById(R.id.lv_winrecord);
        waitFor("the wins", () -> list.getCount() > list.getFooterViewsCount());
        knowNoUser(this);
        PtrFrameLayout refresh = (PtrFrameLayout) wins.findViewById(R.id.swipe_refresh_layout);
        // Starts a refresh in code, which now meets the refusing server. Both the empty page and
        // the stopped refresh are required.
        refresh.autoRefresh(false);
        waitFor("the refused answer", () -> shows(wins, "这里还什么都没有"));
        frames(1000);
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aServerErrorOffersARetryAndAFailedPageIsAskedForAgain() throws IOException {
        int all = UserCenterTest.tenWinsMore(this);
        launchLoggedIn("10001");
        String url = AppConfig.BASE_URL;
        // url keeps the working base, which the helper is given along with the count of wins.
        AppConfig.BASE_URL = url + "/down"; // the server answers with an error
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        WinRecordActivity wins = open(R.id.user_layout_win_record);
        UserCenterTest.retriesAndAsksForTheFailedPageAgain(wins.getWindow().getDecorView(), url, all);
    }

    @Test
    public void recommendsGoodsWhenThereIsNoWinAndGoesToTheHomeTab() {
        launchLoggedIn("10004");
        WinRecordActivity wins = open(R.id.user_layout_win_record);
        waitFor("the empty page", () -> shows(wins, "这里还什么都没有"));
        RecyclerView recommended = (RecyclerView) wins.findViewById(R.id.list_recommend);
        JsonArray served = get("/api/goods/recommend").getAsJsonArray("data");
        String first = served.get(0).getAsJsonObject().get("title").getAsString();
        waitFor("the recommended goods", () -> recommended.getAdapter().getItemCount() == served.size() && shows(wins, first));
        ((ViewPager) root.findViewById(R.id.root_pager)).setCurrentItem(4);
        tap(wins.findViewById(R.id.blank_go_duobao));
        // The blank-page button must finish the screen, and the main pager must land on page 0.
        assertTrue(wins.isFinishing());
        frames(300);
        assertEquals(0, ((ViewPager) root.findViewById(R.id.root_pager)).getCurrentItem());
    }
}
