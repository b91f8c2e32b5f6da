/*
 * Backs an AdapterView of search results with a list of GoodsItem, drawing each as a card with a
 * picture, title, progress bar and counts. getView keeps a cell's ViewHolder in the view tag, so
 * view lookups happen once per inflated cell. The add-to-cart button gets a handler only if
 * setCartClickListener was called before the cell is drawn.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.ui.listener.SearchShopListener;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.util.StringUtils;

import java.util.ArrayList;

public class SearchDetailResultAdapter extends BaseAdapter{
    /**
     * The caller's list is stored as given, and getCount and getView read it on each call. Changes
     * to it show once the adapter is told to refresh.
     */
    private ArrayList<GoodsItem> items;
    Context context;
    private SearchShopListener cartClickListener;

    public void setCartClickListener(SearchShopListener cartClickListener) {
        this.cartClickListener = cartClickListener;
    }

    public SearchDetailResultAdapter(Context context, ArrayList<GoodsItem> items) {
        this.context = context;

        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay the same when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsItem item = items.get(position);
        ViewHolder holder;
        // A null convertView means there is no cell to reuse, so one is inflated and its holder
        // stored in the tag. Otherwise the holder from that earlier inflation is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_rect_goods_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A count that is empty or not a number counts as 0, as on the home grid.
        final int canyurenshu = StringUtils.parseIntOrZero(item.getCanyurenshu());
        final int zongrenshu = StringUtils.parseIntOrZero(item.getZongrenshu());
        if (cartClickListener != null) {
            holder.goodsAddCart.setOnClickListener(new SearchDetailAddToCartListener(SearchDetailResultAdapter.this, item));
        }
        // The bar and the remaining text use the parsed counts. With zongrenshu 100 and
        // canyurenshu 30, the bar shows 30 of 100 and the text reads 剩余70, while 总需 shows the raw
        // string.
        holder.goodsProgress.setMax(zongrenshu);
        holder.goodsProgress.setProgress(canyurenshu);
        holder.goodsName.setText(item.getTitle());
        holder.goodsTotal.setText("总需" + item.getZongrenshu());
        holder.goodsRemain.setText("剩余" + (zongrenshu - canyurenshu));
        Glide.with(context).load(item.getThumb()).placeholder(R.drawable.img_blank).into(holder.goodsImg);
        // Exactly "10" shows the 10 label, and getYunjiage must not be null here.
        holder.goodTenLabel.setVisibility(item.getYunjiage().equals("10") ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.goods_img)
        ImageView goodsImg;
        @Bind(R.id.goods_add_buy)
        TextView goodsAddBuy;
        @Bind(R.id.goods_add_cart)
        Button goodsAddCart;
        @Bind(R.id.goods_add)
        RelativeLayout goodsAdd;
        @Bind(R.id.goods_name)
        TextView goodsName;
        @Bind(R.id.goods_progress)
        ProgressBar goodsProgress;
        @Bind(R.id.goods_total)
        TextView goodsTotal;
        @Bind(R.id.goods_remain)
        TextView goodsRemain;
        @Bind(R.id.goods_free_label)
        ImageView goodsFreeLabel;
        @Bind(R.id.good_ten_label)
        ImageView goodTenLabel;
        @Bind(R.id.limit_duobao_id)
        ImageView limitDuobaoId;
        @Bind(R.id.custom_top_left_icon)
        ImageView customTopLeftIcon;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
