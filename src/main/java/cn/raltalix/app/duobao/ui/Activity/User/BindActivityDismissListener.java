/*
 * When the dialog is dismissed, stores true under isshowtips in the preference file keyed by the
 * user's uid, so the flag is kept per user.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.DialogInterface;

import cn.raltalix.app.duobao.util.Preferences;

class BindActivityDismissListener implements DialogInterface.OnDismissListener {
    final BindActivity activity;

    BindActivityDismissListener(BindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Preferences.setBooleanInFile(activity, activity.userInfo.getUid(), "isshowtips", true);
    }
}
