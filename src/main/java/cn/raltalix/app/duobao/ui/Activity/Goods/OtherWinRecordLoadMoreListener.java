/*
 * Asks OtherGoodWinRecordActivity for the next page by calling loadRecords(true), the load-more
 * form of the call that the pull handler makes with false.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.ui.view.LoadMoreEvent;
import cn.raltalix.app.duobao.ui.view.OnLoadMoreListener;

class OtherWinRecordLoadMoreListener implements OnLoadMoreListener {
    final OtherGoodWinRecordActivity activity;

    OtherWinRecordLoadMoreListener(OtherGoodWinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LoadMoreEvent event) {
        activity.loadRecords(true);
    }
}
