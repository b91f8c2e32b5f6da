/*
 * Passes the add action from search results to SearchActivity.showAddAnimation, handing on the
 * AddSearchShopEvent unchanged so the animation knows which item to add.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.data.bus.AddSearchShopEvent;
import cn.raltalix.app.duobao.ui.listener.SearchShopListener;

class SearchAddShopListener implements SearchShopListener {
    final SearchActivity activity;

    SearchAddShopListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddSearchShop(AddSearchShopEvent event) {
        activity.showAddAnimation(event);
    }
}
