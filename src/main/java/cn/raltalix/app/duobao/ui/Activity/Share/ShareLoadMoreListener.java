/*
 * Asks ShareActivity for the next page when the list's load-more footer fires, passing true as the
 * load-more flag to loadShares.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import cn.raltalix.app.duobao.ui.view.LoadMoreEvent;
import cn.raltalix.app.duobao.ui.view.OnLoadMoreListener;

class ShareLoadMoreListener implements OnLoadMoreListener{

    final ShareActivity activity;

    ShareLoadMoreListener(ShareActivity context) {
        this.activity = context;
    }

    @Override
    public void onLoadMore(LoadMoreEvent event) {
        activity.loadShares(true);
    }
}
