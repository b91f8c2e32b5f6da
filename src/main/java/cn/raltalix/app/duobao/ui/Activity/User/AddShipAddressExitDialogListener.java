/*
 * Dialog button handler that finishes the address activity; which is ignored, so every button it
 * is attached to closes the form.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.DialogInterface;

class AddShipAddressExitDialogListener implements DialogInterface.OnClickListener {

    final AddShipAddressActivity activity;

    AddShipAddressExitDialogListener(AddShipAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
