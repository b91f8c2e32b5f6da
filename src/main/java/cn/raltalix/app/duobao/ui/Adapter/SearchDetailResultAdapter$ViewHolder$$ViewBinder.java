/*
 * Fills the twelve view fields of a SearchDetailResultAdapter.ViewHolder from a grid cell and
 * clears them again. ButterKnife.bind in the holder's constructor finds this class by name and
 * calls bind, and unbind nulls the same fields. Each field needs both a lookup here and a null
 * assignment below, or unbind leaves a stale view reference behind.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class SearchDetailResultAdapter$ViewHolder$$ViewBinder<T extends SearchDetailResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated cell view. findRequiredView throws, naming the quoted field, when the
   * layout lacks the id, and castView turns the view into the field's type. Ids in
   * layout_rect_goods_item must therefore match both the id and the widget class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.goods_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.goods_add_buy, "field 'goodsAddBuy'");
    target.goodsAddBuy = finder.castView(view, R.id.goods_add_buy, "field 'goodsAddBuy'");
    view = finder.findRequiredView(source, R.id.goods_add_cart, "field 'goodsAddCart'");
    target.goodsAddCart = finder.castView(view, R.id.goods_add_cart, "field 'goodsAddCart'");
    view = finder.findRequiredView(source, R.id.goods_add, "field 'goodsAdd'");
    target.goodsAdd = finder.castView(view, R.id.goods_add, "field 'goodsAdd'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_progress, "field 'goodsProgress'");
    target.goodsProgress = finder.castView(view, R.id.goods_progress, "field 'goodsProgress'");
    view = finder.findRequiredView(source, R.id.goods_total, "field 'goodsTotal'");
    target.goodsTotal = finder.castView(view, R.id.goods_total, "field 'goodsTotal'");
    view = finder.findRequiredView(source, R.id.goods_remain, "field 'goodsRemain'");
    target.goodsRemain = finder.castView(view, R.id.goods_remain, "field 'goodsRemain'");
    view = finder.findRequiredView(source, R.id.goods_free_label, "field 'goodsFreeLabel'");
    target.goodsFreeLabel = finder.castView(view, R.id.goods_free_label, "field 'goodsFreeLabel'");
    view = finder.findRequiredView(source, R.id.good_ten_label, "field 'goodTenLabel'");
    target.goodTenLabel = finder.castView(view, R.id.good_ten_label, "field 'goodTenLabel'");
    view = finder.findRequiredView(source, R.id.limit_duobao_id, "field 'limitDuobaoId'");
    target.limitDuobaoId = finder.castView(view, R.id.limit_duobao_id, "field 'limitDuobaoId'");
    // These four badge ids also appear in the result row binder. The search adapter changes only
    // goodTenLabel after binding.
    view = finder.findRequiredView(source, R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
    target.customTopLeftIcon = finder.castView(view, R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
  }

  /**
   * Drops all twelve references so the holder no longer keeps the cell's views.
   */
  @Override public void unbind(T target) {
    target.goodsImg = null;
    target.goodsAddBuy = null;
    target.goodsAddCart = null;
    target.goodsAdd = null;
    target.goodsName = null;
    target.goodsProgress = null;
    target.goodsTotal = null;
    target.goodsRemain = null;
    target.goodsFreeLabel = null;
    target.goodTenLabel = null;
    target.limitDuobaoId = null;
    target.customTopLeftIcon = null;
  }
}
