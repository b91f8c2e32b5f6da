/*
 * Checks the latest-draws tab against the backend. It covers periods still counting down to their
 * reveal and revealed winners with their code, count and time. It also taps into the winner's
 * profile and the goods detail, and loads a second page or refreshes. drawsTab opens the tab and
 * returns NewLotteryFragment's list; row scrolls a position into view before reading its holder,
 * and text and shown read one view of that row. Positions come from the backend's first page
 * through indexOf, so the tests rely on the list showing periods in that page's order.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;
import cn.raltalix.app.duobao.ui.Activity.User.UserCenterActivity;
import cn.raltalix.app.duobao.ui.Fragment.NewLotteryFragment;
import cn.raltalix.app.duobao.ui.widget.XRecylerView;
import cn.raltalix.app.duobao.util.DateUtils;

/** The latest-draws tab: countdowns to the reveal, winners, detail and profile, refresh and paging. */
public class NewLotteryFragmentTest extends AppTest {

    /** Opens tab 1 of the launcher by tapping it; returns the tab's list. */
    static XRecylerView drawsTab(Activity root) {
        // The tab views sit inside the TabLayout's first child, so the second of them is clicked
        // as a user would tap it.
        TabLayout tabs = (TabLayout) root.findViewById(R.id.root_tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        frames(300);
        for (Fragment f : ((FragmentActivity) root).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewLotteryFragment) {
                return (XRecylerView) f.getView().findViewById(R.id.recycelerView);
            }
        }
        // A missing NewLotteryFragment fails the test with an AssertionError.
        throw new AssertionError("no draws tab");
    }

    /** Periods in the list (the load-more footer left out). */
    static int count(XRecylerView list) {
        // The footer is one adapter item, so a full page of 10 periods makes the adapter count 11.
        return list.getRecyclerView().getAdapter().getItemCount() - 1;
    }

    /** The row at an adapter position, scrolled into view. */
    static View row(XRecylerView list, int position) {
        RecyclerView grid = list.getRecyclerView();
        // The holder exists only for a laid-out position; without the scroll and 50 frames,
        // findViewHolderForAdapterPosition gives null and the dereference throws.
        grid.scrollToPosition(position);
        frames(50);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The position of the period of the goods in a page of the backend's results. */
    static int indexOf(JsonArray page, String gid, String qishu) {
        for (int i = 0; i < page.size(); i++) {
            JsonObject p = page.get(i).getAsJsonObject();
            if (p.get("gid").getAsString().equals(gid) && p.get("qishu").getAsString().equals(qishu)) {
                return i;
            }
        }
        // An absent period fails the test with an AssertionError naming the goods and period.
        throw new AssertionError("no goods " + gid + " period " + qishu);
    }

    /**
     * A 360dp-wide screen with native graphics gives real text measuring, so the one-line check
     * below is meaningful.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsCountdownsAndWinnersOpensDetailAndProfileAndLoadsTheNextPage() throws Exception {
        // Nuts (goods 13) sold out a minute before start and counts down for a minute more;
        // three periods of the fuel card sold out now make eleven draws, one more than a page.
        ShareData.restart(this, 120_000);
        for (int i = 0; i < 3; i++) {
            ShareData.buyOut(this, "10002", "加油卡");
        }
        JsonArray page = ShareData.data(this, "/api/goods/results?page=1");

        Activity root = launch();
        XRecylerView list = drawsTab(root);
        // Ten periods make the first page; the eleventh needs paging.
        waitFor("the first page of draws", () -> count(list) == 10);

        int nuts = indexOf(page, "13", "1");
        View counting = row(list, nuts);
        assertEquals("坚果礼盒 1.5kg", text(counting, R.id.result_goods_name));
        assertTrue(shown(counting, R.id.result_revealing_wrapper));
        String before = text(counting, R.id.result_revealing_countdown);
        // The countdown shows fixed two-digit fields, as in 00:00:59.
        assertTrue(before, before.matches("\\d\\d:\\d\\d:\\d\\d"));
        frames(1000);
        String after = text(counting, R.id.result_revealing_countdown);
        // Fixed widths let the strings compare as times: 00:00:58 is smaller than 00:00:59.
        assertTrue(before + " then " + after, after.compareTo(before) < 0);

        int gold = indexOf(page, "11", "1");
        JsonObject won = page.get(gold).getAsJsonObject();
        View revealed = row(list, gold);
        assertEquals("足金转运珠", text(revealed, R.id.result_goods_name));
        assertTrue(shown(revealed, R.id.result_revealed_wrapper));
        assertEquals("幸运星", text(revealed, R.id.result_revealed_name));
        assertEquals(won.get("q_user_code").getAsString(), text(revealed, R.id.result_revealed_code));
        assertEquals("45", text(revealed, R.id.result_revealed_num));
        // The shown time is the period's endtime, formatted from seconds by DateUtils.
        assertEquals(DateUtils.formatDateTimeFromSeconds(won.get("endtime").getAsString()),
                text(revealed, R.id.result_revealed_time));
        // At 360dp each label and its value read on one line.
        assertEquals(1, ((TextView) revealed.findViewById(R.id.result_revealed_time)).getLineCount());

        // The winner's wrapper opens the profile, while a tap on the rest of the row opens the
        // goods detail.
        revealed.findViewById(R.id.result_revealed_wrapper).performClick();
        Activity profile = startNext();
        assertTrue(profile instanceof UserCenterActivity);
        waitFor("the winner's profile", () -> shows(profile, "幸运星"));
        profile.finish();

        revealed.performClick();
        Activity detail = startNext();
        assertTrue(detail instanceof GoodsDetailAcitvity);
        // The detail is given the period's id and its qishu.
        assertEquals(won.get("id").getAsString(), detail.getIntent().getStringExtra("id"));
        assertEquals("1", detail.getIntent().getStringExtra("qishu"));
        waitFor("the goods detail", () -> shows(detail, "足金转运珠"));
        detail.finish();
        frames(300);

        RecyclerView grid = list.getRecyclerView();
        waitFor("the second page", () -> {
            // Each try that still finds fewer than 11 periods scrolls to the footer and waits
            // again, so the load-more is asked for until the eleventh period shows.
            if (count(list) < 11) {
                grid.smoothScrollToPosition(grid.getAdapter().getItemCount() - 1);
                frames(2000);
            }
            return count(list) == 11;
        });
        // The first page's countdowns run on after the second page.
        String later = text(row(list, nuts), R.id.result_revealing_countdown);
        frames(1000);
        assertTrue(later, text(row(list, nuts), R.id.result_revealing_countdown).compareTo(later) < 0);
        // Position 10 holds the eleventh and oldest period, the first period of the phone card.
        View oldest = row(list, 10);
        assertEquals("话费充值卡 50元", text(oldest, R.id.result_goods_name));
        assertEquals("1", text(oldest, R.id.result_qihao));
    }

    @Test
    public void aCountdownEndsInTheCalculatingTextAndARefreshShowsTheWinner() throws Exception {
        ShareData.restart(this, 64_000);
        Activity root = launch();
        XRecylerView list = drawsTab(root);
        // Eight draws are expected here.
        waitFor("the draws", () -> count(list) == 8);
        // Eight draws are less than a page: the list ends there.
        row(list, 8);
        assertTrue(findText(list, "已经到底了") != null);

        JsonArray page = ShareData.data(this, "/api/goods/results?page=1");
        int nuts = indexOf(page, "13", "1");
        // The backend still gives the nuts period a positive new_time, which matches the countdown
        // being shown.
        assertTrue(page.get(nuts).getAsJsonObject().get("new_time").getAsInt() > 0);
        assertTrue(shown(row(list, nuts), R.id.result_revealing_countdown));
        // When the countdown ends, the revealing text replaces it in the same row.
        waitFor("the countdown's end", () -> shown(row(list, nuts), R.id.result_revealing_text));
        View counting = row(list, nuts);
        assertEquals("正在计算…", text(counting, R.id.result_revealing_text));
        assertTrue(!shown(counting, R.id.result_revealing_countdown));

        // Polls the backend every 200 ms for up to 15 s, until the nuts period's status reads 2.
        long end = System.currentTimeMillis() + 15000;
        JsonObject drawn;
        do {
            Thread.sleep(200);
            drawn = ShareData.data(this, "/api/goods/results?page=1").get(nuts).getAsJsonObject();
        } while (!"2".equals(drawn.get("status").getAsString()) && System.currentTimeMillis() < end);
        assertEquals("2", drawn.get("status").getAsString());

        // The list shows the winner only after this pull, with the name and code taken from the
        // backend.
        IndexGoodsTest.pull(list);
        String winner = drawn.get("q_user").getAsString();
        waitFor("the revealed winner", () -> shown(row(list, nuts), R.id.result_revealed_wrapper)
                && text(row(list, nuts), R.id.result_revealed_name).equals(winner));
        assertEquals(drawn.get("q_user_code").getAsString(), text(row(list, nuts), R.id.result_revealed_code));
        // A non-empty winner keeps the name match above from passing on two empty strings.
        assertNotEquals("", winner);
        // The refresh keeps exactly eight periods, with none added twice.
        assertEquals(8, count(list));
    }
}
