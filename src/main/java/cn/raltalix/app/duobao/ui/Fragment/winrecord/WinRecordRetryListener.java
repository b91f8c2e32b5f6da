/*
 * Handles a retry tap on the network-error view by hiding the error and starting a
 * pull-to-refresh, which reloads page 1 through WinRecordRefreshHandler.
 */
package cn.raltalix.app.duobao.ui.Fragment.winrecord;

import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

class WinRecordRetryListener implements CustomRelativeLayout.RetryListener {
    final WinRecordFragment fragment;

    WinRecordRetryListener(final WinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.loadingWrapper.hideNetworkError();
        fragment.swipeRefreshLayout.autoRefresh(false);
    }
}
