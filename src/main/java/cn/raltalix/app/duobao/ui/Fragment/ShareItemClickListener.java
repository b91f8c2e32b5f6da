/*
 * Item click handler for the share list that opens ShareActivity only when the first row, position
 * 0, is clicked; any other position does nothing.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.ui.Activity.Share.ShareActivity;

class ShareItemClickListener implements AdapterView.OnItemClickListener{
    final ShareFragment shareFragment;

     ShareItemClickListener(ShareFragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(position == 0) {
            shareFragment.startPage(ShareActivity.class);
        }
    }
}
