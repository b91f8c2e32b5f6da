/*
 * Connects LikeAdapter.LikeViewHolder's four view fields to the matching ids in one item view, and
 * unbind clears them again; the holder's constructor triggers bind through ButterKnife.bind.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class LikeAdapter$LikeViewHolder$$ViewBinder<T extends LikeAdapter.LikeViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.goodsImg = finder.castView(finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'"), R.id.goods_img, "field 'goodsImg'");
        target.goodsName = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
        // Both progress ids must be ImageViews in the layout, since castView checks them against
        // the holder's ImageView fields.
        target.goodsProgressBg = finder.castView(finder.findRequiredView(source, R.id.goods_progress_bg, "field 'goodsProgressBg'"), R.id.goods_progress_bg, "field 'goodsProgressBg'");
        target.goodsProgress = finder.castView(finder.findRequiredView(source, R.id.goods_progress, "field 'goodsProgress'"), R.id.goods_progress, "field 'goodsProgress'");
    }

    @Override
    public void unbind(T target) {
        target.goodsImg = null;
        target.goodsName = null;
        target.goodsProgressBg = null;
        target.goodsProgress = null;
    }
}
