package cn.raltalix.app.duobao.ui.listener;

import android.view.View;

/**
 * Click on a row of a BaseListAdapter.
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
