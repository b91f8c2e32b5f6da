/*
 * Drives pull-to-refresh for SearchResultActivity. A pull is allowed only when the list can be
 * pulled down, and a refresh reloads page 1.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SearchResultRefreshListener implements PtrHandler {

  private final SearchResultActivity activity;

  SearchResultRefreshListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  /**
   * Tests the activity's list view rather than the content view passed in, so a pull starts only
   * when that list is at its top.
   */
  @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.listView, header);
  }

  @Override public void onRefreshBegin(PtrFrameLayout frame) {
    // Replaces the list with page 1, and stopLoading ends the header's refresh state when the
    // reply arrives.
    activity.loadGoods(false);
  }
}
