/*
 * Pull-to-refresh handler for the share list. A pull may start only when the fragment's list view
 * is scrolled to its top. Starting a refresh reloads from page one through loadShares(false),
 * which replaces the current items.
 */
package cn.raltalix.app.duobao.ui.Fragment.share;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ShareRefreshHandler implements PtrHandler {
    final UserCenterShareFragment fragment;

    ShareRefreshHandler(UserCenterShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // pulling is decided by the list view, not the frame's content view
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.fragment.listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        this.fragment.loadShares(false);
    }
}
