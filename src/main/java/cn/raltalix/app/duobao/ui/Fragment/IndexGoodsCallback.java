/*
 * Retrofit callback for one page of index goods, created per request. isLoadingMore decides
 * whether the page is appended to gridAdapter or replaces it. Success tells the XRecylerView
 * whether more pages may follow, and a failed load-more winds pageIndex back.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.data.Bean.Index.IndexGoodResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class  IndexGoodsCallback implements Callback<IndexGoodResponse> {
    final IndexFragment indexFragment;
    final boolean isLoadingMore;

     IndexGoodsCallback(IndexFragment indexFragment, boolean isLoadingMore) {
        this.indexFragment = indexFragment;
        this.isLoadingMore = isLoadingMore;
    }

    @Override
    public void success(IndexGoodResponse indexGoodResponse, Response response) {
        // finishRefresh runs on both success and failure, so the fragment's refresh state ends
        // whatever the outcome.
        indexFragment.finishRefresh(isLoadingMore);
        System.out.println(response.getBody().toString());

        if (isLoadingMore) {
            indexFragment.gridAdapter.addItems(indexGoodResponse.getData());
            // A full page holds 10 items. Exactly 10 lets load-more continue, while fewer, for
            // example 7, marks the end of the list.
            if (indexGoodResponse.getData().size() == 10) {
                indexFragment.recycelerView.loadMoreComplete();
            } else {
                indexFragment.recycelerView.noMoreLoading();
            }
        } else {
            // Clearing before adding makes a refresh replace the grid rather than append to it.
            indexFragment.gridAdapter.items.clear();
            indexFragment.gridAdapter.addItems(indexGoodResponse.getData());
            indexFragment.recycelerView.refreshComplete();
            // A new first page (also after a sort change) may be followed by more pages again.
            indexFragment.recycelerView.loadMoreComplete();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Only network failures show the error view; other failure kinds just end the loading
        // state.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            indexFragment.loadingWrapper.showNetworkError();
            indexFragment.recycelerView.refreshComplete();
        }
        indexFragment.finishRefresh(isLoadingMore);
        indexFragment.loadingMore = false;
        if (isLoadingMore) {
            indexFragment.recycelerView.loadMoreComplete();
            // The next load-more asks for the failed page again.
            indexFragment.pageIndex -= 1;
        }
    }
}
