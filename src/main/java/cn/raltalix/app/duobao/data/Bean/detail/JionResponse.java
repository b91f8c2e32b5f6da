/*
 * Extends BaseResponse with a private list of JionIninfo entries.
 */
package cn.raltalix.app.duobao.data.Bean.detail;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class JionResponse extends BaseResponse {

    private ArrayList<JionIninfo> data;

    /**
     * Stores the caller's list reference itself; nothing is copied.
     */
    public void setData(ArrayList<JionIninfo> data) {
        this.data = data;
    }

    public ArrayList<JionIninfo> getData() {
        return data;
    }
}
