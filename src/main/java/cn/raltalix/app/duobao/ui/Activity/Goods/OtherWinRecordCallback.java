/*
 * Loads pages of win records into OtherGoodWinRecordActivity.records: a refresh replaces the list
 * and a load-more appends to it. Both outcomes end the pull-to-refresh and the loading overlay and
 * update the load-more footer, and a failed load-more also moves page back by one.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.data.Bean.detail.OtherItemResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class OtherWinRecordCallback implements Callback<OtherItemResponse> {
    final OtherGoodWinRecordActivity activity;
    /**
     * True for a load-more page, false for a refresh that starts the list over.
     */
    final boolean isLoadMore;

    OtherWinRecordCallback(OtherGoodWinRecordActivity activity, boolean isLoadMore) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void success(OtherItemResponse itemResponse, Response response) {
        if (itemResponse.data != null) {
            if (!isLoadMore) {
                // The clear happens only after data has arrived, so a refresh that returns null
                // keeps the old records.
                activity.records.clear();
            }

            activity.records.addAll(itemResponse.data);
            activity.winRecordAdapter.notifyDataSetChanged();
        }

        // This runs even when data is null. The first flag is true when records is empty after the
        // update, and the second is true only when exactly 20 records came back: 20 gives true,
        // while 7 or null gives false.
        activity.loadMoreContentContainer.loadMoreFinish(activity.records.size() == 0, itemResponse.data != null && itemResponse.data.size() == 20);
        activity.swipeRefreshLayout.refreshComplete();
        activity.loadingWrapper.hideLoading();
    }

    @Override
    public void failure(RetrofitError error) {
        // Only network failures show the network error view; other kinds just end the loading
        // state and mark the footer as failed.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            activity.loadingWrapper.showNetworkError();
        }
        // The next load-more asks for the failed page again.
        if (isLoadMore) {
            activity.page--;
        }

        activity.swipeRefreshLayout.refreshComplete();
        activity.loadingWrapper.hideLoading();
        activity.loadMoreContentContainer.loadMoreError(error.hashCode(), "网络错误,请重试");
    }
}
