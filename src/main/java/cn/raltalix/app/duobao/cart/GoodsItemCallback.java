/*
 * Single callback that receives a goods item after it has changed.
 */
package cn.raltalix.app.duobao.cart;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;

/**
 * 商品item回调
 */
public interface GoodsItemCallback {
    void onGoodsItemChanged(GoodsItem item);
}
