package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.data.Bean.Result.LortteryResponse;
import cn.raltalix.app.duobao.cart.GoodsTimerManager;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

 /**
  * Loads draw results. isLoadMore true means load-more, which appends; false means replace.
  */
 class NewLotteryCallback implements Callback<LortteryResponse> {
     final boolean isLoadMore;
     final NewLotteryFragment fragment;

     NewLotteryCallback(NewLotteryFragment fragment, boolean isLoadMore) {
         this.fragment = fragment;
         this.isLoadMore = isLoadMore;
     }

     @Override
     public void success(LortteryResponse lortteryResponse, Response response) {
         if (lortteryResponse.data != null) {
             if (!isLoadMore) {
                 fragment.resultAdapter.items.clear();
             }
             // Timers are cancelled before the goods are replaced and restarted after adding, so
             // no timer runs against the old list. The manager gets every shown item, so a page
             // added by load-more leaves the earlier pages' countdowns running.
             GoodsTimerManager.getInstance().cancelAllTimers();
             fragment.resultAdapter.addItems(lortteryResponse.data);
             GoodsTimerManager.getInstance().replaceGoods(fragment.resultAdapter.items);
             GoodsTimerManager.getInstance().startAllTimers();

             if (lortteryResponse.data.size() == 10) {
                 fragment.recycelerView.refreshComplete();
             } else {
                 fragment.recycelerView.noMoreLoading();
             }
         }

         // The matching spinner always ends, even when data is null.
         if (isLoadMore) {
             fragment.recycelerView.loadMoreComplete();
         } else {
             fragment.recycelerView.refreshComplete();

             // The initial loading state ends only on a full load.
             fragment.finishLoading();
         }
     }

     @Override
     public void failure(RetrofitError error) {
         // Only network errors show the retry view.
         if (error.getKind() == RetrofitError.Kind.NETWORK) {
             fragment.loadingWrapper.showNetworkError();
         }
         if (isLoadMore) {
             fragment.recycelerView.loadMoreComplete();
             // The next load-more asks for the failed page again.
             fragment.pageIndex -= 1;
         } else {
             fragment.finishLoading();
         }
     }
 }
