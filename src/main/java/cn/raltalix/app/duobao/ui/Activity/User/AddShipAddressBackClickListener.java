/*
 * Handles the back button on the address form: the activity finishes only when confirmDiscard()
 * returns false, and stays open when it returns true.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

class AddShipAddressBackClickListener implements View.OnClickListener {

    final AddShipAddressActivity activity;

    AddShipAddressBackClickListener(AddShipAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.confirmDiscard())
            activity.finish();
    }
}
