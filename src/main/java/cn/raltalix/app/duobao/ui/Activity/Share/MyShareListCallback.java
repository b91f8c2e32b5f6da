/*
 * Handles the server reply for the user's own share list, either a first page or a load-more page,
 * and writes the result straight into fields of MyShareActivity. A first page replaces shareItems
 * and adds one to activity.loadStatus. NotShareGoodsCallback adds to the same counter, and on a
 * first load the adapter is refreshed only once the counter reaches 2. Load-more pages append and
 * refresh the adapter at once. Every reply then sets the empty view and the list from the combined
 * size of shareItems and notShareGoods.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.view.View;

import cn.raltalix.app.duobao.data.Bean.share.ShareResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MyShareListCallback implements Callback<ShareResponse>{

    final MyShareActivity activity;
    final boolean loadMore;
    MyShareListCallback(MyShareActivity context, boolean loadMore) {
        this.activity = context;
        this.loadMore = loadMore;
    }

    @Override
    public void success(ShareResponse shareResponse, Response response) {
        onShareListLoaded(shareResponse,response);
    }

    /**
     * With loadMore false and non-null data the counter rises by one, so if the not-shared goods
     * reply already arrived the count reaches 2 here and the adapter refreshes.
     */
    public void onShareListLoaded(ShareResponse shareResponse, Response response) {
        if(shareResponse.getData() != null) {
            if(!loadMore){
                activity.loadStatus++;
                activity.shareItems.clear();
                activity.shareItems.addAll(shareResponse.getData());
            }
            else{
                activity.shareItems.addAll(shareResponse.getData());
            }

            if(loadMore || activity.loadStatus == 2)
                activity.myShareAdapter.notifyDataSetChanged();

            // a full page of 10 means more items may follow
            if(shareResponse.getData().size() == 10)
                activity.recycelerView.enableLoadMore();
            else
                activity.recycelerView.disableLoadMore();
            activity.finishLoading();
        }
        else if(!loadMore){
            // A first page without data still counts as a finished load.
            activity.loadStatus++;
            if(activity.loadStatus == 2)
                activity.myShareAdapter.notifyDataSetChanged();
            activity.finishLoading();
        }
        // The empty view shows only when both lists together hold zero items; for example, 0
        // shares and 3 unshared goods keep the list visible and the empty view hidden.
        activity.emptyWrapper.setVisibility(activity.shareItems.size()+activity.notShareGoods.size() == 0?View.VISIBLE:View.GONE);
        activity.recycelerView.setVisibility(activity.shareItems.size()+activity.notShareGoods.size() == 0?View.GONE:View.VISIBLE);

    }

    @Override
    public void failure(RetrofitError error) {
        // A failed first page still adds to loadStatus, so the adapter refresh that waits for the
        // count of 2 is not held back by this reply.
        if(!loadMore){
            activity.loadStatus++;
            if(activity.loadStatus == 2)
                activity.myShareAdapter.notifyDataSetChanged();
        }
        else{
            // The next load-more asks for the failed page again.
            activity.pageIndex--;
            activity.recycelerView.loadMoreComplete();
        }
        activity.finishLoading();
        activity.emptyWrapper.setVisibility(activity.shareItems.size()+activity.notShareGoods.size() == 0?View.VISIBLE:View.GONE);
        activity.recycelerView.setVisibility(activity.shareItems.size()+activity.notShareGoods.size() == 0?View.GONE:View.VISIBLE);
    }
}
