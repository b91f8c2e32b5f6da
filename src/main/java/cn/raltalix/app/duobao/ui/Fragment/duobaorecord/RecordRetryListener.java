/*
 * Handles retry on the record fragment's network-error view: it hides the error, then starts a
 * refresh in code, which reaches loadRecords(false) through RecordRefreshHandler.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaorecord;

import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

class RecordRetryListener implements CustomRelativeLayout.RetryListener {

    final DuobaoRecordItemFragment fragment;

    RecordRetryListener(DuobaoRecordItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.loadingWrapper.hideNetworkError();
        fragment.swipeRefreshLayout.autoRefresh(false);
    }
}
