/*
 * Fills MyShareActivity's recommendation adapter with the goods the server returns, replacing
 * whatever it held before.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import cn.raltalix.app.duobao.data.Bean.Index.IndexGoodResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GoodsLoadCallback implements Callback<IndexGoodResponse> {
    final MyShareActivity activity;

    GoodsLoadCallback(MyShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(IndexGoodResponse indexResponse, Response response) {
        handleResponse(indexResponse, response);
    }

    public void handleResponse(IndexGoodResponse indexResponse, Response response) {
        // A null data field leaves the current items in place.
        if (indexResponse.getData() != null) {
            // The list is cleared first so that each successful load replaces it instead of
            // appending to it.
            activity.recommendAdapter.items.clear();
            activity.recommendAdapter.addItems(indexResponse.getData());
        }
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
