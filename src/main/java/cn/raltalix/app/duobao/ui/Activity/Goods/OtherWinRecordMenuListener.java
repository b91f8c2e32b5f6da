/*
 * Handles the action bar menu of OtherGoodWinRecordActivity. It posts a ChangePageEvent naming
 * which tab to show on the default EventBus, then has ActivityStack finish the activities above
 * RootAcitivity.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.cart.ActivityStack;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Activity.Comm.RootAcitivity;
import cn.raltalix.app.duobao.ui.widget.ActionBarMenu;

import de.greenrobot.event.EventBus;

class OtherWinRecordMenuListener implements ActionBarMenu.OnMenuItemSelectedListener {
    final OtherGoodWinRecordActivity activity;

    OtherWinRecordMenuListener(OtherGoodWinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        ChangePageEvent event = new ChangePageEvent();
        // Index 0 requests RootAcitivity.CART_TAB, and any other index requests item 0.
        if (index == 0) {
            event.item = RootAcitivity.CART_TAB;
        } else {
            event.item = 0;
        }

        EventBus.getDefault().post(event);
        ActivityStack.getInstance().finishAllAbove(RootAcitivity.class);
    }
}
