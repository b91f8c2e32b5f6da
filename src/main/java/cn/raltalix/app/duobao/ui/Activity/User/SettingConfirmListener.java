package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.DialogInterface;

/**
 * Dialog confirm listener that makes SettingActivity delete its cache files.
 */
class SettingConfirmListener implements DialogInterface.OnClickListener {
       final SettingActivity activity;

       SettingConfirmListener(SettingActivity settingActivity) {
          activity = settingActivity;
       }

       /**
        * The which argument is ignored.
        */
       @Override public void onClick(DialogInterface dialog, int which) {
          activity.clearCacheFiles();
       }
    }
