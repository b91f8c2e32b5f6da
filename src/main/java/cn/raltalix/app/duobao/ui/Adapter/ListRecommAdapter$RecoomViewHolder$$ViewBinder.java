/*
 * Fills the three view fields of a ListRecommAdapter.RecoomViewHolder from its row view, and
 * clears them again; ButterKnife.bind in the holder's constructor reaches bind here. Each lookup
 * is required, so the row binding fails if goods_img, goods_name or goods_progress is missing or
 * holds a widget of another type.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class ListRecommAdapter$RecoomViewHolder$$ViewBinder<T extends ListRecommAdapter.RecoomViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.goodsImg = finder.castView(finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'"), R.id.goods_img, "field 'goodsImg'");
    target.goodsName = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
    target.goodsProgress = finder.castView(finder.findRequiredView(source, R.id.goods_progress, "field 'goodsProgress'"), R.id.goods_progress, "field 'goodsProgress'");
  }

  @Override public void unbind(T target) {
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsProgress = null;
  }
}
