/*
 * Opens the goods detail screen for a tapped recommended item and passes the item's id and qishu
 * as intent extras under those keys.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.content.Intent;

import cn.raltalix.app.duobao.base.BaseRecyclerAdapter;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;

class MyShareGoodsClickListener implements BaseRecyclerAdapter.ItemSelectListener {
    final MyShareActivity activity;

    MyShareGoodsClickListener(MyShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, Object item) {
        // The item is cast to GoodsItem, so the adapter must hold only GoodsItem objects, or this
        // throws ClassCastException.
        goDetail((GoodsItem) item);
    }

    private void goDetail(GoodsItem goods) {
        Intent intent = new Intent(activity, GoodsDetailAcitvity.class);
        intent.putExtra("id", goods.getId());
        intent.putExtra("qishu", goods.getQishu());
        activity.startActivity(intent);
    }
}
