/*
 * Opens UserCenterActivity for the user recorded on a GoodsItem when its view is clicked, using
 * the ResultAdapter's context to start it.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Intent;
import android.view.View;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.ui.Activity.User.UserCenterActivity;

class ResultUserCenterClickListener implements View.OnClickListener {

    ResultAdapter adapter;
    GoodsItem item;

    ResultUserCenterClickListener(ResultAdapter adapter, GoodsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, UserCenterActivity.class);
        // The item's q_uid is passed under the extra key "uid".
        intent.putExtra("uid", item.getQ_uid());
        adapter.context.startActivity(intent);
    }

}
