/*
 * Opens the share detail page for a tapped row. It takes the ShareListItem at the clicked position
 * from the fragment's shareItems and passes it as a parcel under the key share_item.
 */
package cn.raltalix.app.duobao.ui.Fragment.share;

import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.data.Bean.share.ShareListItem;
import cn.raltalix.app.duobao.ui.Activity.Share.ShareDetailActivity;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final UserCenterShareFragment fragment;

    ShareItemClickListener(UserCenterShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShareListItem item = this.fragment.shareItems.get(position);
        this.fragment.startPageWithParcel(ShareDetailActivity.class, "share_item", item);
    }
}
