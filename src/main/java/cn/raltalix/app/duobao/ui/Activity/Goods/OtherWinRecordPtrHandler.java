/*
 * Handles pull-to-refresh for OtherGoodWinRecordActivity: a pull may start only when listView can
 * be pulled down, and a refresh reloads through loadRecords(false).
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class OtherWinRecordPtrHandler implements PtrHandler {
    final OtherGoodWinRecordActivity activity;

    OtherWinRecordPtrHandler(OtherGoodWinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The activity's listView is checked instead of the content argument, so a refresh begins
        // only when that list is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadRecords(false);
    }
}
