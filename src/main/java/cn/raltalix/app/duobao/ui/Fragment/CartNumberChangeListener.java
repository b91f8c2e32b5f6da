/*
 * Forwards each count change from a cart row's NumberPicker to CartManager, keyed by the row's
 * goods id rather than by its list position.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.data.Bean.cart.CartInfo;
import cn.raltalix.app.duobao.ui.widget.NumberPicker;
import cn.raltalix.app.duobao.cart.CartManager;

class CartNumberChangeListener implements NumberPicker.CountChangeListener {
    final CartFragment.CartAdapter adapter;
    final CartInfo info;

     CartNumberChangeListener(CartFragment.CartAdapter adapter, CartInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onCountChanged(int count) {
        CartManager.getInstance().setCount(info.id, count);
    }
}
