/*
 * Opens GoodsDetailAcitvity for a tapped search result and passes its id and qishu as string
 * parameters. The row position indexes SearchActivity.goodsList directly, so that list must hold
 * rows in the order the adapter shows them.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;

import java.util.HashMap;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

  private final SearchActivity activity;

  SearchItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    GoodsItem goodsItem = activity.goodsList.get(position);
    HashMap<String, String> param = new HashMap<>();
    param.put("id", goodsItem.getId());
    param.put("qishu", goodsItem.getQishu());
    activity.startPageWithParams(GoodsDetailAcitvity.class, param);
  }
}
