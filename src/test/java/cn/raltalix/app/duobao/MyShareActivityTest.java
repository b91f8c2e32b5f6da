/*
 * Tests the my-shares screen and posting a share against the backend. In some tests, after
 * front(), one chosen path (frontPath) is answered with frontAnswer instead. openAddShare logs in
 * as the seed user, opens my shares from the me tab and goes from the won gold beads through the
 * tips to the share editor. Photos come back as activity results: from PhotoPickerActivity for the
 * album, and from a camera intent whose output file is written by the test. MediaScanner is
 * registered before each test so the camera path can resolve a Uri. The checks compare the rows
 * found by row and status with what the backend lists for user 10001.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import cn.raltalix.app.duobao.ui.Activity.Share.AddShareActivity;
import cn.raltalix.app.duobao.ui.Activity.Share.MyShareActivity;
import cn.raltalix.app.duobao.ui.Activity.Share.ShareDetailActivity;
import cn.raltalix.app.duobao.ui.view.LoadingProgressView;
import cn.raltalix.app.duobao.ui.widget.XRecylerView;
import photopicker.PhotoPickerActivity;

/** My shares (won goods not shared yet, own shares and their review state) and posting a share. */
public class MyShareActivityTest extends MeTabTest {
    /**
     * Set by openAddShare or by a test itself; refreshWith and the waits after an upload read its
     * rows.
     */
    MyShareActivity myShares;

    /**
     * The media scanner that Android asks, for apps targeting before API 30, to turn the camera's
     * file:// output into a content Uri; this one hands back the file Uri.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Returns a file Uri for the path given in arg, under EXTRA_STREAM; method and extras
            // are not read.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The remaining operations do nothing and return null or 0.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void mediaScanner() {
        // Registered under the MediaStore authority before each test, so calls to that authority
        // reach MediaScanner.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
    }

    /** The laid-out row of the list whose view with that id shows the text, or null. */
    static View row(Activity myShares, int id, String text) {
        // Only laid-out children are searched, so a row scrolled out of view counts as absent and
        // gives null.
        RecyclerView list = ((XRecylerView) myShares.findViewById(R.id.recycelerView)).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = (TextView) list.getChildAt(i).findViewById(id);
            // The match is on the whole text, so a title that only contains the text does not
            // match.
            if (v != null && v.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The review state shown on my share with that title, or null. */
    static String status(Activity myShares, String title) {
        // With no row for that title, status gives null rather than throwing, so a waitFor can
        // poll it.
        View row = row(myShares, R.id.share_list_title, title);
        return row == null ? null : ((TextView) row.findViewById(R.id.share_list_status)).getText().toString();
    }

    /** Logs in on the me tab, opens my shares and taps "share" on the won gold beads. */
    AddShareActivity openAddShare() {
        loginOnMeTab();
        ShareActivityTest.homeLoaded(root);
        // open taps the share entry of the me tab and starts my shares once the refresh headers
        // have settled.
        myShares = open(R.id.user_layout_share);
        waitFor("the unshared gold beads", () -> row(myShares, R.id.good_name, "足金转运珠") != null);
        // The share button is taken from the same row whose goods name matched, so it shares the
        // gold beads and not other won goods.
        row(myShares, R.id.good_name, "足金转运珠").findViewById(R.id.share).performClick();
        AddShareActivity add = startNext();
        // The tips come first; 我要晒单 goes on to the editor.
        assertFalse(add.findViewById(R.id.editor).isShown());
        tap(add.findViewById(R.id.goEditor));
        assertTrue(add.findViewById(R.id.editor).isShown());
        return add;
    }

    /** Both loads of my shares are in: the screen's spinner is gone. */
    static boolean settled(Activity myShares) {
        // Any LoadingProgressView child of the wrapper that is still shown means a load is
        // pending. A wrapper with no such child counts as settled.
        ViewGroup wrapper = (ViewGroup) myShares.findViewById(R.id.loadingWrapper);
        for (int i = 0; i < wrapper.getChildCount(); i++) {
            if (wrapper.getChildAt(i) instanceof LoadingProgressView && wrapper.getChildAt(i).isShown()) {
                return false;
            }
        }
        return true;
    }

    /** Pulls my shares down while the front answers path, and waits for the list to show what it should. */
    void refreshWith(String path, String answer, BooleanSupplier shown) {
        frames(1500); // the header is back up
        // Both fields are set before the pull, so the refresh's request to path gets this answer.
        frontPath = path;
        frontAnswer = answer;
        XRecylerView list = (XRecylerView) myShares.findViewById(R.id.recycelerView);
        IndexGoodsTest.pull(list);
        waitFor(path + " answered " + answer,
                () -> !list.isRefreshing() && shown.getAsBoolean());
    }

    /** Taps the grid's add cell and picks the dialog's choice (0 album, 1 camera). */
    static ShadowActivity.IntentForResult addPhoto(AddShareActivity add, int choice) {
        GridView grid = (GridView) add.findViewById(R.id.picGrid);
        // The add cell is always the grid's last item: with no photos the adapter counts 1, and
        // with two photos it counts 3.
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getChildAt(last), last, 0);
        frames(100);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The choice index is passed as both the position and the id of the clicked item.
        choices.performItemClick(choices.getChildAt(choice), choice, choice);
        frames(100);
        return shadowOf(add).getNextStartedActivityForResult();
    }

    static void submit(AddShareActivity add, String title, String content) {
        ((EditText) add.findViewById(R.id.myTitle)).setText(title);
        ((EditText) add.findViewById(R.id.content)).setText(content);
        // submit does not wait for the server; 100 frames are enough for a validation toast, and
        // callers wait for the upload themselves.
        add.findViewById(R.id.submit).performClick();
        frames(100);
    }

    @Test
    public void postsAShareOfTheWonGoodsWithAnAlbumPhotoAndACameraPhoto() {
        AddShareActivity add = openAddShare();
        JsonObject won = null;
        // Finds the won gold beads in the backend's unshared list, whose winning code the editor
        // must show.
        for (JsonElement e : ShareData.data(this, "/api/share/unshared?uid=10001")) {
            if (e.getAsJsonObject().get("title").getAsString().equals("足金转运珠")) {
                won = e.getAsJsonObject();
            }
        }
        // The share count before posting, so the check after the upload can expect exactly one
        // more.
        int before = ShareData.data(this, "/api/share/mine?uid=10001&page=0").size();
        assertTrue(shows(add, "足金转运珠"));
        assertTrue(shows(add, won.get("q_user_code").getAsString()));

        // An empty title is refused first, even though the content is valid.
        submit(add, "", "金子成色很好，包装精美，感谢平台！");
        assertEquals("请输入晒单主题", ShadowToast.getTextOfLatestToast());

        ShadowActivity.IntentForResult album = addPhoto(add, 0);
        assertEquals(PhotoPickerActivity.class.getName(), album.intent.getComponent().getClassName());
        // A yellow JPEG in the app's external files is returned as the picker's SELECTED_PHOTOS.
        File picked = ShareData.jpeg(new File(add.getExternalFilesDir(null), "album/beads.jpg"), Color.YELLOW);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        shadowOf(add).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));

        ShadowActivity.IntentForResult camera = addPhoto(add, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent names the output Uri; a red JPEG written at its path gives the result
        // a file to load.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ShareData.jpeg(new File(output.getPath()), Color.RED);
        // The camera result carries no data, so the photo can only come from the output file.
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, null);
        frames(100);
        // Two photos plus the add cell make 3.
        assertEquals(3, ((GridView) add.findViewById(R.id.picGrid)).getAdapter().getCount());

        submit(add, "足金转运珠到手啦", "金子成色很好，包装精美，感谢平台！");
        waitFor("the upload", add::isFinishing);
        assertEquals("上传成功,请等待审核", ShadowToast.getTextOfLatestToast());

        JsonArray mine = ShareData.data(this, "/api/share/mine?uid=10001&page=0");
        // The new share heads mine, pending with status 0 and carrying both photos.
        assertEquals(before + 1, mine.size());
        JsonObject posted = mine.get(0).getAsJsonObject();
        assertEquals("足金转运珠到手啦", posted.get("title").getAsString());
        assertEquals("0", posted.get("status").getAsString());
        assertEquals(2, posted.getAsJsonArray("photolist").size());

        // After the upload, my shares must list the new share and no longer offer the gold beads
        // as unshared.
        waitFor("the new share, and the won goods no longer unshared",
                () -> row(myShares, R.id.share_list_title, "足金转运珠到手啦") != null
                        && row(myShares, R.id.good_name, "足金转运珠") == null);
        View mineRow = row(myShares, R.id.share_list_title, "足金转运珠到手啦");
        // Status 0 reads 未审核 on the row.
        assertEquals("未审核", status(myShares, "足金转运珠到手啦"));

        mineRow.performClick();
        ShareDetailActivity detail = startNext();
        assertTrue(shows(detail, "足金转运珠到手啦"));
        // The detail's image list holds one child per uploaded photo.
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.share_detail_image_list)).getChildCount());
    }

    @Test
    public void showsEachListWhenTheOtherFailsOrIsRefused() throws Exception {
        ShareData.restart(this, 0);
        ShareData.buyOut(this, "10002", "加油卡"); // its open period has other buyers; the next ones are 10001's alone
        // The user shares a fuel card they won, so mine already holds 加油卡到手啦 when the screen
        // opens.
        ShareData.addShare(this, "10001", ShareData.buyOut(this, "10001", "加油卡"), "加油卡到手啦", "又中了一张加油卡", 1);
        // A second card is won but left unshared, to be shared while the screen is open.
        String won = ShareData.buyOut(this, "10001", "加油卡");
        loginOnMeTab();
        ShareActivityTest.homeLoaded(root);
        front();
        frontPath = "/api/share/unshared?uid=10001";
        // The first unshared load goes to the front, and the wait below asks only for the row from
        // mine, once both loads have ended.
        myShares = open(R.id.user_layout_share);
        waitFor("my share", () -> settled(myShares) && row(myShares, R.id.share_list_title, "加油卡到手啦") != null);
        // Shared after the screen loaded, this card can only appear through the refresh below.
        ShareData.addShare(this, "10001", won, "又一张加油卡", "又中了一张加油卡", 1);
        // The unshared load goes to the front with no answer, yet the refresh from mine still
        // shows the new share.
        refreshWith("/api/share/unshared?uid=10001", null, () -> row(myShares, R.id.share_list_title, "又一张加油卡") != null);
        String refused = "{\"status\":1,\"msg\":\"稍后再试\"}";
        BooleanSupplier beads = () -> row(myShares, R.id.good_name, "足金转运珠") != null;
        // When mine is refused with status 1, the unshared list still shows the beads.
        refreshWith("/api/share/mine?uid=10001&page=0", refused, beads);
        // When unshared is refused, the beads leave the screen: a refused answer clears that list
        // instead of keeping the old rows.
        refreshWith("/api/share/unshared?uid=10001", refused, () -> !beads.getAsBoolean());
        // With mine unanswered again, unshared loads from the backend and brings the beads back.
        refreshWith("/api/share/mine?uid=10001&page=0", null, beads);
    }

    @Test
    public void aFailedNextPageEndsItsLoadingAndIsAskedForAgain() throws Exception {
        ShareData.restart(this, 0);
        ShareData.buyOut(this, "10002", "加油卡");
        // One more than a page, as the seed's draws leave 10001 a share of its own only sometimes.
        for (int i = 1; i <= 11; i++) {
            // Each share's title carries its number, 加油卡第1张 to 加油卡第11张.
            ShareData.addShare(this, "10001", ShareData.buyOut(this, "10001", "加油卡"), "加油卡第" + i + "张", "又中了一张加油卡", 1);
        }
        loginOnMeTab();
        ShareActivityTest.homeLoaded(root);
        front();
        // Pages of mine count from 0, so page=1 is the second page, and it goes to the front.
        frontPath = "/api/share/mine?uid=10001&page=1";
        myShares = open(R.id.user_layout_share);
        RecyclerView list = ((XRecylerView) myShares.findViewById(R.id.recycelerView)).getRecyclerView();
        // The newest share, number 11, is on the first page, since mine lists the latest share
        // first.
        waitFor("the first page", () -> settled(myShares) && row(myShares, R.id.share_list_title, "加油卡第11张") != null);
        // Scrolling to the end asks for the next page, which goes to the front.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        frames(2000);
        // frontPath turning null shows that the front took the request, and the loading text gone
        // shows that the failed load ended.
        waitFor("the failed page", () -> frontPath == null && findText(list, "正在加载") == null);
        int shown = list.getAdapter().getItemCount();
        // A flick up asks again; the wait passes only once the list grows past the count it had
        // after the failure.
        HomeScreen.flickUp(list);
        waitFor("the next page", () -> list.getAdapter().getItemCount() > shown);
    }

    @Test
    public void checksTheFieldsInOrderDropsATappedPhotoAndShowsTheReview() {
        AddShareActivity add = openAddShare();
        int before = ShareData.data(this, "/api/share/mine?uid=10001&page=0").size();
        String content = "金子成色很好，包装精美，感谢平台！";
        // Checks run in this order: empty title, title under 6 characters (金子真好 has 4), empty
        // content, content under 30 characters, then no photo.
        submit(add, "", content);
        assertEquals("请输入晒单主题", ShadowToast.getTextOfLatestToast());
        submit(add, "金子真好", content);
        assertEquals("晒单主题不得少于6个字", ShadowToast.getTextOfLatestToast());
        submit(add, "足金转运珠到手啦", "");
        assertEquals("请输入获奖感言", ShadowToast.getTextOfLatestToast());
        submit(add, "足金转运珠到手啦", "很好");
        assertEquals("获奖感言不得少于30字", ShadowToast.getTextOfLatestToast());
        submit(add, "足金转运珠到手啦", content);
        assertEquals("请选择至少一张图片", ShadowToast.getTextOfLatestToast());

        ShadowActivity.IntentForResult camera = addPhoto(add, 1);
        ShareData.jpeg(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), Color.RED);
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, null);
        frames(100);
        GridView grid = (GridView) add.findViewById(R.id.picGrid);
        assertEquals(2, grid.getAdapter().getCount());
        // Tapping the photo at position 0 removes it, leaving only the add cell, a count of 1.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        frames(100);
        assertEquals(1, grid.getAdapter().getCount());
        submit(add, "足金转运珠到手啦", content);
        assertEquals("请选择至少一张图片", ShadowToast.getTextOfLatestToast());
        // No share was posted, because every refusal stopped before the upload.
        assertEquals(before, ShareData.data(this, "/api/share/mine?uid=10001&page=0").size());

        camera = addPhoto(add, 1);
        ShareData.jpeg(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), Color.BLUE);
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, null);
        submit(add, "足金转运珠到手啦", content);
        waitFor("the upload", add::isFinishing);
        // myShares is still open under the editor and shows the pending share once it loads again.
        waitFor("the pending share", () -> row(myShares, R.id.share_list_title, "足金转运珠到手啦") != null);
        JsonObject posted = ShareData.data(this, "/api/share/mine?uid=10001&page=0").get(0).getAsJsonObject();
        assertEquals("0", posted.get("status").getAsString());
        assertFalse(ShareData.data(this, "/api/share/unshared?uid=10001").toString().contains("足金转运珠"));

        // Reviewing with 1 approves the share; after a pull the row reads 已审核, and the share heads
        // page 1 of the public list, whose pages count from 1.
        ShareData.review(this, posted.get("id").getAsString(), 1);
        IndexGoodsTest.pull(myShares.findViewById(R.id.recycelerView));
        waitFor("the approved share", () -> "已审核".equals(status(myShares, "足金转运珠到手啦")));
        assertEquals("足金转运珠到手啦",
                ShareData.data(this, "/api/share/list?uid=&page=1").get(0).getAsJsonObject().get("title").getAsString());
    }
}
