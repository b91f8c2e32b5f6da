/*
 * Passes the index of the tapped dialog item to AddShareActivity.pickPhoto, after logging it under
 * the tag test.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.content.DialogInterface;
import android.util.Log;

//选照片
class ChoiceDialogListener implements DialogInterface.OnClickListener {
    final AddShareActivity activity;

    ChoiceDialogListener(AddShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.i("test", which + "");
        activity.pickPhoto(which);
    }
}
