package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

class WinRecordRefreshListener implements in.srain.cube.views.ptr.g {

    final WinRecordActivity activity;

    WinRecordRefreshListener(WinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // Checks the record list rather than the content view that is passed in.
        return in.srain.cube.views.ptr.d.b(ptrFrameLayout, activity.lvWinrecord, header);
    }

    @Override
    public void a(PtrFrameLayout ptrFrameLayout) {
        // false marks a fresh load that clears the list.
        activity.loadWinList(false);
    }
}
