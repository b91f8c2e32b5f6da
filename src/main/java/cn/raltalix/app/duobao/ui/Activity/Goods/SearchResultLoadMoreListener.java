/*
 * Turns each load-more request from the list container into loadGoods(true). That raises the page
 * and appends the next page through GoodsSearchCallback.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.ui.view.LoadMoreEvent;
import cn.raltalix.app.duobao.ui.view.OnLoadMoreListener;

class SearchResultLoadMoreListener implements OnLoadMoreListener {

  private final SearchResultActivity activity;

  SearchResultLoadMoreListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMore(LoadMoreEvent event) {
    activity.loadGoods(true);
  }
}
