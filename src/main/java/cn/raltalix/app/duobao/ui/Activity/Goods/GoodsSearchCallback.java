/*
 * Handles the reply to one page request made by SearchResultActivity.loadGoods and writes straight
 * into that activity's goods list, adapter, load-more footer and title. The loadMore flag is fixed
 * when the request is sent. It decides whether results replace or extend the list, and whether the
 * footer and page counter are touched.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

import cn.raltalix.app.duobao.data.Bean.Index.IndexGoodResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GoodsSearchCallback implements Callback {

  private final SearchResultActivity activity;
  private final boolean loadMore;

  GoodsSearchCallback(SearchResultActivity activity, boolean loadMore) {
    this.activity = activity;
    this.loadMore = loadMore;
  }

  @Override public void success(Object o, Response response) {
    // Retrofit hands the body over as Object, and it is cast to IndexGoodResponse, so a body of
    // any other type throws here.
    handleResponse((IndexGoodResponse) o, response);
  }

  public void handleResponse(IndexGoodResponse goodsResponse, Response response) {
    // Loading indicators stop first, so they clear even when the reply carries no data.
    activity.stopLoading();
    System.out.println(response.getBody().toString());
    // A null data list leaves the list, title and edit button as they were.
    if (goodsResponse.getData() != null) {
      // A refresh or first load replaces the list, while a load-more appends to it.
      if (!loadMore) activity.goods.clear();
      activity.goods.addAll(goodsResponse.getData());
      activity.adapter.notifyDataSetChanged();
      if (loadMore) {
        // Example: an empty first page leaves 0 items, so the footer is told the list is empty.
        boolean isEmpty = activity.goods.size() == 0;
        // A full page of 10 means another page may follow.
        boolean hasMore = goodsResponse.getData().size() == 10;
        activity.loadMoreContentContainer.loadMoreFinish(isEmpty, hasMore);
      }
      // Example: title "X" with 25 loaded goods shows "X(25)".
      activity.setCenterTitle(activity.title + "(" + activity.goods.size() + ")");
      activity.editButton.setVisibility(View.VISIBLE);
    }
  }

  @Override public void failure(RetrofitError error) {
    // A failed refresh only stops loading. Only a failed load-more rolls the page back and shows
    // an error in the footer.
    activity.stopLoading();
    if (loadMore) {
      // The next load-more asks for the failed page again.
      activity.page--;
      activity.loadMoreContentContainer.loadMoreError(error.hashCode(), "网络错误,请重试");
    }
  }
}
