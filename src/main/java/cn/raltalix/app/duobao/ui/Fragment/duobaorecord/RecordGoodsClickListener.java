/*
 * Opens the goods detail screen when a goods item in the record fragment's horizontal
 * recommendation list is tapped, passing the item's id and qishu as intent extras.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaorecord;

import android.content.Intent;

import cn.raltalix.app.duobao.base.BaseRecyclerAdapter;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;

class RecordGoodsClickListener implements BaseRecyclerAdapter.ItemSelectListener {

    final DuobaoRecordItemFragment fragment;

    RecordGoodsClickListener(DuobaoRecordItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, Object object) {
        // The cast assumes the recommendation adapter only passes GoodsItem objects, and any other
        // type throws ClassCastException.
        GoodsItem item = (GoodsItem) object;
        Intent intent = new Intent(fragment.activity, GoodsDetailAcitvity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("qishu", item.getQishu());
        fragment.activity.startActivity(intent);
    }
}
