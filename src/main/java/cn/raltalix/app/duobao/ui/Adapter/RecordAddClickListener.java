/*
 * Passes a click on a DuobaoRecordAdapter row to the adapter's listener as action 0, using the
 * position captured when this listener was created.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

class RecordAddClickListener implements View.OnClickListener {

    final DuobaoRecordAdapter adapter;
    final int position;

    RecordAddClickListener(DuobaoRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while the adapter has no listener set.
        if (adapter.listener != null) {
            adapter.listener.onItemAction(position, 0);
        }

    }


}
