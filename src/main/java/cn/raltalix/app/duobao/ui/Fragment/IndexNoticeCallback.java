package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.data.Bean.Index.NoticeResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Replaces the notice list and restarts its display cycle.
 */
class IndexNoticeCallback implements Callback<NoticeResponse> {
    final IndexFragment indexFragment;

     IndexNoticeCallback(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void success(NoticeResponse noticeResponse, Response response) {
        if (noticeResponse.data != null) {
            // Pending NOTICE_MESSAGE is dropped before the swap. Otherwise the old queued message plus
            // the new one would run two cycles at once.
            indexFragment.noticeHandler.removeMessages(IndexFragment.NOTICE_MESSAGE);
            indexFragment.noticeList.clear();
            indexFragment.noticeList.addAll(noticeResponse.data);
            indexFragment.noticeHandler.sendEmptyMessage(IndexFragment.NOTICE_MESSAGE);
        }
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
