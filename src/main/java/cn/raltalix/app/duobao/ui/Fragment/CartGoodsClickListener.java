/*
 * Opens the goods detail screen when a goods item in the cart fragment's recycler list is
 * selected, passing the item's id and qishu as extras.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.content.Intent;

import cn.raltalix.app.duobao.base.BaseRecyclerAdapter;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;

class CartGoodsClickListener implements BaseRecyclerAdapter.ItemSelectListener{
    final CartFragment cartFragment;

     CartGoodsClickListener(CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override
    public void onItemSelected(int position, Object v) {
        // The adapter passes the bound item as Object, so it must be a GoodsItem or the cast
        // throws.
        GoodsItem goodsItem = (GoodsItem) v;
        Intent intent = new Intent(cartFragment.activity, GoodsDetailAcitvity.class);
        intent.putExtra("id", goodsItem.getId());
        intent.putExtra("qishu", goodsItem.getQishu());
        cartFragment.activity.startActivity(intent);
    }
}
