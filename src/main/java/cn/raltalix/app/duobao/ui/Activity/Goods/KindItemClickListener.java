/*
 * Opens SearchResultActivity for the tapped kind, passing its name as "title" and its numeric id,
 * turned into a string, as "type".
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class KindItemClickListener implements AdapterView.OnItemClickListener {
    final KindActivity activity;
    final int[] ids;

    KindItemClickListener(KindActivity activity, int[] ids) {
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, String> items = new HashMap<String, String>();
        // Positions are shifted by one: position 1 reads kindNames[0] and ids[0], so kindNames and
        // ids must stay aligned index for index.
        items.put("title", activity.kindNames[position - 1]);
        items.put("type", ids[position - 1] + "");
        activity.startPageWithParams(SearchResultActivity.class, items);
    }
}
