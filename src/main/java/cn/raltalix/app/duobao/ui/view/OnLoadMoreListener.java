/*
 * Single callback invoked with a LoadMoreEvent to load more items.
 */
package cn.raltalix.app.duobao.ui.view;

public interface OnLoadMoreListener {
    void onLoadMore(LoadMoreEvent event);
}
