/*
 * Requests the next win-record page whenever the load-more container signals, and loadWinRecords
 * advances page by one before sending.
 */
package cn.raltalix.app.duobao.ui.Fragment.winrecord;

import cn.raltalix.app.duobao.ui.view.LoadMoreEvent;
import cn.raltalix.app.duobao.ui.view.OnLoadMoreListener;

class WinRecordLoadMoreHandler implements OnLoadMoreListener {
  final WinRecordFragment fragment;

  WinRecordLoadMoreHandler(final WinRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoadMore(LoadMoreEvent event) {
    fragment.loadWinRecords(true);
  }
}
