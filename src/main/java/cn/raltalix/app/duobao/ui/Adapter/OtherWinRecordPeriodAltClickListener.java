package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

class OtherWinRecordPeriodAltClickListener implements View.OnClickListener {

    OtherWinRecordAdapter adapter;
    int position;

    OtherWinRecordPeriodAltClickListener(OtherWinRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // Uses the same action code 0 as OtherWinRecordPeriodClickListener, so the listener
            // cannot tell them apart.
            adapter.listener.onRecordAction(position, 0);
        }
    }
}
