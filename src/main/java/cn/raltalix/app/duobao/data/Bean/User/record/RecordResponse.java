/*
 * Extends BaseResponse with a public data list of RecordItem entries, possibly null.
 */
package cn.raltalix.app.duobao.data.Bean.User.record;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class RecordResponse extends BaseResponse {

    public ArrayList<RecordItem> data;
}
