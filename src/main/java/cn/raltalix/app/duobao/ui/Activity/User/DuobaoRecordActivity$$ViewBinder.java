/*
 * Binds the tab strip and the view pager of DuobaoRecordActivity by id when the layout is ready.
 * It nulls both again on unbind, and either lookup fails if its id is missing.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class DuobaoRecordActivity$$ViewBinder<T extends DuobaoRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.tabs = null;
    target.viewPager = null;
  }
}
