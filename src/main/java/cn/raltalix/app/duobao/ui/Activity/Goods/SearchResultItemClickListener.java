/*
 * Opens GoodsDetailAcitvity for a tapped row of SearchResultActivity and passes the item's id and
 * qishu. The position indexes the activity's goods list, the same list the adapter shows and
 * GoodsSearchCallback fills.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;

import java.util.HashMap;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {

  private final SearchResultActivity activity;

  SearchResultItemClickListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    GoodsItem goodsItem = activity.goods.get(position);
    HashMap<String, String> param = new HashMap<>();
    param.put("id", goodsItem.getId());
    param.put("qishu", goodsItem.getQishu());
    activity.startPageWithParams(GoodsDetailAcitvity.class, param);
  }
}
