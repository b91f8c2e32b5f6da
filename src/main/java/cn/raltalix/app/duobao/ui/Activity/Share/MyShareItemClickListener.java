/*
 * Routes row actions from MyShareActivity. Type 4 opens AddShareActivity with the notShareGoods
 * entry at that position under the key item. Any other type opens ShareDetailActivity with the
 * shareItems entry at that position under share_item, so the position must be valid in whichever
 * list is used.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import cn.raltalix.app.duobao.data.Bean.share.ShareListItem;
import cn.raltalix.app.duobao.ui.Adapter.MyShareAdapter;

class MyShareItemClickListener implements MyShareAdapter.OnShareActionListener {
    final MyShareActivity activity;
    MyShareItemClickListener(MyShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareAction(int position, int type) {
        if (type == 4) { //晒单
            activity.startPageWithParcel(AddShareActivity.class, "item", activity.notShareGoods.get(position));
        } else { //详情
            ShareListItem item = activity.shareItems.get(position);
            activity.startPageWithParcel(ShareDetailActivity.class, "share_item",item);
        }
    }
}
