/*
 * Shows GoodsItem rows in a RecyclerView, each with a title, a Glide-loaded thumbnail and a
 * progress bar whose max is zongrenshu and whose progress is canyurenshu. RecoomViewHolder binds
 * its views through ButterKnife once per inflated row, so each later bind only writes data.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseRecyclerAdapter;
import cn.raltalix.app.duobao.util.StringUtils;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;

/**
 * Binds GoodsItem rows into layout_recommend_item views. The item list and the dispatch to
 * onCreateItemViewHolder and onBindItemViewHolder come from BaseRecyclerAdapter.
 */
public class ListRecommAdapter extends BaseRecyclerAdapter<GoodsItem> {

    /**
     * Used only for Glide requests; inflation takes the parent's context instead.
     */
    private final Context context;

    public ListRecommAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the layout's
        // params still come from parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommend_item, parent, false);
        return new RecoomViewHolder(v);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, GoodsItem item) {
        RecoomViewHolder viewHolder = (RecoomViewHolder) holder;
        viewHolder.goodsName.setText(item.getTitle());

        // Both counts arrive as strings; for example "100" and "37" give a bar with max 100 and
        // progress 37, drawn 37% full.
        int zongrenshu = StringUtils.parseIntOrZero(item.getZongrenshu());
        int canyurenshu = StringUtils.parseIntOrZero(item.getCanyurenshu());

        // Max is set before progress because ProgressBar clamps progress against the current max,
        // which on a reused row may still be the previous item's.
        viewHolder.goodsProgress.setMax(zongrenshu);
        viewHolder.goodsProgress.setProgress(canyurenshu);
        Glide.with(context).load(item.getThumb()).placeholder(R.drawable.img_blank).into(viewHolder.goodsImg);
    }

    public class RecoomViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.goods_img)
        ImageView goodsImg;
        @Bind(R.id.goods_name)
        TextView goodsName;
        @Bind(R.id.goods_progress)
        ProgressBar goodsProgress;

        public RecoomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
