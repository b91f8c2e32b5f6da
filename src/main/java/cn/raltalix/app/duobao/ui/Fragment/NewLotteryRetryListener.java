package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

/**
 * Hides the error view and reloads the first page through a pull-to-refresh.
 */
class NewLotteryRetryListener implements CustomRelativeLayout.RetryListener {
    final NewLotteryFragment newLotteryFragment;

     NewLotteryRetryListener(NewLotteryFragment newLotteryFragment) {
        this.newLotteryFragment = newLotteryFragment;
    }

    @Override
    public void onRetry() {
        newLotteryFragment.loadingWrapper.hideNetworkError();
        newLotteryFragment.recycelerView.setRefreshing(false);
    }
}
