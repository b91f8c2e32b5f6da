/*
 * Connects XRecylerView's pull-to-refresh and load-more gestures to IndexFragment.loadGoods,
 * passing false for a refresh and true for a load-more.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.ui.widget.XRecylerView;

 class IndexRefreshListener implements XRecylerView.LoadingListener {
    final IndexFragment indexFragment;

    IndexRefreshListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void onRefresh() {
        indexFragment.loadGoods(false);
    }

    @Override
    public void onLoadMore() {
        indexFragment.loadGoods(true);
    }
}
