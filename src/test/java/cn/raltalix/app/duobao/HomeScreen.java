package cn.raltalix.app.duobao;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.raltalix.app.duobao.ui.Fragment.IndexFragment;
import cn.raltalix.app.duobao.ui.widget.XRecylerView;

/** What the home tab shows: its views, its goods cards, and the backend's answers to compare. */
final class HomeScreen {
    private HomeScreen() {
    }

    static View view(Activity root) {
        return tab(root, IndexFragment.class);
    }

    /** The view of the launcher's tab that a fragment of that class shows. */
    static View tab(Activity root, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) root).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Clicks the row of a list that shows the text. */
    static void clickRow(android.widget.ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppTest.findText(row, text) != null) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The view inside the list row that shows the text. */
    static View inRow(android.widget.ListView list, String text, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppTest.findText(row, text) != null && row.findViewById(id) != null) {
                return row.findViewById(id);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Waits for the first goods and for the pull-down header to go back up (it takes up to
     * getDurationToCloseHeader): a new screen's start idles the main looper, which a running
     * header scroll would keep busy for ever.
     */
    static void waitForGoods(Activity root) {
        AppTest.waitFor("the goods", () -> goodsCount(root) > 0 && !list(root).isRefreshing());
        AppTest.frames((int) list(root).getDurationToCloseHeader() + 200);
    }

    static XRecylerView list(Activity root) {
        return (XRecylerView) view(root).findViewById(R.id.recycelerView);
    }

    static RecyclerView grid(Activity root) {
        return list(root).getRecyclerView();
    }

    /** Goods in the grid: all rows less the header and the load-more footer. */
    static int goodsCount(Activity root) {
        RecyclerView.Adapter<?> a = grid(root).getAdapter();
        return a == null ? 0 : a.getItemCount() - 2;
    }

    /** The goods cards laid out now, in the grid's order. */
    static List<View> cards(Activity root) {
        RecyclerView grid = grid(root);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child.findViewById(R.id.goods_name) != null) {
                out.add(child);
            }
        }
        out.sort((a, b) -> grid.getChildAdapterPosition(a) - grid.getChildAdapterPosition(b));
        return out;
    }

    static String title(View card) {
        return ((TextView) card.findViewById(R.id.goods_name)).getText().toString();
    }

    static String firstTitle(Activity root) {
        List<View> cards = cards(root);
        return cards.isEmpty() ? "" : title(cards.get(0));
    }

    /** The laid-out card of the goods with that title, or null. */
    static View card(Activity root, String title) {
        for (View c : cards(root)) {
            if (title(c).equals(title)) {
                return c;
            }
        }
        return null;
    }

    /** A finger drawn up a view from near its bottom to near its top, as to read further down. */
    static void flickUp(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float from = at[1] + v.getHeight() * 0.9f;
        float to = at[1] + v.getHeight() * 0.1f;
        View window = v.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            AppTest.frame();
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, to, 0));
        AppTest.frames(1500);
    }

    /** The data array of a GET to the backend. */
    static JsonArray data(BackendServer server, String pathAndQuery) {
        return new JsonParser().parse(AppTest.http("http://localhost:" + server.port() + pathAndQuery, null, null))
                .getAsJsonObject().getAsJsonArray("data");
    }

    static List<String> titles(JsonArray goods) {
        List<String> out = new ArrayList<>();
        goods.forEach(g -> out.add(g.getAsJsonObject().get("title").getAsString()));
        return out;
    }
}
