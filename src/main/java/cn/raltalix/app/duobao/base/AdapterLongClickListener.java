/*
 * Forwards a long press on a bound row to the adapter's long-click listener with the bound
 * position, and returns true so the press counts as consumed.
 */
package cn.raltalix.app.duobao.base;

import android.view.View;

class AdapterLongClickListener implements View.OnLongClickListener {
    final BaseListAdapter adapter;
    final int position;

    AdapterLongClickListener(BaseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.itemLongClickListener.onItemLongClick(v, position);
        return true;
    }

}
