package cn.raltalix.app.duobao.ui.Fragment.winrecord;

import android.view.View;

import cn.raltalix.app.duobao.data.Bean.User.win.WinRecordResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class WinRecordListCallback implements Callback {

  final WinRecordFragment fragment;
  final boolean append;

  WinRecordListCallback(final WinRecordFragment fragment, final boolean append) {
    this.fragment = fragment;
    this.append = append;
  }

  @Override public void success(Object o, Response response) {
    handleResponse((WinRecordResponse) o, response);
  }

  public void handleResponse(WinRecordResponse winRecordResponse, Response response) {
    // A response that arrives after onDestroyView finds no views to update.
    if (fragment.loadingWrapper == null) {
      return;
    }
    // Loading is hidden on every success, including one with null data.
    fragment.loadingWrapper.hideLoading();
    if (winRecordResponse.data != null) {
      // Only a replacing load chooses between the empty view and the list, so an empty appended
      // page leaves both as they are.
      if (!append) {
        fragment.winItems.clear();
        if (winRecordResponse.data.size() == 0) {
          fragment.emptyWrapper.setVisibility(View.VISIBLE);
          fragment.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
          fragment.swipeRefreshLayout.setVisibility(View.VISIBLE);
          fragment.emptyWrapper.setVisibility(View.GONE);
        }
      }
      fragment.winItems.addAll(winRecordResponse.data);
      fragment.recordAdapter.notifyDataSetChanged();
      // Only a refresh ends the pull gesture; load-more is finished below. The first flag is true
      // only when the whole list is empty. Example: 10 new items gives more-available true, 7
      // gives false.
      if (!append) {
        fragment.swipeRefreshLayout.refreshComplete();
      }
      // A full page of 10 items means more may follow
      fragment.loadMoreContentContainer.loadMoreFinish(fragment.winItems.size() == 0,
          winRecordResponse.data.size() == 10);
    } else {
      // Null data is treated as a failed load: the empty view shows only when no records are
      // held, the pull and the load-more end, and a failed page is asked for again.
      if (fragment.winItems.size() == 0) {
        fragment.emptyWrapper.setVisibility(View.VISIBLE);
        fragment.swipeRefreshLayout.setVisibility(View.GONE);
      }
      if (!append) {
        fragment.swipeRefreshLayout.refreshComplete();
      } else {
        fragment.page--;
      }
      fragment.loadMoreContentContainer.loadMoreError(200, "网络错误，请重试");
    }
  }

  @Override public void failure(RetrofitError error) {
    if (fragment.loadingWrapper == null) {
      return;
    }
    // Network-kind errors, and any failure while no records are held (as on the first load), show
    // the network error view with its retry action.
    if (error.getKind() == RetrofitError.Kind.NETWORK || fragment.winItems.size() == 0) {
      fragment.loadingWrapper.showNetworkError();
    }
    // A failed load-more takes the page back, so the next load-more asks for it again.
    if (!append) {
      fragment.swipeRefreshLayout.refreshComplete();
    } else {
      fragment.page--;
    }
    // The load-more footer reports an error on every failure, with code 200.
    fragment.loadMoreContentContainer.loadMoreError(200, "网络错误，请重试");
  }
}
