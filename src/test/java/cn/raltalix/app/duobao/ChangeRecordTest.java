package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.io.IOException;

import cn.raltalix.app.duobao.ui.Activity.User.ChangeRecordActivity;

/** The top-up history, page by page. */
public class ChangeRecordTest extends MeTabTest {
    ChangeRecordActivity history;

    private static int rows(ListView list) {
        return list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() : list.getAdapter().getCount();
    }

    /** Opens the history of 10001 at the top of its first page of two. */
    private ListView firstPage() {
        loginOnMeTab();
        // Nine new top-ups of 1..9 yuan join the three of the seed: two pages.
        for (int i = 1; i <= 9; i++) {
            api("/api/pay/recharge", "uid=10001&pay_type=11&money=" + i);
        }
        history = open(R.id.user_layout_charge);
        ListView list = (ListView) history.findViewById(R.id.list_view);
        waitFor("the first page", () -> rows(list) == 10);
        frames(300);
        // Out of touch mode the list keeps its focused footer in view; a user starts at the top.
        list.setSelection(0);
        frames(300);
        return list;
    }

    @Test
    public void aPageAnsweredWithoutDataEndsTheList() throws IOException {
        ListView list = firstPage();
        WinRecordTest.knowNoUser(this);
        list.smoothScrollToPosition(rows(list));
        TextView footer = (TextView) list.getAdapter().getView(rows(list), null, list).findViewById(R.id.loading_text);
        waitFor("the end of the list", () -> "没有更多了".equals(footer.getText().toString()));
        assertEquals(10, rows(list));
    }

    @Test
    public void loadsTheHistoryPageByPage() {
        ListView list = firstPage();
        assertTrue(shows(history, "未付款"));
        list.smoothScrollToPosition(rows(list));
        waitFor("the second page", () -> rows(list) == 12);
        frames(300);
        list.setSelection(11);
        frames(300);
        assertTrue(shows(history, "100"));
        assertTrue(shows(history, "已付款"));
    }
}
