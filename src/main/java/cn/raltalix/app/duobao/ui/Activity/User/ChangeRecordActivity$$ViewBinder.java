/*
 * Looks up the four views that ChangeRecordActivity keeps in fields, casts each to its field's
 * type and stores it on the target; unbind later sets those same fields back to null. The views
 * must be found before the activity's setup code uses them.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class ChangeRecordActivity$$ViewBinder<T extends ChangeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the source, and the quoted field
    // description appears in that error, so a layout without list_view stops binding here.
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.load_more_content_container, "field 'loadMoreContentContainer'");
    target.loadMoreContentContainer = finder.castView(view, R.id.load_more_content_container, "field 'loadMoreContentContainer'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.loading_wrapper, "field 'loadingWrapper'");
    target.loadingWrapper = finder.castView(view, R.id.loading_wrapper, "field 'loadingWrapper'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the view references, so the activity must not touch these views
    // after unbind.
    target.listView = null;
    target.loadMoreContentContainer = null;
    target.swipeRefreshLayout = null;
    target.loadingWrapper = null;
  }
}
