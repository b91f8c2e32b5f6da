/*
 * Lets the win-record pull-to-refresh start only when the record list is at its top, and reloads
 * from page 1 when a pull begins.
 */
package cn.raltalix.app.duobao.ui.Fragment.winrecord;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class WinRecordRefreshHandler implements PtrHandler {
  final WinRecordFragment fragment;

  WinRecordRefreshHandler(final WinRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // Tests lvWinrecord rather than the content view the frame passes in.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.lvWinrecord, header);
  }

  @Override public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.loadWinRecords(false);
  }
}
