/*
 * Handles the action bar menu of OrderCodeListActivity. It posts a ChangePageEvent naming the
 * target tab on the default EventBus, then asks ActivityStack to finish the activities above
 * RootAcitivity.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.cart.ActivityStack;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Activity.Comm.RootAcitivity;
import cn.raltalix.app.duobao.ui.widget.ActionBarMenu;

import de.greenrobot.event.EventBus;

class OrderCodeMenuListener implements ActionBarMenu.OnMenuItemSelectedListener {
    final OrderCodeListActivity activity;

    OrderCodeMenuListener(OrderCodeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        ChangePageEvent event = new ChangePageEvent();
        // Menu index 0 maps to RootAcitivity.CART_TAB, and every other index maps to item 0.
        if (index == 0) {
            event.item = RootAcitivity.CART_TAB;
        } else {
            event.item = 0;
        }

        EventBus.getDefault().post(event);
        ActivityStack.getInstance().finishAllAbove(RootAcitivity.class);
    }
}
