package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.data.Bean.base.CheckResponse;
import cn.raltalix.app.duobao.util.AppInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles the version-check reply for SettingActivity: a newer server version opens the update
 * dialog, otherwise an up-to-date toast is shown, and a failed request shows a network-error
 * toast.
 */
class VersionCheckCallback implements Callback<CheckResponse> {
       final SettingActivity activity;

       VersionCheckCallback(SettingActivity settingActivity) {
          activity = settingActivity;
       }

       @Override public void success(CheckResponse checkResponse, Response response) {
          handleVersionCheck(checkResponse, response);
       }

       public void handleVersionCheck(CheckResponse response, Response rawResponse) {
          if (response.data != null) {
             // Only a strictly higher server versionCode counts as an update; equal means current.
             // Example: server 12 against installed 12 gives the toast, and 13 opens the dialog.
             if (response.data.versionCode > AppInfo.getVersionCode(activity)) {
                activity.showUpdateDialog(response.data);
             } else {
                activity.showToast("当前已是最新版本");
             }
          } else {
             // A reply without data is treated the same as being up to date.
             activity.showToast("当前已是最新版本");
          }
       }

       @Override public void failure(RetrofitError error) {
          activity.showToast("网络错误");
       }
    }
