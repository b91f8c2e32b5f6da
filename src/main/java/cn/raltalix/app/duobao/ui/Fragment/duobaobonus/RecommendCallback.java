/*
 * Retrofit callback that fills the bonus fragment's recommended-goods adapter with the returned
 * goods, replacing what it held. A failed request leaves the adapter unchanged.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaobonus;

import cn.raltalix.app.duobao.data.Bean.Index.IndexGoodResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RecommendCallback implements Callback<IndexGoodResponse> {

    final BonusItemFragment fragment;

    RecommendCallback(BonusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(IndexGoodResponse indexGoodResponse, Response response) {
        handleRecommend(indexGoodResponse, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {

    }

    public void handleRecommend(IndexGoodResponse goodsResponse, Response response) {
        // Null data keeps the previously shown recommendations.
        if (goodsResponse.getData() != null) {
            // Clearing first makes a repeated response replace the list instead of appending to
            // it.
            fragment.recommendAdapter.items.clear();
            fragment.recommendAdapter.addItems(goodsResponse.getData());
        }
    }

}
