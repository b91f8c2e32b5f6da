/*
 * Retrofit callback for one page of the record list, created per request with a flag telling
 * whether the page appends (load-more) or replaces (refresh). Both outcomes first check
 * emptyWrapper and return when the views are gone. Otherwise they switch between the empty view
 * and the list wrapper, depending on whether recordItems holds anything, and call
 * fragment.finishLoading(). On failure, a load-more also moves the fragment's page counter back by
 * one.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaorecord;

import android.view.View;

import cn.raltalix.app.duobao.data.Bean.User.record.RecordResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RecordResponseCallback implements Callback {
    final DuobaoRecordItemFragment fragment;
    final boolean loadMore;

    RecordResponseCallback(DuobaoRecordItemFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void failure(RetrofitError error) {
        // A response that arrives after onDestroyView finds no views to update.
        if (fragment.emptyWrapper == null) {
            return;
        }
        // A failed load-more takes the page back, so the next load-more asks for it again.
        if (loadMore) {
            fragment.page--;
        }
        if (fragment.recordItems.size() == 0) {
            fragment.emptyWrapper.setVisibility(View.VISIBLE);
            fragment.loadingWrapper.setVisibility(View.GONE);
        } else {
            fragment.emptyWrapper.setVisibility(View.GONE);
            fragment.loadingWrapper.setVisibility(View.VISIBLE);
        }
        // Only a network-kind error makes the wrapper show its own network-error display. The
        // fragment's showNetworkError below runs for every failure that gets past the view check.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            fragment.loadingWrapper.showNetworkError();
        }
        fragment.finishLoading();
        fragment.showNetworkError();
    }

    public void onRecordLoaded(RecordResponse recordResponse, Response response) {
        if (fragment.emptyWrapper == null) {
            return;
        }
        // Null data is handled like a failed load: the items are kept and an error is shown. An
        // empty list instead goes through normally and may bring up the empty view.
        if (recordResponse.data != null) {
            if (!this.loadMore) {
                fragment.recordItems.clear();
            }
            fragment.recordItems.addAll(recordResponse.data);
            // Example: a refresh that returns zero items clears recordItems, so the size is 0,
            // emptyWrapper is shown and the list wrapper is hidden.
            if (fragment.recordItems.size() == 0) {
                fragment.emptyWrapper.setVisibility(View.VISIBLE);
                fragment.loadingWrapper.setVisibility(View.GONE);
            } else {
                fragment.emptyWrapper.setVisibility(View.GONE);
                fragment.loadingWrapper.setVisibility(View.VISIBLE);
            }
            fragment.recordAdapter.notifyDataSetChanged();
            // updateLoadMore receives only this page's items, not the accumulated list.
            fragment.updateLoadMore(recordResponse.data);
        } else {
            fragment.showNetworkError();
        }
        fragment.finishLoading();
    }

    @Override
    public void success(Object result, Response response) {
        onRecordLoaded((RecordResponse) result, response);
    }
}
