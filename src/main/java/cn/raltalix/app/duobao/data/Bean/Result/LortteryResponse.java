/*
 * Draw list envelope that reuses GoodsItem, so revealed periods carry the same fields as goods on
 * sale.
 */
package cn.raltalix.app.duobao.data.Bean.Result;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * Latest draws.
 */
public class LortteryResponse extends BaseResponse {
    public ArrayList<GoodsItem> data;
}
