/*
 * Shows search results in SearchActivity: on success it replaces goodsList with the returned data,
 * then shows either a no-result tip or a results title, and refreshes resultAdapter. Both success
 * and failure hide the loading view.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.search.SearchResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SearchResultCallback implements Callback<SearchResponse> {
    final SearchActivity activity;

    SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(SearchResponse searchResponse, Response response) {
        activity.loadingWrapper.hideLoading();

        // Null data leaves the previous results, title and tip as they were.
        if (searchResponse.getData() != null) {
            activity.goodsList.clear();
            activity.goodsList.addAll(searchResponse.getData());
            // An empty result fills the no-result tip format with the keyword and hides the
            // results title.
            if (activity.goodsList.size() == 0) {
                String tips = String.format(activity.getResources().getString(R.string.search_no_result_tips), activity.keyword);
                activity.loadingWrapper.setNoText(tips);
                activity.searchResultTitle.setVisibility(View.GONE);
            } else {
                activity.loadingWrapper.hideNoText();

                activity.searchResultTitle.setVisibility(View.VISIBLE);
                int count = activity.goodsList.size();
                // The title format takes the keyword first and the count second, so keyword
                // "phone" with 3 goods fills both placeholders in that order.
                String title = String.format(activity.getResources().getString(R.string.search_result_title), activity.keyword, count);
                activity.searchResultTitleName.setText(title);
            }
            activity.resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.loadingWrapper.hideLoading();
    }
}
