/*
 * ButterKnife binder for ActionBarMenu. bind looks up the three required views by id in source and
 * casts them into the target's fields; unbind sets those fields back to null. The quoted strings
 * name each field in the error raised when a required view is absent.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class ActionBarMenu$$ViewBinder<T extends ActionBarMenu> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.layout_goCart, "field 'layoutGoCart'");
    target.layoutGoCart = finder.castView(view, R.id.layout_goCart, "field 'layoutGoCart'");
    view = finder.findRequiredView(source, R.id.layout_goIndex, "field 'layoutGoIndex'");
    target.layoutGoIndex = finder.castView(view, R.id.layout_goIndex, "field 'layoutGoIndex'");
  }

  @Override public void unbind(final T target) {
    target.tvNum = null;
    target.layoutGoCart = null;
    target.layoutGoIndex = null;
  }
}
