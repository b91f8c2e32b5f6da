/*
 * Item-select listener that opens the goods detail activity for a chosen GoodsItem, passing its id
 * and qishu as intent extras. It navigates exactly as RecommendGoodsClickListener does, which the
 * share fragment sets on the same adapter in a later call.
 */
package cn.raltalix.app.duobao.ui.Fragment.share;

import android.content.Intent;

import cn.raltalix.app.duobao.base.BaseRecyclerAdapter;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;

class ShareGoodsClickListener implements BaseRecyclerAdapter.ItemSelectListener {
    final UserCenterShareFragment fragment;

    ShareGoodsClickListener(UserCenterShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, Object item) {
        GoodsItem goodsItem = (GoodsItem) item;
        Intent intent = new Intent(fragment.activity, GoodsDetailAcitvity.class);
        intent.putExtra("id", goodsItem.getId());
        intent.putExtra("qishu", goodsItem.getQishu());
        fragment.activity.startActivity(intent);
    }
}
