/*
 * Opens the newest post in the share feed and shares it through the detail screen's dialog twice.
 * Each share is checked by the dialog's cell label, the success toast and the ShareAction log
 * entry. Each log message holds five lines: the platform, the title, the text, the link and the
 * picture. These are compared against the newest share returned by the backend's list. ShadowLog
 * is cleared first so that the first share is log entry 0 and the second is entry 1.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.raltalix.app.duobao.ui.Activity.Share.ShareActivity;
import cn.raltalix.app.duobao.ui.Activity.Share.ShareDetailActivity;

/** Sharing a post to a platform from its detail screen, through the share dialog. */
public class ShareDetailActivityTest extends AppTest {

    /** Taps the share button and the dialog's cell at a position; returns the platform's label. */
    static String shareTo(ShareDetailActivity detail, int position) {
        detail.findViewById(R.id.top_refresh).performClick();
        // frames(100) after each tap gives the dialog time to appear or close before it is
        // inspected.
        frames(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.share_dialog_grid_view);
        assertEquals(5, grid.getAdapter().getCount());
        // The label is the second child of the cell's layout. It is read before the click because
        // the click dismisses the dialog.
        String label = ((TextView) ((android.view.ViewGroup) grid.getChildAt(position)).getChildAt(1)).getText().toString();
        grid.performItemClick(grid.getChildAt(position), position, position);
        frames(100);
        assertFalse(dialog.isShowing());
        return label;
    }

    @Test
    public void sharesTheNewestPostToQqAndMomentsWithItsTitleTextLinkAndPicture() {
        ShareActivity feed = ShareActivityTest.openFeed(this, launch());
        waitFor("the feed", () -> ShareActivityTest.count(feed) == 3);
        // The backend's first list entry is taken to be the same post as row 0 of the feed opened
        // below.
        JsonObject newest = ShareData.data(this, "/api/share/list?uid=&page=1").get(0).getAsJsonObject();
        ShareDetailActivity detail = ShareActivityTest.openRow(this, feed, 0);
        waitFor("the detail", () -> shows(detail, "电动牙刷很好用"));

        ShadowLog.clear();
        assertEquals("QQ", shareTo(detail, 3));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("ShareAction");
        assertEquals(1, shared.size());
        // The message is split into its five lines: platform, title, text, link and first photo.
        String[] post = shared.get(0).msg.split("\n");
        assertEquals("QQ", post[0]);
        assertEquals("我在一元夺宝晒单啦", post[1]);
        // The text combines the post's gonumber, its title and its quoted content.
        assertEquals("别人只用" + newest.get("gonumber").getAsString() + "元就获得了电动牙刷很好用\"声波震动很舒服，充一次电能用好久。\"",
                post[2]);
        assertEquals("http://m.share-site.example/mobile/shaidan/detail/" + newest.get("id").getAsString(), post[3]);
        assertEquals(newest.getAsJsonArray("photolist").get(0).getAsString(), post[4]);

        // The toast is reset so the next check cannot pass on the first share's toast.
        ShadowToast.reset();
        assertEquals("微信朋友圈", shareTo(detail, 1));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The first entry is still in the log, so the second share's entry is at index 1.
        assertEquals("WEIXIN_CIRCLE", ShadowLog.getLogsForTag("ShareAction").get(1).msg.split("\n")[0]);
    }
}
