package cn.raltalix.app.duobao.ui.listener;

import cn.raltalix.app.duobao.data.bus.AddSearchShopEvent;

/**
 * Told when a search result row asks to add its goods to the cart.
 */
public interface SearchShopListener {
    void onAddSearchShop(AddSearchShopEvent event);
}
