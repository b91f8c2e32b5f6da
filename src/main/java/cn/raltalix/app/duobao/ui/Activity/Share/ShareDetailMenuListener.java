/*
 * Handles the action-bar menu on ShareDetailActivity: position 0 selects RootAcitivity.CART_TAB
 * and any other position selects tab 0. The choice is posted on the default EventBus, then
 * ActivityStack finishes every activity above RootAcitivity, so the user lands back on the root
 * screen with that tab.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import cn.raltalix.app.duobao.cart.ActivityStack;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Activity.Comm.RootAcitivity;
import cn.raltalix.app.duobao.ui.widget.ActionBarMenu;

import de.greenrobot.event.EventBus;

class ShareDetailMenuListener implements ActionBarMenu.OnMenuItemSelectedListener{

    final ShareDetailActivity activity;

    ShareDetailMenuListener(ShareDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void onItemSelected(int position) {
        ChangePageEvent changePageEvent = new ChangePageEvent();
        if(position == 0)
            changePageEvent.item = RootAcitivity.CART_TAB;
        else
            changePageEvent.item = 0;
        EventBus.getDefault().post(changePageEvent);
        ActivityStack.getInstance().finishAllAbove(RootAcitivity.class);
    }
}
