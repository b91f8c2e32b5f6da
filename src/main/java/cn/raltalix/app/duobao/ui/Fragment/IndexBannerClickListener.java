/*
 * Handles index banner clicks by looking up the clicked item in the fragment's bannerList. For a
 * type 2 item it opens the goods detail page with that item's id and qishu.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.view.View;

import cn.raltalix.app.duobao.data.Bean.Index.BannerItem;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;
import cn.raltalix.app.duobao.ui.widget.banner.BannerHelper;

import java.util.HashMap;

class IndexBannerClickListener implements BannerHelper.BannerItemClickListener{
    final IndexFragment indexFragment;

     IndexBannerClickListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ignores clicks made before any banners are loaded; a non-empty list still has to cover
        // position.
        if (indexFragment.bannerList.size() > 0) {
            BannerItem bannerItem = indexFragment.bannerList.get(position);
            if(bannerItem.type == 1) {
            }else if(bannerItem.type == 2) {
                // Params reach startPageWithParams as string pairs under the id and qishu keys.
                HashMap<String, String> params = new HashMap<>();
                params.put("id", bannerItem.id);
                params.put("qishu", bannerItem.qishu);
                indexFragment.startPageWithParams(GoodsDetailAcitvity.class, params);
            }
        }
    }
}
