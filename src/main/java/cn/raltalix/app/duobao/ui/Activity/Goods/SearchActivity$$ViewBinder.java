/*
 * Connects SearchActivity's view fields to the views of its inflated layout and disconnects them
 * again. bind looks up each of the twenty ids in source, casts the view to its field's type and
 * stores it on the target. unbind sets the same twenty fields back to null.
 * SearchActivity.initListeners calls ButterKnife.bind right after setContentView, so every id must
 * exist in activity_search.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

/**
 * The type bound lets one binder serve SearchActivity and any subclass of it.
 */
public class SearchActivity$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Activity.Goods.SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is missing, so no
   * field here is optional.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // In the search bar, initViews gives the back button SearchBackClickListener and the text
    // field an editor-action listener, and doSearch reads the keyword from that text field.
    view = finder.findRequiredView(source, R.id.top_back_search, "field 'topBackSearch'");
    target.topBackSearch = finder.castView(view, R.id.top_back_search, "field 'topBackSearch'");
    view = finder.findRequiredView(source, R.id.search_edit_text, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.search_edit_text, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.search_bar_wrapper, "field 'searchBarWrapper'");
    target.searchBarWrapper = finder.castView(view, R.id.search_bar_wrapper, "field 'searchBarWrapper'");
    // Each of the four preset keyword views runs doSearch on click. Their wrapper is hidden while
    // results show and comes back on the first back press.
    view = finder.findRequiredView(source, R.id.search_keys_pg, "field 'searchKeysPg'");
    target.searchKeysPg = finder.castView(view, R.id.search_keys_pg, "field 'searchKeysPg'");
    view = finder.findRequiredView(source, R.id.search_keys_hw, "field 'searchKeysHw'");
    target.searchKeysHw = finder.castView(view, R.id.search_keys_hw, "field 'searchKeysHw'");
    view = finder.findRequiredView(source, R.id.search_keys_xm, "field 'searchKeysXm'");
    target.searchKeysXm = finder.castView(view, R.id.search_keys_xm, "field 'searchKeysXm'");
    view = finder.findRequiredView(source, R.id.search_keys_sj, "field 'searchKeysSj'");
    target.searchKeysSj = finder.castView(view, R.id.search_keys_sj, "field 'searchKeysSj'");
    view = finder.findRequiredView(source, R.id.search_keys_wrapper, "field 'searchKeysWrapper'");
    target.searchKeysWrapper = finder.castView(view, R.id.search_keys_wrapper, "field 'searchKeysWrapper'");
    // In the result toolbar, initViews gives topBack SearchToggleClickListener. topCart opens the
    // cart tab on click and also marks the end point of the add-to-cart animation.
    view = finder.findRequiredView(source, R.id.top_back, "field 'topBack'");
    target.topBack = finder.castView(view, R.id.top_back, "field 'topBack'");
    view = finder.findRequiredView(source, R.id.top_text, "field 'topText'");
    target.topText = finder.castView(view, R.id.top_text, "field 'topText'");
    view = finder.findRequiredView(source, R.id.top_cart, "field 'topCart'");
    target.topCart = finder.castView(view, R.id.top_cart, "field 'topCart'");
    view = finder.findRequiredView(source, R.id.search_result_toolbar, "field 'searchResultToolbar'");
    target.searchResultToolbar = finder.castView(view, R.id.search_result_toolbar, "field 'searchResultToolbar'");
    view = finder.findRequiredView(source, R.id.search_result_title_name, "field 'searchResultTitleName'");
    target.searchResultTitleName = finder.castView(view, R.id.search_result_title_name, "field 'searchResultTitleName'");
    // The add-all button in the result title hands the whole current result list to CartManager.
    view = finder.findRequiredView(source, R.id.search_result_title_add_all, "field 'searchResultTitleAddAll'");
    target.searchResultTitleAddAll = finder.castView(view, R.id.search_result_title_add_all, "field 'searchResultTitleAddAll'");
    view = finder.findRequiredView(source, R.id.search_result_title, "field 'searchResultTitle'");
    target.searchResultTitle = finder.castView(view, R.id.search_result_title, "field 'searchResultTitle'");
    // The list shows goodsList through SearchResultAdapter, and the loading wrapper shows its
    // loading state during a search.
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.loading_wrapper, "field 'loadingWrapper'");
    target.loadingWrapper = finder.castView(view, R.id.loading_wrapper, "field 'loadingWrapper'");
    // animationWrapper is the result panel toggled against the keyword wrapper, and
    // animationContainer holds the images that fly to the cart.
    view = finder.findRequiredView(source, R.id.animation_wrapper, "field 'animationWrapper'");
    target.animationWrapper = finder.castView(view, R.id.animation_wrapper, "field 'animationWrapper'");
    view = finder.findRequiredView(source, R.id.animation_container, "field 'animationContainer'");
    target.animationContainer = finder.castView(view, R.id.animation_container, "field 'animationContainer'");
    // The badge shows the cart size and is hidden at zero.
    view = finder.findRequiredView(source, R.id.actionbar_badge, "field 'actionbarBadge'");
    target.actionbarBadge = finder.castView(view, R.id.actionbar_badge, "field 'actionbarBadge'");
  }

  /**
   * Drops the activity's references to its views; the fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.topBackSearch = null;
    target.searchEditText = null;
    target.searchBarWrapper = null;
    target.searchKeysPg = null;
    target.searchKeysHw = null;
    target.searchKeysXm = null;
    target.searchKeysSj = null;
    target.searchKeysWrapper = null;
    target.topBack = null;
    target.topText = null;
    target.topCart = null;
    target.searchResultToolbar = null;
    target.searchResultTitleName = null;
    target.searchResultTitleAddAll = null;
    target.searchResultTitle = null;
    target.listView = null;
    target.loadingWrapper = null;
    target.animationWrapper = null;
    target.animationContainer = null;
    target.actionbarBadge = null;
  }
}
