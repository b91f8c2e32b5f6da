/*
 * Relays an APK download's lifecycle to SettingActivity: a progress dialog on pending, progress
 * updates while bytes arrive, install on completion.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import java.io.File;

class SettingDownloadListener extends FileDownloadListener {
       final SettingActivity activity;

       SettingDownloadListener(SettingActivity settingActivity) {
          super();
          activity = settingActivity;
       }

       /**
        * Byte counts are not used here; only the dialog is opened.
        */
       @Override protected void pending(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
          activity.showProgressDialog("下载中", null);
       }

       @Override protected void progress(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
          // Total comes first, then bytes so far.
          activity.updateProgress(totalBytes, soFarBytes);
       }

       @Override protected void blockComplete(BaseDownloadTask baseDownloadTask) {
       }

       @Override protected void completed(BaseDownloadTask baseDownloadTask) {
          activity.dismissDialogs();
          // The task's saved path is wrapped in a File and handed over for installation.
          activity.installApk(new File(baseDownloadTask.getPath()));
       }

       @Override protected void paused(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
       }

       @Override protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
          // The dialog is dismissed before the failure toast.
          activity.dismissDialogs();
          activity.showToast("下载失败");
       }

       @Override protected void warn(BaseDownloadTask baseDownloadTask) {
       }
    }
