/*
 * Extends BaseResponse with a public data list of PaylistItem entries, possibly null.
 */
package cn.raltalix.app.duobao.data.Bean.User.pay;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class PayListResponse extends BaseResponse {

    public ArrayList<PaylistItem> data;
}
