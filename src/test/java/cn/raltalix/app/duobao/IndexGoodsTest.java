/*
 * Exercises the home goods grid through its sort tabs, its paging and its pull to refresh. It
 * compares the laid-out cards with fixed titles and with the backend's list. Static helpers read
 * cards through HomeScreen, tap tab views, scroll the grid and synthesize a pull-down gesture. The
 * frames calls after scrolls let the grid settle before it is read. Each tap or scroll changes
 * what the next wait sees, so the steps must run in this order.
 */
package cn.raltalix.app.duobao;

import static cn.raltalix.app.duobao.HomeScreen.firstTitle;
import static cn.raltalix.app.duobao.HomeScreen.goodsCount;
import static cn.raltalix.app.duobao.HomeScreen.grid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 1: the home goods grid, its sort tabs, its pages and its pull to refresh. */
@Config(qualifiers = "w360dp-h780dp")
public class IndexGoodsTest extends AppTest {

    @Test
    public void sortsFlipsThePriceOrderLoadsThePageAfterAndRefreshes() {
        Activity root = launch();
        waitFor("the most joined goods first", () -> firstTitle(root).equals("扫地机器人"));
        // The first page holds 10 goods, a count that leaves out the header and footer rows.
        assertEquals(10, goodsCount(root));

        // The first tap on the price tab puts the largest total first, and the second tap flips it
        // to smallest first.
        tap(root, R.id.total_layout);
        waitFor("the most needed goods first", () -> firstTitle(root).equals("轻薄笔记本 14英寸"));
        tap(root, R.id.total_layout);
        waitFor("the order flipped", () -> firstTitle(root).equals("加油卡 100元"));

        // Scrolling to the footer loads page 2, which adds 4 goods for 14 in all.
        scrollToEnd(root);
        waitFor("the second page", () -> goodsCount(root) == 14);
        List<String> shown = allTitles(root);
        // The first ten must match the backend's page 1 for order=4 with orderby=1. The four from
        // page 2 are checked by title.
        assertEquals(HomeScreen.titles(HomeScreen.data(server, "/api/goods/list?page=1&order=4&orderby=1")),
                shown.subList(0, 10));
        assertEquals(Arrays.asList("无线蓝牙耳机 Pro", "扫地机器人", "智能手机 S9 64G", "轻薄笔记本 14英寸"),
                shown.subList(10, 14));
        // A further scroll finds no more pages: the footer shows its end text and the count stays
        // at 14.
        scrollToEnd(root);
        assertTrue(shows(root, "已经到底了"));
        assertEquals(14, goodsCount(root));

        // The grid goes back to the top first, because the pull gesture starts near the list's top
        // edge.
        grid(root).scrollToPosition(0);
        frames(100);

        pull(HomeScreen.list(root));
        // Refreshing drops back to one page of 10 but keeps the flipped price order, and the end
        // text is gone.
        waitFor("the first page again", () -> goodsCount(root) == 10);
        assertEquals("加油卡 100元", firstTitle(root));
        assertFalse(shows(root, "已经到底了"));
    }

    @Test
    public void eachSortTabShowsItsOrderAndThePriceTabStartsFromTheMostNeeded() {
        Activity root = launch();
        waitFor("the most joined goods first", () -> firstTitle(root).equals("扫地机器人"));
        assertEquals(Arrays.asList("扫地机器人", "智能手机 S9 64G"), firstTwo(root));

        // The newest tab puts the latest period first, and the left tab puts the goods with the
        // fewest units left first.
        tap(root, R.id.newest_layout);
        waitFor("the newest period first", () -> firstTitle(root).equals("坚果礼盒 1.5kg"));
        assertEquals("加油卡 100元", firstTwo(root).get(1));

        tap(root, R.id.left);
        waitFor("the fewest left first", () -> firstTitle(root).equals("加油卡 100元"));
        assertEquals("话费充值卡 50元", firstTwo(root).get(1));

        // After another tab has been chosen, the price tab starts again from the largest total
        // rather than flipping the earlier price order.
        tap(root, R.id.total_layout);
        waitFor("the most needed first", () -> firstTitle(root).equals("轻薄笔记本 14英寸"));
        tap(root, R.id.renqi);
        waitFor("the most joined first again", () -> firstTitle(root).equals("扫地机器人"));
        tap(root, R.id.total_layout);
        waitFor("the most needed first again", () -> firstTitle(root).equals("轻薄笔记本 14英寸"));
        assertEquals("智能手机 S9 64G", firstTwo(root).get(1));
    }

    static List<String> firstTwo(Activity root) {
        List<String> out = new ArrayList<>();
        // subList throws if fewer than two cards are laid out.
        for (View card : HomeScreen.cards(root).subList(0, 2)) {
            out.add(HomeScreen.title(card));
        }
        return out;
    }

    static void tap(Activity root, int id) {
        // performClick returns true only when the view has a click listener, so a tab that does
        // nothing fails here.
        assertTrue(HomeScreen.view(root).findViewById(id).performClick());
    }

    /** Scrolls the grid to its last row as a fling would, ending idle there. */
    static void scrollToEnd(Activity root) {
        RecyclerView grid = grid(root);
        // The last adapter position is the load-more footer, so reaching it starts the next page
        // load. frames(2000) lets the smooth scroll finish.
        grid.smoothScrollToPosition(grid.getAdapter().getItemCount() - 1);
        frames(2000);
    }

    /** The titles of all goods in the grid, scrolling each one into view. */
    static List<String> allTitles(Activity root) {
        RecyclerView grid = grid(root);
        List<String> out = new ArrayList<>();
        // Positions start at 1 because position 0 is the header. Each position is scrolled into
        // view first so that findViewHolderForAdapterPosition finds a laid-out holder.
        for (int pos = 1; pos <= goodsCount(root); pos++) {
            grid.scrollToPosition(pos);
            frames(50);
            RecyclerView.ViewHolder h = grid.findViewHolderForAdapterPosition(pos);
            out.add(HomeScreen.title(h.itemView));
        }
        // Returns to the top so later steps start from the first row.
        grid.scrollToPosition(0);
        frames(50);
        return out;
    }

    /** A finger drawn down the list from its top. */
    static void pull(View list) {
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, x, 20, 0));
        // Thirty moves of 25 pixels, one frame apart, drag the finger from y=20 to y=770. The up
        // event lands at 770, the last move's point.
        for (int i = 1; i <= 30; i++) {
            frame();
            list.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x, 20 + i * 25, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, x, 770, 0));
    }
}
