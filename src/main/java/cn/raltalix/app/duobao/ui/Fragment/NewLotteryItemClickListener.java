/*
 * Opens the goods detail page when a draw result row is selected, passing the item's id and qishu
 * through the fragment's startPageWithParams.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.base.BaseRecyclerAdapter;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;

import java.util.HashMap;

class NewLotteryItemClickListener implements BaseRecyclerAdapter.ItemSelectListener{
    final NewLotteryFragment newLotteryFragment;

     NewLotteryItemClickListener(NewLotteryFragment newLotteryFragment) {
        this.newLotteryFragment = newLotteryFragment;
    }

    @Override
    public void onItemSelected(int position, Object v) {
        // Result rows are cast to GoodsItem, so the result adapter must hold GoodsItem objects.
        GoodsItem goodsItem = (GoodsItem) v;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsItem.getId());
        params.put("qishu", goodsItem.getQishu());
        newLotteryFragment.startPageWithParams(GoodsDetailAcitvity.class, params);
    }
}
