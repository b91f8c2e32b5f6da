/*
 * Notice list envelope; data is null when the answer omits it.
 */
package cn.raltalix.app.duobao.data.Bean.Index;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class NoticeResponse extends BaseResponse {
    public ArrayList<NoticeItem> data;
}
