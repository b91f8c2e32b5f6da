/*
 * Fills and clears the aside and goodName fields of an OrderAdapter.ViewHolder, reached through
 * ButterKnife.bind in its constructor. Both ids must exist in the row as TextViews, or binding
 * throws.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.aside = finder.castView(finder.findRequiredView(source, R.id.aside, "field 'aside'"), R.id.aside, "field 'aside'");
    target.goodName = finder.castView(finder.findRequiredView(source, R.id.good_name, "field 'goodName'"), R.id.good_name, "field 'goodName'");
  }

  @Override public void unbind(T target) {
    target.aside = null;
    target.goodName = null;
  }
}
