/*
 * Search results as goods items inside the shared status/msg envelope; getData returns the parsed
 * list, or null if none was set.
 */
package cn.raltalix.app.duobao.data.Bean.search;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class SearchResponse extends BaseResponse {
    private ArrayList<GoodsItem> data;

    public ArrayList<GoodsItem> getData() {
        return data;
    }
}
