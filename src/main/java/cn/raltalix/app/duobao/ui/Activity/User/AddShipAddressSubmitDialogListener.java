package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.DialogInterface;

class AddShipAddressSubmitDialogListener implements DialogInterface.OnClickListener {

    final AddShipAddressActivity activity;

    AddShipAddressSubmitDialogListener(AddShipAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any button deletes the address; the button index is not checked.
        activity.deleteAddress2();
    }
}
