/*
 * Opens ShareDetailActivity for the tapped row of ShareActivity and passes the matching
 * ShareListItem as a parcel under the key "share_item".
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.data.Bean.share.ShareListItem;

class ShareItemClickListener implements AdapterView.OnItemClickListener{


    final ShareActivity activity;

    ShareItemClickListener(ShareActivity context) {
        this.activity = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The click position is used directly as an index into shareItems, so row order must match
        // that list.
        ShareListItem shareItem = activity.shareItems.get(position);
        activity.startPageWithParcel(ShareDetailActivity.class, "share_item", shareItem);
    }
}
