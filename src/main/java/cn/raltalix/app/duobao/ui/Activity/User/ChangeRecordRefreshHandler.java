/*
 * Connects pull-to-refresh to ChangeRecordActivity. A pull starts only when the activity's list
 * can be pulled down, and a refresh that begins calls loadRecords(false).
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ChangeRecordRefreshHandler implements PtrHandler {
    final ChangeRecordActivity activity;

    ChangeRecordRefreshHandler(ChangeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks activity.listView rather than the content view passed in, so the list's own
        // scroll position decides whether a pull is allowed.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadRecords(false);
    }
}
