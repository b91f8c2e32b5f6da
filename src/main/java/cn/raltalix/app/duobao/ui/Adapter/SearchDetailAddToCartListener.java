/*
 * Adds a GoodsItem to the shared CartManager from a search detail row and confirms with a short
 * toast.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.util.ToastUtils;
import cn.raltalix.app.duobao.cart.CartManager;

class SearchDetailAddToCartListener implements View.OnClickListener {

    SearchDetailResultAdapter adapter;
    GoodsItem item;

    SearchDetailAddToCartListener(SearchDetailResultAdapter adapter, GoodsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Resetting count to 1 first makes the cart receive one unit whatever the item held
        // before.
        item.count = 1;
        CartManager.getInstance().addGoods(item);
        ToastUtils.showShortToast("添加成功", adapter.context);
    }
}
