package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

class OtherWinRecordZeroAltClickListener implements View.OnClickListener {

    OtherWinRecordAdapter adapter;
    int position;

    OtherWinRecordZeroAltClickListener(OtherWinRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // Uses the same action code 0 as OtherWinRecordZeroClickListener, so the listener
            // cannot tell them apart.
            adapter.listener.onRecordAction(position, 0);
        }
    }
}
