/*
 * Cart-click listener that SearchResultActivity gives to its result adapter. It keeps that
 * activity and receives an AddSearchShopEvent for each call.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.data.bus.AddSearchShopEvent;
import cn.raltalix.app.duobao.ui.listener.SearchShopListener;

class SearchResultAddShopListener implements SearchShopListener {

  private final SearchResultActivity activity;

  SearchResultAddShopListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override public void onAddSearchShop(AddSearchShopEvent event) {
  }
}
