/*
 * Passes the list's load-more request to ChangeRecordActivity.loadRecords with true, which marks
 * it as a next-page load rather than a refresh.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.ui.view.LoadMoreEvent;
import cn.raltalix.app.duobao.ui.view.OnLoadMoreListener;

class ChangeRecordLoadMoreHandler implements OnLoadMoreListener {
    final ChangeRecordActivity activity;

    ChangeRecordLoadMoreHandler(ChangeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LoadMoreEvent event) {
        activity.loadRecords(true);
    }
}
