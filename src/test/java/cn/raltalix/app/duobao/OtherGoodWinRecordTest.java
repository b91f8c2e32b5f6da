/*
 * Drives the goods detail's win record screen: it opens the past periods of one goods and checks
 * each row against the JSON the test server serves for that same page. It then follows one row
 * into that period's detail and another into the winner's profile. A second test has the server
 * fail the second page, then checks that tapping the list's failure footer fetches that page again
 * and adds its row.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.annotation.Config;

import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;
import cn.raltalix.app.duobao.ui.Activity.User.UserCenterActivity;

/** Job 8: the past winners of a goods, opening a period or a winner. */
@Config(qualifiers = "w360dp-h780dp")
public class OtherGoodWinRecordTest extends AppTest {

    @Test
    public void listsThePastWinnersAndOpensAPeriodOrAWinner() {
        Activity root = launch();
        GoodsScreens.smallestFirst(root);
        GoodsDetailAcitvity detail = GoodsScreens.openDetail(this, root, "话费充值卡 50元");
        detail.findViewById(R.id.bt_layout_winRecord).performClick();
        Activity past = startNext();
        assertTrue(shows(past, "往期揭晓"));
        ListView list = (ListView) past.findViewById(R.id.list_view);
        // The first test sees exactly two past periods of this goods, so both rows are on screen
        // and can be read by child index.
        waitFor("the past periods", () -> GoodsScreens.rows(list) == 2);
        frames(500);
        // The rows are compared with the server's own page 1 for gid 12, so row i must show entry
        // i of its data array, with the fixed prefix and suffix the list adds.
        JsonArray served = GoodsScreens.getJson(server, "/api/goods/winners?gid=12&page=1").getAsJsonArray("data");
        for (int i = 0; i < 2; i++) {
            JsonObject w = served.get(i).getAsJsonObject();
            View row = list.getChildAt(i);
            assertEquals("期号: " + w.get("qishu").getAsString(), text(row, R.id.tv_nor_period));
            assertEquals(w.get("q_user").getAsString(), text(row, R.id.tv_name));
            assertEquals(w.get("q_user_code").getAsString(), text(row, R.id.tv_luckycode));
            assertEquals(w.get("gounum").getAsString() + "人次", text(row, R.id.tv_buytime));
        }

        // Row 1's revealed area opens the detail of that period; the detail must show the same
        // winner and lucky code as served entry 1, whose period reads 1.
        list.getChildAt(1).findViewById(R.id.layout_revealed).performClick();
        GoodsDetailAcitvity first = startNext();
        waitFor("the first period", () -> shows(first, "期号 : 1"));
        JsonObject w1 = served.get(1).getAsJsonObject();
        assertTrue(shows(first, "获奖者: " + w1.get("q_user").getAsString()));
        assertEquals(w1.get("q_user_code").getAsString(), text(first.getWindow().getDecorView(), R.id.tv_revealed_onLuck));
        // Finishing the detail and running frames brings the past list back in front before row 0
        // is tapped.
        first.finish();
        frames(300);

        // Row 0's user area opens the winner's UserCenterActivity, which shows the winner's q_uid
        // as its ID and q_user as its name.
        list.getChildAt(0).findViewById(R.id.layout_user).performClick();
        UserCenterActivity winner = startNext();
        JsonObject w0 = served.get(0).getAsJsonObject();
        waitFor("the winner's profile", () -> shows(winner, "ID：" + w0.get("q_uid").getAsString()));
        assertEquals(w0.get("q_user").getAsString(), text(winner.getWindow().getDecorView(), R.id.user_name));
    }

    @Test
    public void aFailedNextPageIsAskedForAgainFromItsFooter() throws Exception {
        // Nineteen more sold-out periods on top of the two the first test sees make 21: a full
        // first page of 20 rows and one row left for page 2.
        for (int i = 0; i < 19; i++) {
            ShareData.buyOut(this, "10002", "话费充值卡");
        }
        Activity root = launch();
        GoodsScreens.smallestFirst(root);
        GoodsDetailAcitvity detail = GoodsScreens.openDetail(this, root, "话费充值卡 50元");
        // A finger on the screen: out of touch mode the list keeps its selected first row in view.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // front() and frontPath aim at the page 2 request; the wait below sees frontPath cleared
        // once that request was met, with the footer showing 加载失败.
        front();
        frontPath = "/api/goods/winners?gid=12&page=2";
        detail.findViewById(R.id.bt_layout_winRecord).performClick();
        Activity past = startNext();
        ListView list = (ListView) past.findViewById(R.id.list_view);
        waitFor("the first page", () -> GoodsScreens.rows(list) == 20);
        // Reaching the list's end is what asks for page 2.
        GoodsScreens.scrollToEnd(list);
        waitFor("the failed page", () -> frontPath == null && findText(list, "加载失败") != null);
        ((View) findText(list, "加载失败").getParent().getParent()).performClick();
        // The tap on the failure footer asks for page 2 again, and this time its one period
        // arrives as row 21.
        waitFor("the last period", () -> GoodsScreens.rows(list) == 21);
    }

    /**
     * Reads the text of the TextView with that id under root; the test passes single rows and also
     * whole windows through their decor view.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
