/*
 * Creates item holders for a BaseListAdapter and routes binding to bindItem. bindItem is empty
 * here and protected, so a subclass can override it to fill the views.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseListAdapter;

public class LikeAdapter extends BaseListAdapter {
    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, int position) {
        // The cast holds as long as onCreateViewHolder creates only LikeViewHolder instances.
        bindItem((LikeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLikeViewHolder(parent, viewType);
    }

    /**
     * Inflates layout_recommend_item against parent without attaching it, leaving attachment to
     * the RecyclerView, and the holder's constructor binds its four views.
     */
    public LikeViewHolder createLikeViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommend_item, parent, false);
        return new LikeViewHolder(view);
    }

    protected void bindItem(LikeViewHolder holder, int position) {

    }

    /**
     * Static, so holders keep no reference to an adapter instance.
     */
    static class LikeViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.goods_img)
        ImageView goodsImg;
        @Bind(R.id.goods_name)
        TextView goodsName;
        @Bind(R.id.goods_progress_bg)
        ImageView goodsProgressBg;
        @Bind(R.id.goods_progress)
        ImageView goodsProgress;

        public LikeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
