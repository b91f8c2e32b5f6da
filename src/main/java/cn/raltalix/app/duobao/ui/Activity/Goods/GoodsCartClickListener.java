/*
 * Sends the user back to the root screen when the bound view is clicked. It posts a new
 * ChangePageEvent on the default EventBus, then asks ActivityStack to finish every activity above
 * RootAcitivity.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Activity.Comm.RootAcitivity;
import cn.raltalix.app.duobao.cart.ActivityStack;

import de.greenrobot.event.EventBus;

class GoodsCartClickListener implements View.OnClickListener {

  private final GoodsDetailAcitvity activity;

  GoodsCartClickListener(GoodsDetailAcitvity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    ChangePageEvent event = new ChangePageEvent();
    EventBus.getDefault().post(event);
    ActivityStack.getInstance().finishAllAbove(RootAcitivity.class);
  }
}
