/*
 * Retrofit callback that fills the share fragment's recommendation adapter. On success it casts
 * the result to IndexGoodResponse and, when its data is non-null, clears the adapter's items and
 * adds the new ones. Failures leave the adapter untouched.
 */
package cn.raltalix.app.duobao.ui.Fragment.share;

import cn.raltalix.app.duobao.data.Bean.Index.IndexGoodResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RecommendResponseCallback implements Callback {
    final UserCenterShareFragment fragment;

    RecommendResponseCallback(UserCenterShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void failure(RetrofitError error) {
    }

    public void onRecommendLoaded(IndexGoodResponse goodResponse, Response response) {
        if (goodResponse.getData() != null) {
            fragment.recommAdapter.items.clear();
            fragment.recommAdapter.addItems(goodResponse.getData());
        }
    }

    @Override
    public void success(Object result, Response response) {
        onRecommendLoaded((IndexGoodResponse) result, response);
    }
}
