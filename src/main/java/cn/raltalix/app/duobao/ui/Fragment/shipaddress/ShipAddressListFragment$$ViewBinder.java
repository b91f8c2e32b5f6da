/*
 * Finds the list, the pull-to-refresh frame and the loading wrapper by id in the source and
 * assigns each, cast, to the matching fragment field; unbind sets all three fields to null.
 */
package cn.raltalix.app.duobao.ui.Fragment.shipaddress;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class ShipAddressListFragment$$ViewBinder<T extends ShipAddressListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is absent, findRequiredView throws with the quoted field name in its message
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.loading_wrapper, "field 'loadingWrapper'");
    target.loadingWrapper = finder.castView(view, R.id.loading_wrapper, "field 'loadingWrapper'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.swipeRefreshLayout = null;
    target.loadingWrapper = null;
  }
}
