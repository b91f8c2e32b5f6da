/*
 * Applies a page of the public share list to ShareActivity. A refresh (loadMore false) replaces
 * shareItems and a load-more appends to it. The adapter then refreshes, and the load-more footer
 * learns whether the list is empty and whether another page may exist.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import cn.raltalix.app.duobao.data.Bean.share.ShareResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ShareListCallback implements Callback<ShareResponse> {

    final ShareActivity activity;
    final boolean loadMore;
    ShareListCallback(ShareActivity context, boolean loadMore) {
        this.activity = context;
        this.loadMore = loadMore;
    }

    @Override
    public void success(ShareResponse shareResponse, Response response) {
        onShareListLoaded(shareResponse,response);
    }

    public void onShareListLoaded(ShareResponse shareResponse, Response response) {
        // Refreshing stops on every reply, including one with null data, which leaves the list
        // untouched.
        activity.stopRefreshing();
        if(shareResponse.getData() != null) {
            if(!loadMore){
                activity.shareItems.clear();
            }
            activity.shareItems.addAll( shareResponse.getData());
            activity.adapter.notifyDataSetChanged();
            // a full page of 10 means more items may follow
            activity.loadMoreContentContainer.loadMoreFinish(activity.shareItems.size() == 0, shareResponse.getData().size() == 10);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // A failed refresh only stops the spinner and keeps the current list on screen.
        activity.stopRefreshing();
        if(loadMore){
            // The next load-more asks for the failed page again.
            activity.page--;
            activity.loadMoreContentContainer.loadMoreError(error.hashCode(), "网络错误,请重试");
        }
    }
}
