/*
 * Connects the load-more container to the record fragment: each load-more event calls
 * loadRecords(true), which advances page before sending the request.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaorecord;

import cn.raltalix.app.duobao.ui.view.LoadMoreEvent;
import cn.raltalix.app.duobao.ui.view.OnLoadMoreListener;

class RecordLoadMoreListener implements OnLoadMoreListener {

    final DuobaoRecordItemFragment fragment;

    RecordLoadMoreListener(DuobaoRecordItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreEvent event) {
        fragment.loadRecords(true);
    }
}
