package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.raltalix.app.duobao.ui.Activity.Share.ShareActivity;
import cn.raltalix.app.duobao.ui.Activity.Share.ShareDetailActivity;
import cn.raltalix.app.duobao.ui.Fragment.ShareFragment;

/** The share feed: opened from the discover tab and from home, refresh, next page, detail. */
public class ShareActivityTest extends AppTest {

    /** Eight more approved shares (13800000002 won the fuel card eight times): eleven in the feed. */
    static void eightMoreShares(AppTest t) throws Exception {
        ShareData.restart(t, 0);
        for (int i = 1; i <= 8; i++) {
            String period = ShareData.buyOut(t, "10002", "加油卡");
            ShareData.review(t, ShareData.addShare(t, "10002", period, "加油卡第" + i + "张", "又中了一张加油卡，第" + i + "次", 1), 1);
        }
    }

    /** Opens the discover tab of the launcher and its one row; returns the share list it starts. */
    /** The home tab's first load runs a pull-to-refresh; it ends before another screen starts. */
    static void homeLoaded(Activity root) {
        waitFor("the home goods", () -> HomeScreen.goodsCount(root) > 0);
        frames(1500);
    }

    static ShareActivity openFeed(AppTest t, Activity root) {
        homeLoaded(root);
        TabLayout tabs = (TabLayout) root.findViewById(R.id.root_tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        frames(300);
        for (Fragment f : ((FragmentActivity) root).getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareFragment) {
                ListView entries = (ListView) f.getView().findViewById(R.id.list_view);
                assertTrue(findText(entries, "晒单分享") != null);
                entries.performItemClick(entries.getChildAt(0), 0, 0);
            }
        }
        return t.startNext();
    }

    static ListView list(Activity feed) {
        return (ListView) feed.findViewById(R.id.list_view);
    }

    /** Shares in the list (the load-more footer left out). */
    static int count(Activity feed) {
        ListView list = list(feed);
        return list.getCount() - list.getFooterViewsCount();
    }

    /** The row at a position, scrolled into view. */
    static View row(Activity feed, int position) {
        ListView list = list(feed);
        list.setSelection(position);
        frames(100);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.share_list_title)).getText().toString();
    }

    static ShareDetailActivity openRow(AppTest t, Activity feed, int position) {
        list(feed).performItemClick(row(feed, position), position, 0);
        return t.startNext();
    }

    /** Scrolls the list to its end as a fling would, ending idle there. */
    static void scrollToEnd(Activity feed) {
        ListView list = list(feed);
        list.smoothScrollToPosition(list.getCount() - 1);
        frames(2000);
    }

    /** Scrolls to the end, again if need be, until the list holds that many shares. */
    static void scrollForMore(Activity feed, int shares) {
        waitFor(shares + " shares", () -> {
            if (count(feed) < shares) {
                scrollToEnd(feed);
            }
            return count(feed) == shares;
        });
    }

    @Test
    public void opensFromHomeAndDiscoverPagesAndShowsAShareWithItsPictures() throws Exception {
        eightMoreShares(this);
        Activity root = launch();
        homeLoaded(root);
        IndexGoodsTest.tap(root, R.id.rl_index_tab_share);
        Activity fromHome = startNext();
        assertTrue(fromHome instanceof ShareActivity);
        waitFor("the feed from home", () -> count(fromHome) == 10);
        fromHome.finish();

        ShareActivity feed = openFeed(this, root);
        waitFor("the first page", () -> count(feed) == 10);
        assertEquals("加油卡第8张", title(row(feed, 0)));
        assertEquals("夺宝达人", ((TextView) row(feed, 0).findViewById(R.id.share_list_name)).getText().toString());

        scrollForMore(feed, 11);
        JsonObject oldest = ShareData.data(this, "/api/share/list?uid=&page=2").get(0).getAsJsonObject();
        assertEquals("第一次中奖，开心", title(row(feed, 10)));

        ShareDetailActivity detail = openRow(this, feed, 10);
        assertTrue(shows(detail, "第一次中奖，开心"));
        assertTrue(shows(detail, "50元话费已经到账，感谢平台，继续努力！"));
        assertTrue(shows(detail, "话费充值卡 50元"));
        assertTrue(shows(detail, oldest.get("username").getAsString()));
        assertEquals(oldest.get("user_code").getAsString(),
                ((TextView) detail.findViewById(R.id.share_detail_code)).getText().toString());
        // Its two pictures, one image each.
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.share_detail_image_list)).getChildCount());
    }

    @Test
    public void aShareShowsOnceApprovedAfterARefreshAndTheLastPageEndsTheList() throws Exception {
        eightMoreShares(this);
        String period = ShareData.buyOut(this, "10003", "加油卡");
        String pending = ShareData.addShare(this, "10003", period, "微信用户的加油卡", "审核中的晒单", 2);
        Activity root = launch();
        ShareActivity feed = openFeed(this, root);
        waitFor("the first page", () -> count(feed) == 10);
        assertEquals("加油卡第8张", title(row(feed, 0)));
        assertFalse(shows(feed, "微信用户的加油卡"));

        scrollForMore(feed, 11);
        row(feed, 11);
        assertTrue(findText(list(feed), "没有更多了") != null);
        scrollToEnd(feed);
        frames(500);
        assertEquals(11, count(feed));

        ShareData.review(this, pending, 1);
        row(feed, 0);
        IndexGoodsTest.pull(feed.findViewById(R.id.swipe_refresh_layout));
        waitFor("the approved share on top", () -> count(feed) == 10 && title(row(feed, 0)).equals("微信用户的加油卡"));
        assertEquals("加油卡第8张", title(row(feed, 1)));
        // Twelve approved shares; the seed's pending one is not among them.
        scrollForMore(feed, 12);
    }
}
