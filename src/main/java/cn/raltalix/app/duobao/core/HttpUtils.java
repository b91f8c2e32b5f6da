package cn.raltalix.app.duobao.core;

import cn.raltalix.app.duobao.data.Bean.detail.CodeResponse;
import cn.raltalix.app.duobao.data.Bean.detail.OtherItemResponse;
import retrofit.Callback;

/**
 * Two calls kept apart from ApiHolder by the callers; both go through the shared service.
 */
public class HttpUtils {

    private static final HttpUtils INSTANCE = new HttpUtils();

    private HttpUtils() {
    }

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    /** Past winners of a goods (gid), pages from 1, 20 a page. */
    public void goodetailWinRecord(String goodsId, int page, Callback<OtherItemResponse> cb) {
        ApiHolder.getService().goodetailWinRecord(goodsId, page, cb);
    }

    /** All of the user's codes in one period (recordId = period id). */
    public void getRecordCordList(String uid, String recordId, String qishu, Callback<CodeResponse> cb) {
        ApiHolder.getService().getRecordCordList(uid, recordId, qishu, cb);
    }
}
