/*
 * Binds GoodsItem entries into square goods cells for a RecyclerView, with BaseRecyclerAdapter
 * supplying each position's item to onBindItemViewHolder. onCreateItemViewHolder inflates the cell
 * and wraps it in an IndexViewholder, whose constructor binds its views. onBindItemViewHolder then
 * writes the title, image, percentage and goodsAddCart click handler into it.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseRecyclerAdapter;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.util.StringUtils;

public class IndexGridAdapter extends BaseRecyclerAdapter<GoodsItem> {


    private Context context;

    public IndexGridAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_square_goods_item, parent, false);
        return new IndexViewholder(itemView);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position, GoodsItem itemData) {
        IndexViewholder holder = (IndexViewholder) viewHolder;
        holder.goodsName.setText(itemData.getTitle());

        // A count that is empty or not a number counts as 0, and a total of 0 shows 0%.
        int currentCount = StringUtils.parseIntOrZero(itemData.getCanyurenshu());
        int totalCount = StringUtils.parseIntOrZero(itemData.getZongrenshu());
        // The multiply comes first, so small ratios are not lost to 0, and integer division then
        // truncates: 37 of 120 gives 3700 / 120 = 30%.
        int progress = totalCount == 0 ? 0 : currentCount * 100 / totalCount;

        // Max is set before progress so that a recycled bar with a smaller old max does not clamp
        // the new progress.
        holder.goodsProgressBg.setMax(totalCount);
        holder.goodsProgressBg.setProgress(currentCount);
        holder.goodsTotal.setText(progress + "%");
        // The handler gets this adapter, the holder and the item. A new one replaces the old on
        // each bind, so a reused cell acts on its current item.
        holder.goodsAddCart.setOnClickListener(new AddCartClickListener(this, holder, itemData));

        // The label shows only for the exact string "10"; any other value, such as " 10" or
        // "10.00", hides it.
        holder.goodTenLabel.setVisibility(itemData.getYunjiage().equals("10") ? View.VISIBLE : View.GONE);
        Glide.with(context).load(itemData.getThumb()).placeholder(R.drawable.img_blank).into(holder.goodsImg);
    }


    /**
     * Not static, because BaseRecyclerAdapter<GoodsItem>.HeaderViewHolder is an inner class, so
     * each holder needs an enclosing adapter instance.
     */
    class IndexViewholder extends BaseRecyclerAdapter<GoodsItem>.HeaderViewHolder {
        @Bind(R.id.goods_img)
        ImageView goodsImg;
        @Bind(R.id.goods_name)
        TextView goodsName;
        @Bind(R.id.goods_total_name)
        TextView goodsTotalName;
        @Bind(R.id.goods_total)
        TextView goodsTotal;
        @Bind(R.id.goods_progress_bg)
        ProgressBar goodsProgressBg;
        @Bind(R.id.goods_add_cart)
        Button goodsAddCart;
        @Bind(R.id.goods_free_label)
        ImageView goodsFreeLabel;
        @Bind(R.id.good_ten_label)
        ImageView goodTenLabel;
        @Bind(R.id.limit_duobao_id)
        ImageView limitDuobaoId;
        @Bind(R.id.custom_top_left_icon)
        ImageView customTopLeftIcon;

        public IndexViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
