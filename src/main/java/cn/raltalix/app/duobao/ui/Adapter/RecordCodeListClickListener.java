/*
 * Forwards a tap on a DuobaoRecordAdapter row to that adapter's listener as onItemAction(position,
 * 1). The position is fixed when this listener is created.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

class RecordCodeListClickListener implements View.OnClickListener {
    final DuobaoRecordAdapter adapter;

    final int position;

    RecordCodeListClickListener(DuobaoRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // If no listener is set on the adapter, the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onItemAction(position, 1);
        }


    }


}
