/*
 * Closes the GoodsDetailAcitvity it was built with whenever the bound view is clicked.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

class GoodsDetailFinishListener implements View.OnClickListener {

  private final GoodsDetailAcitvity activity;

  GoodsDetailFinishListener(GoodsDetailAcitvity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
