/*
 * Drives the goods detail screen against the test backend. Each test sets up backend state over
 * plain HTTP through GoodsScreens, launches the app, opens a goods from the home grid and checks
 * what the screen shows. The first test fills part of a period with orders, pages through its join
 * records and follows the login prompt for the user's own codes. The second test restarts the
 * backend and sells out a period so it is drawn. It then follows the past-periods list to the
 * countdown, the winner and the link to the next period.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.nio.file.Paths;

import backend.BackendServer;
import cn.raltalix.app.duobao.data.config.AppConfig;
import org.robolectric.annotation.Config;

import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;
import cn.raltalix.app.duobao.ui.Activity.User.LoginActivity;

/** Job 6: the goods detail screen opened from the home grid. */
@Config(qualifiers = "w360dp-h780dp")
public class GoodsDetailTest extends AppTest {

    @Test
    public void showsThePeriodItsJoinRecordsPageByPageAndMyCodesAfterLogin() {
        String id = GoodsScreens.current(server, "扫地机器人").get("id").getAsString();
        // Eleven orders of 2 units by user 10002 add 22 joined units to the period, and one join
        // record each.
        for (int i = 0; i < 11; i++) {
            GoodsScreens.buy(server, "10002", id, 2);
        }
        Activity root = launch();
        GoodsDetailAcitvity detail = GoodsScreens.openDetail(this, root, "扫地机器人");
        assertTrue(shows(detail, "期号 : 1"));
        assertTrue(shows(detail, "总需:1999"));
        // The expected remainder is the 1999 total, less 1500 already joined before the test, less
        // these 22, which is 477.
        assertTrue(shows(detail, "剩余:" + (1999 - 1500 - 22)));

        ListView joins = (ListView) detail.findViewById(R.id.lv_joinList);
        // Reaching the end of the list fetches join records a page at a time, and the first page
        // holds 10 rows.
        GoodsScreens.scrollToEnd(joins);
        waitFor("the first page of join records", () -> GoodsScreens.rows(joins) == 10);
        assertTrue(shows(detail, "夺宝达人(浙江杭州)"));
        GoodsScreens.scrollToEnd(joins);
        // A second scroll to the end loads the next page and brings the data rows to 12.
        waitFor("the second page", () -> GoodsScreens.rows(joins) == 12);
        GoodsScreens.scrollToEnd(joins);
        assertTrue(shows(detail, "幸运星(广东深圳)"));

        TextView myCodes = (TextView) detail.findViewById(R.id.tv_mycodeTotal);
        // While logged out, this line offers login. After login finishes, the same view changes
        // its text without the detail screen being reopened.
        assertEquals("登录后查看我的夺宝号码", myCodes.getText().toString());
        myCodes.performClick();
        LoginActivity login = startNext();
        ((EditText) login.findViewById(R.id.email)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.login).performClick();
        waitFor("the login to close", login::isFinishing);
        waitFor("my codes offered", () -> myCodes.getText().toString().equals("点击查看我的夺宝号码"));
    }

    @Test
    public void countsDownToTheWinnerAndLinksToTheNewestPeriod() throws Exception {
        // The shared backend is replaced with one started from the default seed directory. The
        // app's base URL is pointed at the new port so every later request reaches it.
        server.stop();
        server = BackendServer.start(0, Paths.get(BackendServer.DEFAULT_SEED_DIR), 12000);
        AppConfig.BASE_URL = "http://localhost:" + server.port();
        Activity root = launch();
        // The price tab is tapped twice so the smallest total comes first and the fuel card is
        // laid out.
        GoodsScreens.smallestFirst(root);
        GoodsDetailAcitvity detail = GoodsScreens.openDetail(this, root, "加油卡 100元");

        JsonObject card = GoodsScreens.current(server, "加油卡 100元");
        int qishu = card.get("qishu").getAsInt();
        assertTrue(shows(detail, "期号 : " + qishu));
        // Buying every unit still left, total minus joined, fills the period so the backend draws
        // it.
        GoodsScreens.buy(server, "10002", card.get("id").getAsString(),
                card.get("zongrenshu").getAsInt() - card.get("canyurenshu").getAsInt());
        detail.findViewById(R.id.bt_layout_winRecord).performClick();
        Activity past = startNext();
        ListView periods = (ListView) past.findViewById(R.id.list_view);
        waitFor("the past periods", () -> shows(past, "期号: " + qishu));
        // The first row of the past periods is the period just filled, and its will-reveal part
        // opens a detail screen for it.
        periods.getChildAt(0).findViewById(R.id.layout_willreveal).performClick();
        GoodsDetailAcitvity drawn = startNext();
        waitFor("the countdown", () -> drawn.findViewById(R.id.layout_countdown).isShown());
        // While waiting for the draw, the time shows as hours, minutes and seconds with the hours
        // at 00.
        assertTrue(((TextView) drawn.findViewById(R.id.tv_willReveal_time)).getText().toString().matches("00:\\d\\d:\\d\\d"));

        waitFor("the winner", () -> drawn.findViewById(R.id.layout_revealed).isShown());
        // Goods id 14 is queried directly. Its newest winner must be the period drawn here, with
        // the same lucky code and winner name as on screen.
        JsonObject won = GoodsScreens.getJson(server, "/api/goods/winners?gid=14&page=1").getAsJsonArray("data")
                .get(0).getAsJsonObject();
        assertEquals(String.valueOf(qishu), won.get("qishu").getAsString());
        assertEquals(won.get("q_user_code").getAsString(),
                ((TextView) drawn.findViewById(R.id.tv_revealed_onLuck)).getText().toString());
        assertTrue(shows(drawn, "获奖者: " + won.get("q_user").getAsString()));
        assertTrue(shows(drawn, "新一期正在火热进行中"));
        // The button for the current period opens the newest one, whose number is qishu plus one.
        drawn.findViewById(R.id.bt_goCurrentPeriod).performClick();
        GoodsDetailAcitvity next = startNext();
        waitFor("the newest period", () -> shows(next, "期号 : " + (qishu + 1)));
    }
}
