/*
 * Handles the goods detail request for GoodsDetailAcitvity. On success it stores the returned item
 * in goodsItem and binds it, and on either outcome it calls showContent to end the loading state.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.data.Bean.detail.GoodDetailResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GoodsDetailCallback implements Callback<GoodDetailResponse> {
    final GoodsDetailAcitvity activity;

    GoodsDetailCallback(GoodsDetailAcitvity acitvity) {
        this.activity = acitvity;
    }

    @Override
    public void success(GoodDetailResponse detailResponse, Response response) {
        // With null data nothing is bound, but the loading ends as on failure.
        if (detailResponse.data != null) {
            activity.goodsItem = detailResponse.data;
            activity.bindGoodsInfo();
        }
        activity.showContent();
    }

    @Override
    public void failure(RetrofitError error) {
        // A failed request leaves goodsItem as it was and only ends the loading state.
        activity.showContent();
    }
}
