/*
 * Click handler created for each cart row. While the fragment is in editing mode, a click toggles
 * that row's selection in CartManager; otherwise it opens the goods detail screen for the row's
 * CartInfo.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.raltalix.app.duobao.data.Bean.cart.CartInfo;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;
import cn.raltalix.app.duobao.cart.CartManager;

class CartItemClickListener implements View.OnClickListener
{
    final int position;
    final CartInfo info;
    final CartFragment.CartAdapter adapter;
    final ViewGroup parent;

    CartItemClickListener(CartFragment.CartAdapter adapter, int position, ViewGroup parent, CartInfo info)
    {
        this.adapter = adapter;
        this.position = position;
        this.parent = parent;
        this.info = info;
    }

    @Override
    public void onClick(View v)
    {
        // editing is read when the click happens, so one listener follows mode switches without
        // being rebound.
        if (adapter.cartFragment.editing)
        {
            // Toggles by the position captured when this listener was built.
            CartManager.getInstance().toggleSelect(position);
        } else
        {
            // The parent's context launches the screen, with id and qishu under the same extra
            // keys the other detail launchers use.
            Intent intent = new Intent(parent.getContext(), GoodsDetailAcitvity.class);
            intent.putExtra("id", info.id);
            intent.putExtra("qishu", info.qishu);
            parent.getContext().startActivity(intent);
        }
    }
}
