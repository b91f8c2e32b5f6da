/*
 * A View.OnClickListener that keeps a reference to the DetaillistAdpater it was created for.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

class DetailListClickListener implements View.OnClickListener {

    final DetaillistAdpater adapter;

    DetailListClickListener(DetaillistAdpater adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
