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
        // With null data nothing changes and showContent is not called, while failure always calls
        // showContent.
        if (detailResponse.data != null) {
            activity.goodsItem = detailResponse.data;
            activity.bindGoodsInfo();
            activity.showContent();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.showContent();
    }
}
