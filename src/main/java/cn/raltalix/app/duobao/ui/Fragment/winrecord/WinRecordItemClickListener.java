/*
 * Opens the goods detail page for a tapped win record, passing its id and qishu as string
 * parameters.
 */
package cn.raltalix.app.duobao.ui.Fragment.winrecord;

import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.data.Bean.User.win.WinItemInfo;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;

import java.util.HashMap;

class WinRecordItemClickListener implements AdapterView.OnItemClickListener {
  final WinRecordFragment fragment;

  WinRecordItemClickListener(final WinRecordFragment fragment) {
    this.fragment = fragment;
  }
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes winItems directly, which holds because RecordAdapter is built on that same
    // list.
    WinItemInfo winItemInfo = fragment.winItems.get(position);
    HashMap<String, String> params = new HashMap<>();
    params.put("id", winItemInfo.getId());
    params.put("qishu", winItemInfo.getQishu());
    fragment.startPageWithParams(GoodsDetailAcitvity.class, params);
  }
}
