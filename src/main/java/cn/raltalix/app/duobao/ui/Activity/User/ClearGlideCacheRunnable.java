package cn.raltalix.app.duobao.ui.Activity.User;

import com.bumptech.glide.Glide;

/**
 * Empties Glide's disk cache, then asks the activity to recalculate the cache size.
 */
class ClearGlideCacheRunnable implements Runnable {
       final SettingActivity activity;

       ClearGlideCacheRunnable(SettingActivity settingActivity) {
          activity = settingActivity;
       }

       @Override public void run() {
          // Glide's clearDiskCache must run off the main thread.
          Glide.get(activity).clearDiskCache();
          activity.calculateCacheSize();
       }
    }
