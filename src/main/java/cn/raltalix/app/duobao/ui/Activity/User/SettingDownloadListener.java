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

       @Override protected void a(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
          activity.showProgressDialog("下载中", null);
       }

       @Override protected void b(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
          activity.updateProgress(totalBytes, soFarBytes);
       }

       @Override protected void a(BaseDownloadTask baseDownloadTask) {
       }

       @Override protected void b(BaseDownloadTask baseDownloadTask) {
          activity.dismissDialogs();
          String path = baseDownloadTask.g();
          activity.installApk(new File(path));
       }

       @Override protected void c(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
       }

       @Override protected void a(BaseDownloadTask baseDownloadTask, Throwable throwable) {
       }

       @Override protected void c(BaseDownloadTask baseDownloadTask) {
       }
    }
