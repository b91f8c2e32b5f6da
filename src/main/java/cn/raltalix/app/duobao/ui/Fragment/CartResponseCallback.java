/*
 * Retrofit callback that fills the cart fragment's recommendation list. A successful response with
 * data replaces every recommended item, while null data or a failed request leaves the current
 * items untouched.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.data.Bean.Index.IndexGoodResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CartResponseCallback implements Callback<IndexGoodResponse> {
    final CartFragment cartFragment;

     CartResponseCallback (CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override
    public void success(IndexGoodResponse indexGoodResponse, Response response) {
        if (indexGoodResponse.getData() != null) {
            // Clearing first makes a reload replace the items instead of appending to them.
            cartFragment.recommendAdapter.items.clear();
            cartFragment.recommendAdapter.addItems(indexGoodResponse.getData());
        }
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
