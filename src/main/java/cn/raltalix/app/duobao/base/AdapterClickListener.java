/*
 * Forwards a click on a bound row to the adapter's item click listener, with the row position
 * captured when the row was bound.
 */
package cn.raltalix.app.duobao.base;

import android.view.View;

class AdapterClickListener implements View.OnClickListener {
    final BaseListAdapter adapter;
    final int position;

    AdapterClickListener(BaseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(v, position);
    }
}
