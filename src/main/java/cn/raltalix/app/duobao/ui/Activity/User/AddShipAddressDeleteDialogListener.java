/*
 * Dialog button handler that calls deleteAddress on the address activity; which is ignored, so
 * every button it is attached to deletes.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.DialogInterface;

class AddShipAddressDeleteDialogListener implements DialogInterface.OnClickListener {

    final AddShipAddressActivity activity;

    AddShipAddressDeleteDialogListener(AddShipAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteAddress();
    }
}
