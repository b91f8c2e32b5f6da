/*
 * Tests the purchase records screen. Its three tabs are DuobaoRecordItemFragments told apart by a
 * type argument, each with its own recordItems list. Helpers find a tab, count its rows net of
 * header and footer, scroll to a record by title, and swipe with synthetic touch events so the
 * list scrolls as it would under a finger. The first test pages through all records, checks each
 * row's state views against its record's status, follows a revealed record to its codes, and buys
 * an ongoing one again into the cart. The second test covers a user with no records.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;

import cn.raltalix.app.duobao.ui.Activity.Goods.MyCodeAcitvity;
import cn.raltalix.app.duobao.ui.Activity.Goods.OrderCodeListActivity;
import cn.raltalix.app.duobao.ui.Activity.User.DuobaoRecordActivity;
import cn.raltalix.app.duobao.ui.Fragment.duobaorecord.DuobaoRecordItemFragment;

/** Purchase records: all, ongoing and revealed, page by page; buying again; viewing the codes. */
public class DuobaoRecordTest extends MeTabTest {

    static DuobaoRecordItemFragment tab(Activity records, int type) {
        for (Fragment f : ((FragmentActivity) records).getSupportFragmentManager().getFragments()) {
            if (f instanceof DuobaoRecordItemFragment && f.getArguments().getInt("type") == type) {
                return (DuobaoRecordItemFragment) f;
            }
        }
        throw new AssertionError("no tab of type " + type);
    }

    /** The list of the records tab of that type (0 all, 1 ongoing, 2 revealed). */
    static ListView list(Activity records, int type) {
        return (ListView) tab(records, type).getView().findViewById(R.id.list_view);
    }

    static int count(Activity records, int type) {
        // Header and footer views are left out of the count. A list without an adapter yet counts
        // as zero, so callers can poll it while loading.
        return list(records, type).getAdapter() == null ? 0 : list(records, type).getCount()
                - list(records, type).getHeaderViewsCount() - list(records, type).getFooterViewsCount();
    }

    /** Scrolls the tab's list to the record of that goods and returns its row. */
    static View row(Activity records, int type, String title) {
        ListView list = list(records, type);
        int i = 0;
        // The index comes from the tab's data, not its views. A title not in the list runs past
        // the end and throws.
        while (!tab(records, type).recordItems.get(i).title.equals(title)) {
            i++;
        }
        list.setSelection(i);
        frames(300);
        // Child indexes start at the first visible position, so the row's child is its position
        // minus that.
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    /** Swipes the list up as a finger would, slowly, until its last row shows. */
    static void scrollToEnd(ListView list) {
        // At most 20 swipes. getCount includes the header and footer views, so the loop runs until
        // the footer itself is visible.
        for (int n = 0; n < 20 && list.getLastVisiblePosition() < list.getCount() - 1; n++) {
            long t = SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            float from = list.getHeight() * 0.9f;
            float to = list.getHeight() * 0.1f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int i = 1; i <= 10; i++) {
                // Ten moves over 500 ms go from 90% to 10% of the height, making a slow drag. At i
                // = 5 the finger is at half the height.
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            }
            // The up event comes 300 ms after the last move, at the same point, so the drag ends
            // without a fling.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, to, 0));
            frames(300);
        }
    }

    @Test
    public void listsRecordsPageByPageShowsTheCodesAndBuysAgain() {
        loginOnMeTab();
        // A finger on the screen, as on a phone: out of touch mode the list keeps a selected row in
        // view, which puts the footer there from the start.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        DuobaoRecordActivity records = open(R.id.user_layout_duobaorecord);
        waitFor("the first page", () -> count(records, 0) == 10);
        scrollToEnd(list(records, 0));
        // The first page holds 10 records, and the second brings the total to 12.
        waitFor("the second page", () -> count(records, 0) == 12);
        // Each row, made again from a row of another record, shows its own record's state.
        ListView all = list(records, 0);
        // Rows are recycled while scrolling, so each of the 12 is checked right after being
        // brought into view. Status 1 shows the opening mark, and status 2 hides the progress bar.
        for (int i = 0; i < 12; i++) {
            all.setSelection(i);
            frames(100);
            View row = all.getChildAt(i - all.getFirstVisiblePosition());
            String status = tab(records, 0).recordItems.get(i).status;
            assertEquals(status.equals("1"), row.findViewById(R.id.duobao_record_openning).isShown());
            assertEquals(!status.equals("2"), row.findViewById(R.id.goods_progress_fg).isShown());
        }
        // The ongoing and revealed tabs split the 12 into 5 and 7.
        waitFor("the ongoing", () -> count(records, 1) == 5);
        waitFor("the revealed", () -> count(records, 2) == 7);

        ((ViewPager) records.findViewById(R.id.view_pager)).setCurrentItem(2);
        frames(500);
        View won = row(records, 2, "足金转运珠");
        assertEquals("幸运星", ((TextView) won.findViewById(R.id.duobao_record_owner_name)).getText().toString());

        tap(won.findViewById(R.id.duobao_record_check_mycode));
        OrderCodeListActivity orders = startSettled();
        ListView purchases = (ListView) orders.findViewById(R.id.fragment_code_list);
        waitFor("the purchases", () -> purchases.getCount() == 1);
        purchases.performItemClick(purchases.getChildAt(0), 0, 0);
        MyCodeAcitvity codes = startSettled();
        GridView grid = (GridView) codes.findViewById(R.id.gd_mycodeList);
        assertEquals(45, grid.getCount()); // the goods' every code: the whole period was bought at once
        assertTrue(shows(codes, "参与了45人次"));
        // Both screens are closed so the records screen is in front again before the tab is
        // switched.
        codes.finish();
        orders.finish();
        frames(500);

        ((ViewPager) records.findViewById(R.id.view_pager)).setCurrentItem(1);
        frames(500);
        View ongoing = row(records, 1, "机械键盘");
        tap(ongoing.findViewById(R.id.duobao_record_add));
        // Buying again closes the records screen and moves the main pager to the cart page, index
        // 3, where the goods now appears.
        waitFor("the records to close", records::isFinishing);
        frames(500);
        assertEquals(3, ((ViewPager) root.findViewById(R.id.root_pager)).getCurrentItem());
        assertTrue(findText(CartTest.cartTab(root), "机械键盘") != null);
    }

    @Test
    public void aUserWithNoRecordGetsRecommendedGoodsAndIsSentToTheHomeTab() {
        launchLoggedIn("10004");
        DuobaoRecordActivity records = open(R.id.user_record_currt); // opens on the ongoing tab
        assertEquals(1, ((ViewPager) records.findViewById(R.id.view_pager)).getCurrentItem());
        View ongoing = tab(records, 1).getView();
        waitFor("the empty page", () -> findText(ongoing, "这里还什么都没有") != null);
        String first = get("/api/goods/recommend").getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString();
        waitFor("the recommended goods", () -> findText(ongoing, first) != null);
        // The all tab holds no records either.
        assertEquals(0, count(records, 0));

        // The empty page's button finishes the records screen and returns the main pager to the
        // home page.
        tap(ongoing.findViewById(R.id.blank_go_duobao));
        assertTrue(records.isFinishing());
        frames(300);
        assertEquals(0, ((ViewPager) root.findViewById(R.id.root_pager)).getCurrentItem());
    }
}
