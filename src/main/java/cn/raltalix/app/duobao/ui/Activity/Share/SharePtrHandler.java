/*
 * Connects pull-to-refresh on ShareActivity to a first-page reload through loadShares(false).
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SharePtrHandler implements PtrHandler{

    final ShareActivity activity;

    SharePtrHandler(ShareActivity context) {
        this.activity = context;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadShares(false);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The pull test checks activity.listView rather than the content view passed in, so a pull
        // starts a refresh only while that list cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.listView, header);
    }
}
