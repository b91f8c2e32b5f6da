/*
 * Routes the draw results list's refresh and load-more gestures to loadResults, passing false and
 * true respectively.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.ui.widget.XRecylerView;

 class NewLotteryRefreshListener implements XRecylerView.LoadingListener
 {
     final NewLotteryFragment newLotteryFragment;

     NewLotteryRefreshListener(NewLotteryFragment newLotteryFragment) {
         this.newLotteryFragment = newLotteryFragment;
     }

     @Override
     public void onRefresh()
     {
         // Only a refresh stamps lastRefreshTime, in epoch milliseconds, before the reload starts;
         // load-more leaves it unchanged.
         newLotteryFragment.lastRefreshTime = System.currentTimeMillis();
         newLotteryFragment.loadResults(false);
     }

     @Override
     public void onLoadMore()
     {
         newLotteryFragment.loadResults(true);
     }
 }
