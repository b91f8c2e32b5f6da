/*
 * Adapts a list of GoodsItem search results to rectangular goods cells. For each row it parses the
 * joined and total participant counts from strings and shows them as a progress bar plus total and
 * remaining text. It also loads the thumbnail with Glide and shows the ten label only when the
 * item's price string equals "10". When a SearchShopListener has been set, each row's add-to-cart
 * button gets a new SearchResultAddToCartListener for that row's item. setListener therefore has
 * to be called before rows are bound for their buttons to get a handler.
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
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.ui.listener.SearchShopListener;

import java.util.ArrayList;

public class SearchResultAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<GoodsItem> items;
    /**
     * When this is null, getView attaches no add-to-cart click handler.
     */
    SearchShopListener listener;
    public void setListener(SearchShopListener listener){
        this.listener=listener;
    }
    public SearchResultAdapter(Context context, ArrayList<GoodsItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position itself as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final GoodsItem item = items.get(i);
        final ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_rect_goods_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both counts arrive as strings. parseInt throws NumberFormatException if either one is
        // not a plain integer, which aborts drawing the row.
        int canyurenshu = Integer.parseInt( item.getCanyurenshu());
        int zongrenshu = Integer.parseInt(item.getZongrenshu());
        // The 1.0f factor forces float division, so 30 joined of 120 gives 0.25 instead of integer
        // 0. A zero total gives Infinity or NaN here rather than an exception.
        float progress = canyurenshu / (zongrenshu * 1.0f);
        if (listener!=null){
            viewHolder.goodsAddCart.setOnClickListener(new SearchResultAddToCartListener(this,viewHolder,item));

        }

        // Setting max to the total and progress to the joined count lets the ProgressBar work out
        // the ratio itself; for example, max 120 with progress 30 fills a quarter of the bar.
        viewHolder.goodsProgress.setMax(zongrenshu);
        viewHolder.goodsProgress.setProgress(canyurenshu);
        viewHolder.goodsName.setText(item.getTitle());
        viewHolder.goodsTotal.setText( "总需" + item.getZongrenshu());
        // Remaining is total minus joined, e.g. 120 - 30 shows 90 after the prefix.
        viewHolder.goodsRemain.setText( "剩余" + (zongrenshu - canyurenshu));
        Glide.with(context).load(item.getThumb()).placeholder(R.drawable.img_blank).into(viewHolder.goodsImg);
        // equals is called on the price string, so a null price throws NullPointerException. Both
        // branches set visibility, so a recycled row never keeps the previous item's label state.
        if(item.getYunjiage().equals("10")){
            viewHolder.goodTenLabel.setVisibility(View.VISIBLE);

        } else{
            viewHolder.goodTenLabel.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Field names and types must stay in step with SearchResultAdapter$ViewHolder$$ViewBinder,
     * which assigns and casts every annotated field.
     */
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
