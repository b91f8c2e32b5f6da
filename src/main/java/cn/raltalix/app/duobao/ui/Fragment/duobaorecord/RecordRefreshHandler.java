package cn.raltalix.app.duobao.ui.Fragment.duobaorecord;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh for the record list. A pull reloads from page 1, which discards the load-more
 * position.
 */
class RecordRefreshHandler implements in.srain.cube.views.ptr.g {

    final DuobaoRecordItemFragment fragment;

    RecordRefreshHandler(DuobaoRecordItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return in.srain.cube.views.ptr.d.b(ptrFrameLayout, fragment.listView, header);
    }

    @Override
    public void a(PtrFrameLayout ptrFrameLayout) {
        fragment.loadRecords(false);
    }
}
