/*
 * On retry, hides the network error view and starts the swipe layout's auto refresh, which fires
 * the frame's refresh callback as a manual pull does.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

class OtherWinRecordRetryListener implements CustomRelativeLayout.RetryListener {
    final OtherGoodWinRecordActivity activity;

    OtherWinRecordRetryListener(OtherGoodWinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadingWrapper.hideNetworkError();
        activity.swipeRefreshLayout.autoRefresh(false);
    }
}
