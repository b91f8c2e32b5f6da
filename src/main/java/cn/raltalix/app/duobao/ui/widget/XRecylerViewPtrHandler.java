package cn.raltalix.app.duobao.ui.widget;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull-to-refresh of an XRecylerView: allowed at the top of the list unless a page is loading,
 * and a refresh resets the load-more footer before asking the listener to reload.
 */
class XRecylerViewPtrHandler implements PtrHandler {

    final XRecylerView view;

    XRecylerViewPtrHandler(XRecylerView view) {
        this.view = view;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return (!view.isLoading || view.noMore)
                && PtrDefaultHandler.checkContentCanBePulledDown(frame, view.recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        view.noMore = false;
        view.hideLoadMore();
        if (view.loadingListener != null) {
            view.loadingListener.onRefresh();
        }
    }
}
