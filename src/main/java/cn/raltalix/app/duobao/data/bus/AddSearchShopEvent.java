package cn.raltalix.app.duobao.data.bus;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;

/**
 * Goods added to the cart from a search list, with the image, its window position {x, y} and its
 * size for the fly-to-cart animation.
 */
public class AddSearchShopEvent {
    public GoodsItem item;
    public Drawable drawable;
    public int[] loaction;
    public RelativeLayout.LayoutParams layoutParams;
}
