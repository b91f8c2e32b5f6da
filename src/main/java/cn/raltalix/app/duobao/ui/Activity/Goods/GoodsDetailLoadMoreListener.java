/*
 * Forwards each load-more request from the join list's container to
 * GoodsDetailAcitvity.loadData(true), the same call the pull-to-refresh handler makes with false.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.ui.view.LoadMoreEvent;
import cn.raltalix.app.duobao.ui.view.OnLoadMoreListener;

class GoodsDetailLoadMoreListener implements OnLoadMoreListener {
    final GoodsDetailAcitvity activity;

    GoodsDetailLoadMoreListener(GoodsDetailAcitvity acitvity) {
        this.activity = acitvity;
    }

    @Override
    public void onLoadMore(LoadMoreEvent event) {
        activity.loadData(true);
    }
}
