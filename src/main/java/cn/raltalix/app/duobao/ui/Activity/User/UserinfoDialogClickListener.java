/*
 * Logs the index of the chosen dialog item and passes it straight to startImageIntent, so the
 * order of the dialog items decides which image intent starts.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.DialogInterface;
import android.util.Log;

class UserinfoDialogClickListener implements DialogInterface.OnClickListener {

    final UserinfoActivity activity;

    UserinfoDialogClickListener(UserinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.i("test", which + "");
        activity.startImageIntent(which);
    }
}
