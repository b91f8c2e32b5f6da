package cn.raltalix.app.duobao.ui.Activity.User;

import android.os.Message;

import cn.raltalix.app.duobao.util.DirUtils;

import com.bumptech.glide.Glide;

/**
 * Measures Glide's photo cache directory, formats the byte count as a readable size, and hands the
 * text to SettingActivity's cacheHandler as message what 1 with the string in obj.
 */
class CacheSizeRunnable implements Runnable {
       final SettingActivity activity;

       CacheSizeRunnable(SettingActivity settingActivity) {
          activity = settingActivity;
       }

       @Override public void run() {
          String fileSize = DirUtils.formatSize(DirUtils.getDirSize(Glide.getPhotoCacheDir(activity)));
          // Message.obtain takes a pooled message rather than allocating a new one.
          Message msg = Message.obtain();
          msg.obj = fileSize;
          msg.what = 1;
          activity.cacheHandler.sendMessage(msg);
       }
    }
