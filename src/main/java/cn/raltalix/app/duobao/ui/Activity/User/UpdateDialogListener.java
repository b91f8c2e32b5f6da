package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.DialogInterface;

import cn.raltalix.app.duobao.data.Bean.base.CheckResponse;

/**
 * Remembers the version item an update dialog was built for and, when clicked, makes
 * SettingActivity download that version's url.
 */
class UpdateDialogListener implements DialogInterface.OnClickListener {
       final SettingActivity activity;
       final CheckResponse.VersionItem updateItem;

       UpdateDialogListener(SettingActivity settingActivity, CheckResponse.VersionItem versionItem) {
          activity = settingActivity;
          updateItem = versionItem;
       }

       /**
        * The which argument is ignored, so any button using this listener starts the download.
        */
       @Override public void onClick(DialogInterface dialog, int which) {
          activity.downloadApk(updateItem.url);
       }
    }
