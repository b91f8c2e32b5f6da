/*
 * Extends BaseResponse with a private list of BounsItem entries.
 */
package cn.raltalix.app.duobao.data.Bean.User.bouns;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class BounsResponse extends BaseResponse {
    private ArrayList<BounsItem>data;

    public ArrayList<BounsItem> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getData.
     */
    public void setData(ArrayList<BounsItem> data) {
        this.data = data;
    }
}
