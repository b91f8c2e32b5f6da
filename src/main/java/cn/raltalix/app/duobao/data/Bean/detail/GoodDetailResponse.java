/*
 * Extends BaseResponse with a single GoodsItem in data, not a list.
 */
package cn.raltalix.app.duobao.data.Bean.detail;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

public class GoodDetailResponse extends BaseResponse {
   public GoodsItem data;
}
