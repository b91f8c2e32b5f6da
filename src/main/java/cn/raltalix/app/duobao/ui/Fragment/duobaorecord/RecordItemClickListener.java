/*
 * Opens the goods detail page for a tapped record row. It reads the row from the fragment's
 * recordItems by list position and passes its id and qishu as the page parameters.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaorecord;

import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.data.Bean.User.record.RecordItem;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;

import java.util.HashMap;

class RecordItemClickListener implements AdapterView.OnItemClickListener {
    final DuobaoRecordItemFragment fragment;

    RecordItemClickListener(DuobaoRecordItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into recordItems, so that list must follow the
        // adapter's row order.
        RecordItem item = this.fragment.recordItems.get(position);
        HashMap params = new HashMap();
        params.put("id", item.id);
        params.put("qishu", item.qishu);
        this.fragment.startPageWithParams(GoodsDetailAcitvity.class, params);
    }
}
