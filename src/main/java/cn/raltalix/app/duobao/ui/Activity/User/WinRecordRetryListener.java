/*
 * Retry action for the network error view: it hides the error, then starts a new load through
 * swipeRefreshLayout.autoRefresh rather than calling loadWinList directly.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

class WinRecordRetryListener implements CustomRelativeLayout.RetryListener {

    final WinRecordActivity activity;

    WinRecordRetryListener(WinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadingWrapper.hideNetworkError();
        activity.swipeRefreshLayout.autoRefresh(false);
    }
}
