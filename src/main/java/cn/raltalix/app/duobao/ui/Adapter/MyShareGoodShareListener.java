/*
 * Forwards a click on a MyShareAdapter row to the adapter's listener as a share action of the good
 * view type.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

class MyShareGoodShareListener implements View.OnClickListener {

    MyShareAdapter adapter;
    int position;

    MyShareGoodShareListener(MyShareAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // Position is mapped via getDataPosition first.
            adapter.listener.onShareAction(adapter.getDataPosition(position), MyShareAdapter.GOOD_VIEW_TYPE);
        }
    }
}
