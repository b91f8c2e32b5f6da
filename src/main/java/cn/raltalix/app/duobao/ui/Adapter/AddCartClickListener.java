/*
 * Turns a tap on a grid cell's add-to-cart control into an AddShopEvent posted on the default
 * EventBus. The event carries the goods item with its count set to one, the cell image's drawable,
 * the image's position in the window, and its width and height. A subscriber elsewhere can use
 * these to animate the image and add the item.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.widget.RelativeLayout;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.data.bus.AddShopEvent;
import de.greenrobot.event.EventBus;

class AddCartClickListener implements View.OnClickListener {
    final IndexGridAdapter adapter;
    final IndexGridAdapter.IndexViewholder holder;
    final GoodsItem item;

    AddCartClickListener(IndexGridAdapter adapter, IndexGridAdapter.IndexViewholder holder, GoodsItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // getLocationInWindow fills loc with x at index 0 and y at index 1, measured from the
        // window rather than from the parent view.
        int[] loc = new int[2];
        holder.goodsImg.getLocationInWindow(loc);

        AddShopEvent addShopEvent = new AddShopEvent();
        addShopEvent.item = new GoodsItem();
        // The event keeps this listener's own item reference, so setting count to 1 below also
        // changes the item held here.
        addShopEvent.item = item;
        addShopEvent.item.count = 1;
        addShopEvent.drawable = holder.goodsImg.getDrawable();
        addShopEvent.loaction = loc;
        addShopEvent.layoutParams = new RelativeLayout.LayoutParams(holder.goodsImg.getLayoutParams().width, holder.goodsImg.getLayoutParams().height);
        EventBus.getDefault().post(addShopEvent);
    }
}
