package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.DialogInterface;
import android.util.Log;

class UserinfoDialogClickListener implements DialogInterface.OnClickListener {

    final UserinfoActivity activity;

    UserinfoDialogClickListener(UserinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Log.i("test", i + "");
        // The tapped index is passed unchanged, so the dialog's item order decides which image
        // intent starts.
        activity.startImageIntent(i);
    }
}
