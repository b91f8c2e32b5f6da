/*
 * Dialog button handler that finishes the bind activity, whichever button is pressed.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.DialogInterface;

class BindActivityFinishListener implements DialogInterface.OnClickListener {
    final BindActivity activity;

    BindActivityFinishListener(BindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
