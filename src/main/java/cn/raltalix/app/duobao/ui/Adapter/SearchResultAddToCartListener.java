/*
 * Turns an add-to-cart click on a search result into an AddSearchShopEvent carrying the item, its
 * image and where that image sits, and hands it to the adapter's listener to act on.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.widget.RelativeLayout;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.data.bus.AddSearchShopEvent;

class SearchResultAddToCartListener implements View.OnClickListener {

    SearchResultAdapter adapter;
    SearchResultAdapter.ViewHolder holder;
    GoodsItem item;

    SearchResultAddToCartListener(SearchResultAdapter adapter, SearchResultAdapter.ViewHolder holder, GoodsItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        int[] loaction = new int[2];
        // Read at click time, so the position reflects the current scroll; fills x then y.
        holder.goodsImg.getLocationInWindow(loaction); // 获取组件当前位置
        AddSearchShopEvent searchShopEvent = new AddSearchShopEvent();
        searchShopEvent.item = item;
        item.count = 1;
        searchShopEvent.drawable = holder.goodsImg.getDrawable();
        searchShopEvent.loaction = loaction;
        // Copies the image's width and height into new params for the receiver.
        searchShopEvent.layoutParams = new RelativeLayout.LayoutParams(
                holder.goodsImg.getLayoutParams().width,
                holder.goodsImg.getLayoutParams().height);
        adapter.listener.onAddSearchShop(searchShopEvent);
    }
}
