/*
 * Retrofit callback for one page of shares, carrying whether the request was a load-more. Once
 * past the view check, both outcomes stop the refresh indicator and update the empty state.
 * Success also replaces or appends shareItems, refreshes the adapter, and tells the load-more
 * container whether more pages may exist.
 */
package cn.raltalix.app.duobao.ui.Fragment.share;

import cn.raltalix.app.duobao.data.Bean.share.ShareResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ShareResponseCallback implements Callback {
    final UserCenterShareFragment fragment;
    final boolean loadMore;

    ShareResponseCallback(UserCenterShareFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void failure(RetrofitError error) {
        // A response that arrives after onDestroyView finds no views to update.
        if (this.fragment.swipeRefreshLayout == null) {
            return;
        }
        this.fragment.stopRefreshing();
        this.fragment.updateEmptyState();
    }

    public void onShareLoaded(ShareResponse shareResponse, Response response) {
        if (this.fragment.swipeRefreshLayout == null) {
            return;
        }
        this.fragment.stopRefreshing();
        // Null data counts as no result: the list is kept unchanged and only the empty state is
        // refreshed.
        if (shareResponse.getData() != null) {
            if (!this.loadMore) {
                this.fragment.shareItems.clear();
            }
            // Example: a load-more returning 4 items after a first page of 10 leaves 14 items, and
            // since 4 is not 10 the container is told no more pages follow.
            this.fragment.shareItems.addAll(shareResponse.getData());
            this.fragment.shareAdapter.notifyDataSetChanged();
            this.fragment.updateEmptyState();
            // a full page of 10 items means more may follow
            this.fragment.loadMoreContentContainer.loadMoreFinish(this.fragment.shareItems.size() == 0,
                    shareResponse.getData().size() == 10);
        } else {
            this.fragment.updateEmptyState();
        }
    }

    @Override
    public void success(Object result, Response response) {
        onShareLoaded((ShareResponse) result, response);
    }
}
