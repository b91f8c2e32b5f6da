/*
 * Forwards a click on a share row to the adapter's listener, using the position captured when this
 * listener was made.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

class MyShareDetailListener implements View.OnClickListener {

    MyShareAdapter adapter;
    int position;

    MyShareDetailListener(MyShareAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, the click is ignored.
        if (adapter.listener != null) {
            // Sends action code 5 with the position mapped through getDataPosition.
            adapter.listener.onShareAction(adapter.getDataPosition(position), MyShareAdapter.SHARE_VIEW_TYPE);
        }
    }
}
