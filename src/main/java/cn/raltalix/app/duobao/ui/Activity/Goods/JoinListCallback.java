/*
 * Adds each page of join records to GoodsDetailAcitvity.joinList and tells the load-more container
 * whether the page was empty or full. On failure it reports an error with a tap-to-retry message.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.data.Bean.detail.JionResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class JoinListCallback implements Callback<JionResponse> {
    final GoodsDetailAcitvity activity;

    JoinListCallback(GoodsDetailAcitvity acitvity) {
        this.activity = acitvity;
    }

    @Override
    public void success(JionResponse jionResponse, Response response) {
        if (jionResponse.getData() != null) {
            activity.joinList.addAll(jionResponse.getData());
            // Only a page of exactly 10 sets the second flag: 10 records give (false, true), 4
            // give (false, false) and 0 give (true, false).
            activity.loadMoreListViewContainer.loadMoreFinish(jionResponse.getData().size() == 0, jionResponse.getData().size() == 10);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.loadMoreListViewContainer.loadMoreError(0, "加载失败，点击加载更多");
    }
}
