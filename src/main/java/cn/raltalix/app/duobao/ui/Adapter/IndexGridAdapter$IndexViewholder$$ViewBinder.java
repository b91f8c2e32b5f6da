/*
 * Connects the ten view fields of IndexGridAdapter.IndexViewholder to the views with matching ids
 * in one goods item view, and clears them again on unbind. The holder's constructor calls
 * ButterKnife.bind, which finds this class by the holder's name and runs bind with the item view
 * as source. A field added to the holder needs a line in both methods.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class IndexGridAdapter$IndexViewholder$$ViewBinder<T extends IndexGridAdapter.IndexViewholder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.goodsImg = finder.castView(finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'"), R.id.goods_img, "field 'goodsImg'");
        target.goodsName = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
        target.goodsTotalName = finder.castView(finder.findRequiredView(source, R.id.goods_total_name, "field 'goodsTotalName'"), R.id.goods_total_name, "field 'goodsTotalName'");
        target.goodsTotal = finder.castView(finder.findRequiredView(source, R.id.goods_total, "field 'goodsTotal'"), R.id.goods_total, "field 'goodsTotal'");
        // goodsProgressBg has to be a ProgressBar here, whereas LikeViewHolder binds the same id
        // to an ImageView. Each binding follows its own holder's field type.
        target.goodsProgressBg = finder.castView(finder.findRequiredView(source, R.id.goods_progress_bg, "field 'goodsProgressBg'"), R.id.goods_progress_bg, "field 'goodsProgressBg'");
        target.goodsAddCart = finder.castView(finder.findRequiredView(source, R.id.goods_add_cart, "field 'goodsAddCart'"), R.id.goods_add_cart, "field 'goodsAddCart'");
        target.goodsFreeLabel = finder.castView(finder.findRequiredView(source, R.id.goods_free_label, "field 'goodsFreeLabel'"), R.id.goods_free_label, "field 'goodsFreeLabel'");
        target.goodTenLabel = finder.castView(finder.findRequiredView(source, R.id.good_ten_label, "field 'goodTenLabel'"), R.id.good_ten_label, "field 'goodTenLabel'");
        target.limitDuobaoId = finder.castView(finder.findRequiredView(source, R.id.limit_duobao_id, "field 'limitDuobaoId'"), R.id.limit_duobao_id, "field 'limitDuobaoId'");
        target.customTopLeftIcon = finder.castView(finder.findRequiredView(source, R.id.custom_top_left_icon, "field 'customTopLeftIcon'"), R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
    }

    @Override
    public void unbind(T target) {
        target.goodsImg = null;
        target.goodsName = null;
        target.goodsTotalName = null;
        target.goodsTotal = null;
        target.goodsProgressBg = null;
        target.goodsAddCart = null;
        target.goodsFreeLabel = null;
        target.goodTenLabel = null;
        target.limitDuobaoId = null;
        target.customTopLeftIcon = null;
    }
}
