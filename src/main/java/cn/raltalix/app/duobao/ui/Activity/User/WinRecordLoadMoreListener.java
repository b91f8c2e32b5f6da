/*
 * Asks the activity for more wins by calling loadWinList(true) whenever the list signals that it
 * wants more. The event object itself is not read.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.ui.view.LoadMoreEvent;
import cn.raltalix.app.duobao.ui.view.OnLoadMoreListener;

class WinRecordLoadMoreListener implements OnLoadMoreListener {

    final WinRecordActivity activity;

    WinRecordLoadMoreListener(WinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LoadMoreEvent loadMoreEvent) {
        activity.loadWinList(true);
    }

}
