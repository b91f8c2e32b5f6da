/*
 * Handles the per-row actions of the record list. Action 0 adds the record to the cart, posts a
 * ChangePageEvent for item 3 and calls finishAllAbove with RootAcitivity. Any other action value
 * opens OrderCodeListActivity for the record and the listed uid.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaorecord;

import android.content.Intent;

import cn.raltalix.app.duobao.cart.ActivityStack;
import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.data.Bean.User.record.RecordItem;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Activity.Comm.RootAcitivity;
import cn.raltalix.app.duobao.ui.Activity.Goods.OrderCodeListActivity;
import cn.raltalix.app.duobao.ui.Adapter.DuobaoRecordAdapter;
import de.greenrobot.event.EventBus;

class RecordItemActionListener implements DuobaoRecordAdapter.OnItemActionListener {

    final DuobaoRecordItemFragment fragment;

    RecordItemActionListener(DuobaoRecordItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(int position, int action) {
        // position must be a valid index into recordItems, or get throws
        // IndexOutOfBoundsException.
        RecordItem recordItem = fragment.recordItems.get(position);
        if (action == 0) {
            CartManager.getInstance().addRecord(recordItem);
            ChangePageEvent event = new ChangePageEvent();
            event.item = 3;
            EventBus.getDefault().post(event);
            // This runs after the page-change event has been posted.
            ActivityStack.getInstance().finishAllAbove(RootAcitivity.class);
        } else {
            Intent intent = new Intent(fragment.activity, OrderCodeListActivity.class);
            // The record travels as an intent extra, so RecordItem has to be Serializable or
            // Parcelable.
            intent.putExtra("item", recordItem);
            intent.putExtra("uid", fragment.uid);
            fragment.startActivity(intent);
        }
    }
}
