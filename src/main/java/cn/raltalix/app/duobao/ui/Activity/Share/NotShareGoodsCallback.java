/*
 * Loads the goods the user has not yet shared into MyShareActivity.notShareGoods, as the second of
 * the two requests behind the first load alongside MyShareListCallback. Both success and failure
 * add one to loadStatus, and whichever of the two callbacks brings the count to 2 refreshes the
 * adapter.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.view.View;

import cn.raltalix.app.duobao.data.Bean.share.NotShareResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NotShareGoodsCallback implements Callback<NotShareResponse>{


    final MyShareActivity activity;

    NotShareGoodsCallback(MyShareActivity context) {
        this.activity = context;
    }

    @Override
    public void success(NotShareResponse notShareResponse, Response response) {
        onNotShareGoodsLoaded(notShareResponse,response);
    }

    public void onNotShareGoodsLoaded(NotShareResponse notShareResponse, Response response) {
        // The list is cleared before the null check, so a reply with null data leaves
        // notShareGoods empty instead of keeping older entries.
        activity.notShareGoods.clear();
        activity.loadStatus++;
        if(notShareResponse.data != null) {
            activity.notShareGoods.addAll(notShareResponse.data);
        }
        if(activity.loadStatus == 2)
            activity.myShareAdapter.notifyDataSetChanged();
        activity.finishLoading();

        activity.emptyWrapper.setVisibility(activity.shareItems.size()+activity.notShareGoods.size() == 0?View.VISIBLE:View.GONE);
        activity.recycelerView.setVisibility(activity.shareItems.size()+activity.notShareGoods.size() == 0?View.GONE:View.VISIBLE);

    }

    @Override
    public void failure(RetrofitError error) {
        // Failure keeps the current notShareGoods but still counts as an answered request.
        activity.loadStatus++;
        if(activity.loadStatus == 2)
            activity.myShareAdapter.notifyDataSetChanged();
        activity.finishLoading();
        activity.emptyWrapper.setVisibility(activity.shareItems.size()+activity.notShareGoods.size() == 0?View.VISIBLE:View.GONE);
        activity.recycelerView.setVisibility(activity.shareItems.size()+activity.notShareGoods.size() == 0?View.GONE:View.VISIBLE);
    }
}
