/*
 * Opens the goods detail page for the selected item in the index goods grid, passing its id and
 * qishu as string params to the fragment's startPageWithParams.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.base.BaseRecyclerAdapter;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;

import java.util.HashMap;

class IndexGoodsClickListener implements BaseRecyclerAdapter.ItemSelectListener{
    final IndexFragment indexFragment;

     IndexGoodsClickListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void onItemSelected(int position, Object v) {
        // The cast requires the grid adapter to hold GoodsItem objects.
        GoodsItem goodsItem = (GoodsItem) v;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsItem.getId());
        params.put("qishu", goodsItem.getQishu());
        indexFragment.startPageWithParams(GoodsDetailAcitvity.class, params);
    }
}
