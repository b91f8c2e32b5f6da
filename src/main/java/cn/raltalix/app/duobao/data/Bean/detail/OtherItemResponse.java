/*
 * Extends BaseResponse with a public data list of OtherItemRecord entries.
 */
package cn.raltalix.app.duobao.data.Bean.detail;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * 详情页其它期数的记录数据
 */

public class OtherItemResponse extends BaseResponse {

    public ArrayList<OtherItemRecord> data;
}
