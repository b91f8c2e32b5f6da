/*
 * Goods list envelope; getData returns null when the answer carries no data.
 */
package cn.raltalix.app.duobao.data.Bean.Index;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class IndexGoodResponse extends BaseResponse {
    private ArrayList<GoodsItem> data;

    public ArrayList<GoodsItem> getData() {
        return data;
    }
}
