package cn.raltalix.app.duobao.ui.widget;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;

/**
 * Stores the count picked in the add-to-cart popup on the goods, for the cart to read.
 */
class GoodsCountChangeListener implements NumberPicker.CountChangeListener {

    final AddShopCartPopWin popWin;
    final GoodsItem goods;

    GoodsCountChangeListener(AddShopCartPopWin popWin, GoodsItem goods) {
        this.popWin = popWin;
        this.goods = goods;
    }

    @Override
    public void onCountChanged(int count) {
        goods.count = count;
    }
}
