/*
 * Opens GoodsDetailAcitvity for a recommended item picked in the win-record screen's horizontal
 * row, passing the item's id and qishu as intent extras.
 */
package cn.raltalix.app.duobao.ui.Fragment.winrecord;

import android.content.Intent;

import cn.raltalix.app.duobao.base.BaseRecyclerAdapter;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;

class WinRecordGoodsClickListener implements BaseRecyclerAdapter.ItemSelectListener {
  final WinRecordFragment fragment;

  WinRecordGoodsClickListener(final WinRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemSelected(int position, Object object) {
    // The cast requires the recommendation adapter to hand out GoodsItem objects; any other type
    // throws ClassCastException.
    GoodsItem itemInfo = (GoodsItem) object;
    Intent intent = new Intent(fragment.activity, GoodsDetailAcitvity.class);
    intent.putExtra("id", itemInfo.getId());
    intent.putExtra("qishu", itemInfo.getQishu());
    fragment.activity.startActivity(intent);
  }
}
