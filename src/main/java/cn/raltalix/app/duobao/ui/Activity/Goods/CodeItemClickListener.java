/*
 * Opens MyCodeAcitvity for the code row tapped in OrderCodeListActivity, passing that row's
 * goucode as "code" and the activity's shared recordItem as "item".
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.data.Bean.detail.CodeItem;

class CodeItemClickListener implements AdapterView.OnItemClickListener {
    final OrderCodeListActivity activity;

    CodeItemClickListener(OrderCodeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes codeItems directly, so the list rows and codeItems must stay in the
        // same order, with no extra rows in front.
        CodeItem item = activity.codeItems.get(position);

        Intent intent = new Intent(activity, MyCodeAcitvity.class);
        intent.putExtra("code", item.goucode);
        intent.putExtra("item", activity.recordItem);
        activity.startActivity(intent);
    }
}
