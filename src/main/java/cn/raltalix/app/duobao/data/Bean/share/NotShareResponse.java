/*
 * Status/msg envelope whose public data list holds the unshared won periods; it may be null.
 */
package cn.raltalix.app.duobao.data.Bean.share;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class NotShareResponse extends BaseResponse {
    public ArrayList<NotShareGood> data;
}
