/*
 * Pull-to-refresh calls MyShareActivity.loadMyShares(false), and the load-more gesture calls
 * loadMyShares(true).
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import cn.raltalix.app.duobao.ui.widget.XRecylerView;

class MyShareRefreshListener implements XRecylerView.LoadingListener {
    final MyShareActivity activity;

    MyShareRefreshListener(MyShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadMyShares(false);
    }

    @Override
    public void onLoadMore() {
        activity.loadMyShares(true);
    }
}
