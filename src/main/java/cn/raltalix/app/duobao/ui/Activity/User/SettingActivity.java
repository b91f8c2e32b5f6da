/*
 * Runs the settings screen around three actions. On start, a worker thread measures the image
 * cache and posts the formatted size back through cacheHandler. A cache-row tap asks for
 * confirmation before a second worker thread clears Glide's cache. An update-row tap sends a
 * version check. showUpdateDialog hands the chosen version to UpdateDialogListener, downloadApk
 * saves the package and reports through SettingDownloadListener, and installApk opens a file with
 * the package installer. Logout clears the stored user, marks the user logged out, posts a
 * LoginChangeEvent and closes the screen.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.base.CheckResponse;
import cn.raltalix.app.duobao.data.bus.LoginChangeEvent;
import cn.raltalix.app.duobao.util.Preferences;

import com.liulishuo.filedownloader.FileDownloader;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * Settings: the image cache (size, clear), the version check with the download of a newer
 * package, and logging out.
 */
public class SettingActivity extends BaseNavActivity implements View.OnClickListener {
    View layoutCache;
    View layoutUpdate;
    View btLogout;
    TextView tvCacheSize;

    /** Receives what=1 with the formatted cache size from CacheSizeRunnable. */
    Handler cacheHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tvCacheSize.setText((String) msg.obj);
            }
        }
    };

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_setting);
        layoutCache = findViewById(R.id.layout_cache);
        layoutUpdate = findViewById(R.id.layout_update);
        btLogout = findViewById(R.id.bt_logout);
        tvCacheSize = (TextView) findViewById(R.id.tv_cache_size);
    }

    @Override
    protected void initData() {
        setCenterTitle("设置");
        layoutCache.setOnClickListener(this);
        layoutUpdate.setOnClickListener(this);
        btLogout.setOnClickListener(this);
        calculateCacheSize();
    }

    @Override
    public void onClick(View v) {
        // Three separate checks; v can match at most one of them.
        if (v == layoutCache) {
            new AlertDialog.Builder(this).setMessage("确定清除图片缓存吗？")
                    .setPositiveButton("确定", new SettingConfirmListener(this))
                    .setNegativeButton("取消", null)
                    .show();
        }
        if (v == layoutUpdate) {
            ApiHolder.getService().checkVersion(new VersionCheckCallback(this));
        }
        if (v == btLogout) {
            // Preferences are cleared and the login flag set false before the event is posted, so
            // any subscriber reading preferences already sees the logged-out state.
            Preferences.clearUserInfo(this);
            Preferences.setBoolean(this, "isLogin", false);
            LoginChangeEvent event = new LoginChangeEvent();
            event.islogin = false;
            EventBus.getDefault().post(event);
            finish();
        }
    }

    void calculateCacheSize() {
        new Thread(new CacheSizeRunnable(this)).start();
    }

    /** Glide clears its disk cache only off the main thread. */
    void clearCacheFiles() {
        new Thread(new ClearGlideCacheRunnable(this)).start();
    }

    /**
     * The title shows item.versionName and the body item.msg; the null negative listener only
     * dismisses the dialog.
     */
    void showUpdateDialog(CheckResponse.VersionItem item) {
        new AlertDialog.Builder(this).setTitle("发现新版本 " + item.versionName)
                .setMessage(item.msg)
                .setPositiveButton("立即更新", new UpdateDialogListener(this, item))
                .setNegativeButton("以后再说", null)
                .show();
    }

    void downloadApk(String url) {
        // Initialises the downloader with this context before getImpl is used.
        FileDownloader.setup(this);
        // App-specific external storage; the fixed file name means each download overwrites the
        // previous package.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        FileDownloader.getImpl().create(url)
                .setPath(new File(dir, "duobao_update.apk").getPath())
                .setListener(new SettingDownloadListener(this))
                .start();
    }

    void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Starts the installer in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
