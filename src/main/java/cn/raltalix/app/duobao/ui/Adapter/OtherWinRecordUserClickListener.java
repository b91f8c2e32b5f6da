/*
 * Reports a user click on an OtherWinRecordAdapter row to its listener as action 1, distinguishing
 * it from period clicks, which send 0.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

class OtherWinRecordUserClickListener implements View.OnClickListener {

    OtherWinRecordAdapter adapter;
    int position;

    OtherWinRecordUserClickListener(OtherWinRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onRecordAction(position, 1);
        }
    }
}
