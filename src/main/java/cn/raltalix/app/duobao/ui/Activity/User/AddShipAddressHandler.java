/*
 * Handler tied to an AddShipAddressActivity; it keeps the activity reference but passes every
 * message straight to the base Handler without acting on it.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.os.Handler;
import android.os.Message;

class AddShipAddressHandler extends Handler{
	   final AddShipAddressActivity activity;

	   AddShipAddressHandler(AddShipAddressActivity addShipAddressActivity) {
          super();
          activity = addShipAddressActivity;
       }

       @Override public void handleMessage(Message message) {
          super.handleMessage(message);
       }
    }
