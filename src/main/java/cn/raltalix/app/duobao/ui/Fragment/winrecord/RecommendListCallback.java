/*
 * Fills the win-record screen's recommended-goods adapter from the API response and replaces its
 * current items; on null data or a failed request the adapter keeps what it has.
 */
package cn.raltalix.app.duobao.ui.Fragment.winrecord;

import cn.raltalix.app.duobao.data.Bean.Index.IndexGoodResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RecommendListCallback implements Callback {
    final WinRecordFragment fragment;

    RecommendListCallback(final WinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object o, Response response) {
        handleResponse((IndexGoodResponse) o, response);
    }

    public void handleResponse(IndexGoodResponse indexResponse, Response response) {
        if (indexResponse.getData() != null) {
            // Cleared first so that a repeat load does not add duplicate goods to the
            // recommendation row.
            fragment.recommendAdapter.items.clear();
            fragment.recommendAdapter.addItems(indexResponse.getData());
        }
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
