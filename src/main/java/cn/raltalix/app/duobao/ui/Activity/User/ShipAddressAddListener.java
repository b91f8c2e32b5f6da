package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

/**
 * Click listener that opens the add-address page from the address list.
 */
class ShipAddressAddListener implements View.OnClickListener {
       final ShipAddressActivity activity;

       ShipAddressAddListener(ShipAddressActivity shipAddressActivity) {
          activity = shipAddressActivity;
       }

       @Override public void onClick(View v) {
          activity.startPage(AddShipAddressActivity.class);
       }
    }
