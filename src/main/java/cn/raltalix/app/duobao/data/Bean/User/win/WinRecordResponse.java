/*
 * Extends BaseResponse with a public data list of WinItemInfo entries, possibly null.
 */
package cn.raltalix.app.duobao.data.Bean.User.win;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class WinRecordResponse extends BaseResponse {
    public ArrayList<WinItemInfo>data;


}
