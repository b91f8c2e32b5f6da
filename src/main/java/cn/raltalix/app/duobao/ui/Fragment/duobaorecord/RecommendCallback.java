/*
 * Retrofit callback that replaces the record fragment's recommended-goods list. success casts the
 * untyped result to IndexGoodResponse and hands it to onGoodsLoaded. failure does nothing, so
 * whatever items were shown before stay in place.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaorecord;

import cn.raltalix.app.duobao.data.Bean.Index.IndexGoodResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RecommendCallback implements Callback {
    final DuobaoRecordItemFragment fragment;

    RecommendCallback(DuobaoRecordItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void failure(RetrofitError error) {
    }

    public void onGoodsLoaded(IndexGoodResponse goodResponse, Response response) {
        if (goodResponse.getData() != null) {
            // Clearing the items before adding makes each load a full replacement rather than an
            // append.
            this.fragment.recommendAdapter.items.clear();
            this.fragment.recommendAdapter.addItems(goodResponse.getData());
        }
    }

    @Override
    public void success(Object result, Response response) {
        onGoodsLoaded((IndexGoodResponse) result, response);
    }
}
