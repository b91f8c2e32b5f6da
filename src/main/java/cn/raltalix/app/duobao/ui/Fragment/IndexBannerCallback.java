/*
 * Retrofit callback that copies the banner response into the index fragment's bannerList and hands
 * that list to the banner helper; null data keeps the existing banners.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.data.Bean.Index.BannerResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class IndexBannerCallback implements Callback<BannerResponse> {
    final IndexFragment indexFragment;

     IndexBannerCallback(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void success(BannerResponse bannerResponse, Response response) {
        if (bannerResponse.data != null) {
            // IndexBannerClickListener indexes this same list by position, so it is refilled in
            // place rather than reassigned.
            indexFragment.bannerList.clear();
            indexFragment.bannerList.addAll(bannerResponse.data);
            indexFragment.bannerHelper.setItems(indexFragment.bannerList);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        error.getKind();
    }
}
