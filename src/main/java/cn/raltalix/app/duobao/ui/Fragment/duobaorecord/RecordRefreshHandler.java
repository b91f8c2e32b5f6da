/*
 * Pull-to-refresh handler for the record list: a pull is allowed only when the list can be pulled
 * down from its top, and starting one reloads page 1.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaorecord;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class RecordRefreshHandler implements PtrHandler {

    final DuobaoRecordItemFragment fragment;

    RecordRefreshHandler(DuobaoRecordItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // Tests fragment.listView instead of the content argument, so the list's own scroll
        // position decides.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, fragment.listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        fragment.loadRecords(false);
    }
}
