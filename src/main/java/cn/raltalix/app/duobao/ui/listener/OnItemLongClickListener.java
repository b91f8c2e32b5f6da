package cn.raltalix.app.duobao.ui.listener;

import android.view.View;

/**
 * Long click on a row of a BaseListAdapter. The adapter consumes the long press itself.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(View v, int position);
}
