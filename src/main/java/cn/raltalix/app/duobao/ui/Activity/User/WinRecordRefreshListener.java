/*
 * Connects pull-to-refresh to the win record list: a pull is allowed only when lvWinrecord can be
 * pulled down, and starting a refresh calls loadWinList(false).
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class WinRecordRefreshListener implements PtrHandler {

    final WinRecordActivity activity;

    WinRecordRefreshListener(WinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // The check uses lvWinrecord instead of the content view passed in, so the list's own
        // scroll position decides whether a pull may start.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, activity.lvWinrecord, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        activity.loadWinList(false);
    }
}
