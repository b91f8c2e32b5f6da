/*
 * Relays HeaderController's refresh callback to the GoodsDetailAcitvity it holds by calling
 * loadData(false) on it.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.presenter.HeaderController;

class GoodsHeaderRefreshListener implements HeaderController.OnRefreshListener {

  private final GoodsDetailAcitvity activity;

  GoodsHeaderRefreshListener(GoodsDetailAcitvity activity) {
    this.activity = activity;
  }

  @Override public void onRefresh() {
    activity.loadData(false);
  }
}
