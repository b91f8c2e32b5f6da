package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import cn.raltalix.app.duobao.data.Bean.User.win.WinRecordResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * more false is a fresh load that replaces the list. true is a further page that is appended.
 */
class WinRecordPageCallback implements Callback<WinRecordResponse> {

    final WinRecordActivity activity;
    final boolean more;

    WinRecordPageCallback(WinRecordActivity activity, boolean more) {
        this.activity = activity;
        this.more = more;
    }

    @Override
    public void success(WinRecordResponse winRecordResponse, Response response) {

        activity.loadingWrapper.hideLoading();

        if (winRecordResponse.data != null) {
            // Only a fresh load clears the list and picks between the empty view and the list.
            if (!more) {
                activity.winItems.clear();
                if (winRecordResponse.data.size() == 0) {
                    activity.emptyWrapper.setVisibility(View.VISIBLE);
                    activity.swipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    activity.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    activity.emptyWrapper.setVisibility(View.GONE);
                }
            }

            activity.winItems.addAll(winRecordResponse.data);
            activity.recordAdapter.notifyDataSetChanged();
            if (!more) {
                activity.swipeRefreshLayout.refreshComplete();
            }
            // a full page of 10 items means more may follow
            activity.loadMoreContentContainer.loadMoreFinish(activity.winItems.size() == 0, winRecordResponse.data.size() == 10);
        } else {
            // Null data shows the empty view on a fresh load only; an appended page keeps the
            // items already loaded. Either way the refresh or load-more ends.
            if (!more) {
                activity.emptyWrapper.setVisibility(View.VISIBLE);
                activity.swipeRefreshLayout.setVisibility(View.GONE);
                activity.swipeRefreshLayout.refreshComplete();
            }
            activity.loadMoreContentContainer.loadMoreFinish(activity.winItems.size() == 0, false);
        }


    }


    @Override
    public void failure(RetrofitError error) {
        // Network failures, and any failure while no wins are held (as on the first load), show the
        // error view with its retry action; every failure reports a load-more error.
        if (error.getKind() == RetrofitError.Kind.NETWORK || activity.winItems.size() == 0) {
            activity.loadingWrapper.showNetworkError();
        }
        if (!more)
            activity.swipeRefreshLayout.refreshComplete();
        else
            // The next load-more asks for the failed page again.
            activity.page--;

        activity.loadMoreContentContainer.loadMoreError(200, "网络错误，请重试");
    }
}
