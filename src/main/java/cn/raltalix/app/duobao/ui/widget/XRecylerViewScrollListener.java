/*
 * Starts loading the next page when a scroll comes to rest on the list's last row. It reads the
 * XRecylerView's shared flags and sets isLoading, which blocks later idle events while the load
 * runs. It then switches a LoadMoreFooter, if that is the first footer, to its loading state and
 * calls onLoadMore.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import cn.raltalix.app.duobao.ui.view.LoadMoreFooter;

/**
 * When scrolling stops with the last row in view, shows the loading footer and asks the listener
 * for the next page. Nothing starts while a load or a refresh runs.
 */
class XRecylerViewScrollListener extends RecyclerView.OnScrollListener {

    final XRecylerView view;

    XRecylerViewScrollListener(XRecylerView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state counts, so this fires once per finished scroll. It does not fire
        // during a fling.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || view.loadingListener == null
                || !view.isLoadingMoreEnabled || view.isLoading || view.isRefreshing()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) layoutManager;
            // A staggered grid reports one last position per span, and the largest of them is
            // used.
            lastVisible = view.findMax(staggered.findLastVisibleItemPositions(null));
        } else {
            // Any other layout manager never triggers loading.
            return;
        }
        // The last row itself must be visible. With 21 rows, lastVisible must reach 20.
        if (lastVisible < layoutManager.getItemCount() - 1) {
            return;
        }
        // The flag is set before the callback, so later idle events already see a load in
        // progress.
        view.isLoading = true;
        View footer = view.footerViews.isEmpty() ? null : view.footerViews.get(0);
        if (footer instanceof LoadMoreFooter) {
            ((LoadMoreFooter) footer).setType(LoadMoreFooter.STATE_LOADING);
        }
        view.loadingListener.onLoadMore();
    }
}
