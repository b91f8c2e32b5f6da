/*
 * Load-more listener that asks the share fragment for its next page by calling loadShares(true),
 * which increments the page before requesting.
 */
package cn.raltalix.app.duobao.ui.Fragment.share;

import cn.raltalix.app.duobao.ui.view.LoadMoreEvent;
import cn.raltalix.app.duobao.ui.view.OnLoadMoreListener;

class ShareLoadMoreHandler implements OnLoadMoreListener {
    final UserCenterShareFragment fragment;

    ShareLoadMoreHandler(UserCenterShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreEvent loadMoreEvent) {
        fragment.loadShares(true);
    }
}
