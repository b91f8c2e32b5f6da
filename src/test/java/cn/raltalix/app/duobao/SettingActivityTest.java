/*
 * Opens SettingActivity from a logged-in me tab and checks three of its jobs. It clears Glide's
 * photo cache and shows the cache size. It offers the new version, downloads it behind a progress
 * dialog and then asks to install it, and a second download fails when the server stops. It logs
 * out so that another account can log in. Before each test Glide and its disk cache wrapper are
 * reset by reflection. The download test also binds FileDownloader's separate-process service in
 * Robolectric.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.zip.ZipFile;

import cn.raltalix.app.duobao.ui.Activity.User.SettingActivity;
import cn.raltalix.app.duobao.util.Preferences;

/** Settings from the me tab: the image cache, the version check with the download, logging out. */
public class SettingActivityTest extends MeTabTest {

    /**
     * Waits 200 ms for the dialog, then presses the positive button of the latest dialog, which
     * must be a support AlertDialog or the cast fails.
     */
    private static void confirm() {
        frames(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Glide and its disk cache are one per process: each test's app starts with its own, in its cache dir. */
    @Before
    public void freshGlide() throws ReflectiveOperationException {
        // Glide's private static tearDown drops its singleton; nulling DiskLruCacheWrapper's
        // static wrapper field lets get build a new one on this test app's photo cache dir, with
        // Glide's default disk cache size.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field diskCache = DiskLruCacheWrapper.class.getDeclaredField("wrapper");
        diskCache.setAccessible(true);
        diskCache.set(null, null);
        DiskLruCacheWrapper.get(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()),
                DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
    }

    @Test
    public void clearsTheImageCache() throws IOException {
        LoginTest.loggedIn(this);
        // 4096 bytes written into Glide's photo cache dir give the settings screen a size other
        // than 0.00KB to show before the cache is cleared.
        File cache = Glide.getPhotoCacheDir(root);
        try (FileOutputStream out = new FileOutputStream(new File(cache, "cached-image"))) {
            out.write(new byte[4096]);
        }
        Activity settings = open(R.id.user_layout_setting);
        assertTrue(settings instanceof SettingActivity);
        TextView size = (TextView) settings.findViewById(R.id.tv_cache_size);
        waitFor("the cache size", () -> size.getText().length() > 0);
        assertNotEquals("0.00KB", size.getText().toString());
        settings.findViewById(R.id.layout_cache).performClick();
        confirm();
        // Confirming the clear empties the cache, and the label then reads 0.00KB.
        waitFor("the emptied cache", () -> "0.00KB".equals(size.getText().toString()));
    }

    /** What the system does for the installed app: grants its permissions and binds its download service. */
    private static void installDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        // The INTERNET permission is granted so the download can run, and the separate-process
        // service's component is mapped to the binder of a service Robolectric set up, so a bind
        // to it gets a live binder.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(bind));
    }

    @Test
    public void downloadsTheNewVersionWithItsProgress() throws IOException {
        // The service must be bound in before the settings screen starts a download.
        installDownloadService();
        LoginTest.loggedIn(this);
        Activity settings = open(R.id.user_layout_setting);
        settings.findViewById(R.id.layout_update).performClick();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(findText(update.getWindow().getDecorView(), "发现新版本 1.1") != null);
        confirm();
        // The progress dialog is the first dialog after the update offer.
        waitFor("the progress dialog", () -> ShadowDialog.getLatestDialog() != update);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Peeking waits without consuming the started intent; getNextStartedActivity then takes
        // it.
        waitFor("the install request", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        // The dialog's max equals the downloaded file's length, its progress moved past zero, and
        // it closed when the download ended.
        assertEquals(progress.getMax(), apk.length());
        assertTrue(progress.getProgress() > 0);
        assertFalse(progress.isShowing());
        // The file is opened as a zip archive, and its release.txt must start with "2 1.1", which
        // ties it to the version offered.
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("release.txt")).readAllBytes(), "UTF-8").startsWith("2 1.1"));
        }

        // With the file deleted, the update is offered again, and the server is stopped before
        // this offer is confirmed.
        apk.delete();
        settings.findViewById(R.id.layout_update).performClick();
        waitFor("the update dialog again", () -> ShadowDialog.getLatestDialog() != progress);
        Dialog offer = ShadowDialog.getLatestDialog();
        server.stop(); // this download fails: its progress closes with a message
        confirm();
        waitFor("the progress dialog", () -> ShadowDialog.getLatestDialog() != offer);
        Dialog failed = ShadowDialog.getLatestDialog();
        // The failed download closes its progress dialog and shows the 下载失败 toast.
        waitFor("the failed download", () -> !failed.isShowing());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsOutAndAnotherAccountLogsIn() {
        View me = LoginTest.loggedIn(this);
        open(R.id.user_layout_setting).findViewById(R.id.bt_logout).performClick();
        // Logging out shows the login layout, hides the user layout, clears isLogin and leaves an
        // empty uid in the stored user.
        frames(300);
        assertEquals(View.VISIBLE, me.findViewById(R.id.login_layout).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.user_layout).getVisibility());
        assertFalse(Preferences.getBoolean(root, "isLogin"));
        assertEquals("", Preferences.loadUserInfo(root).getUid());

        // A second seeded account then logs in on the same me tab and shows its own balance of 30
        // and the name 夺宝达人.
        LoginTest.login(me, "13800000002", "654321");
        waitFor("the second account", () -> findText(me, "余额: 30 抢宝币") != null);
        assertTrue(findText(me, "夺宝达人") != null);
    }
}
