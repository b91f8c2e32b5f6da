/*
 * Retrofit callback for the bonus list request. On success it replaces the fragment's bonusItems
 * with the returned data and redraws the list. On success or failure it ends the loading
 * indicators.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaobonus;

import cn.raltalix.app.duobao.data.Bean.User.bouns.BounsResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BonusListCallback implements Callback<BounsResponse> {

    final BonusItemFragment fragment;

    BonusListCallback(BonusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(BounsResponse bounsResponse, Response response) {
        handleBonus(bounsResponse, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        fragment.finishLoading();
    }

    public void handleBonus(BounsResponse bounsResponse, Response response) {
        // When data is null, the current items and visibility stay as they are, and only the
        // loading indicators are cleared.
        if (bounsResponse.getData() != null) {
            fragment.bonusItems.clear();
            fragment.bonusItems.addAll(bounsResponse.getData());
            fragment.refreshList();
        }
        fragment.finishLoading();
    }

}
