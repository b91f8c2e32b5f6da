/*
 * Fills the recommended goods list. Non-null data replaces the adapter's items by clearing them
 * and then calling addItems, while null data and request failures leave the current list as it is.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.data.Bean.Index.IndexGoodResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class WinRecordGoodsCallback implements Callback<IndexGoodResponse> {

    final WinRecordActivity activity;

    WinRecordGoodsCallback(WinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(IndexGoodResponse model, Response response) {
        if (model.getData() != null) {
            activity.recommendAdapter.items.clear();
            activity.recommendAdapter.addItems(model.getData());
        }

    }

    @Override
    public void failure(RetrofitError error) {

    }
}
