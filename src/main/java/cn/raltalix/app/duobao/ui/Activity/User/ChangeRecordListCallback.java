package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.data.Bean.User.pay.PayListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fills payItems from one page. isLoadMore decides whether the page replaces the list or extends
 * it.
 */
class ChangeRecordListCallback implements Callback<PayListResponse> {
    final ChangeRecordActivity activity;
    final boolean isLoadMore;

    ChangeRecordListCallback(ChangeRecordActivity activity, boolean isLoadMore) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void success(PayListResponse response, Response rawResponse) {
        handlePayList(response, rawResponse);
    }

    public void handlePayList(PayListResponse response, Response rawResponse) {
        // With null data the list is left as it is and no more pages are asked for, but a refresh
        // still stops its loading indicator.
        if (response.data != null) {
            if (!isLoadMore) {
                activity.payItems.clear();
            }
            activity.payItems.addAll(response.data);
            activity.adapter.notifyDataSetChanged();

            // a full page of 10 items means more may follow
            activity.loadMoreContentContainer.loadMoreFinish(activity.payItems.size() == 0,
                    response.data.size() == 10);
        } else {
            activity.loadMoreContentContainer.loadMoreFinish(activity.payItems.size() == 0, false);
        }
        if (!isLoadMore) {
            activity.stopLoading();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // On failure the page shows as empty and loading stops. A failed load-more ends with an
        // error and takes the page back, so the next load-more asks for it again.
        activity.onPageEmpty();
        activity.stopLoading();
        if (isLoadMore) {
            activity.pageIndex--;
            activity.loadMoreContentContainer.loadMoreError(200, "网络错误，请重试");
        }
    }
}
