/*
 * Binds IndexFragment's view fields to the views of its layout through ButterKnife, and releases
 * them again. bind looks up each of twelve ids in source through the Finder, which throws if an id
 * is missing, then casts the view to the field's type; the quoted field text names the field in
 * that error. unbind sets the same twelve fields back to null. IndexFragment.onDestroyView reaches
 * it through ButterKnife.unbind, so views that have been destroyed are not kept.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class IndexFragment$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Fragment.IndexFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the view passed as source must hold all twelve ids. The tab,
   * switcher and banner views of the list header are not bound here; IndexFragment finds those
   * itself in createView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.topSearch = finder.castView(finder.findRequiredView(source, R.id.top_search, "field 'topSearch'"), R.id.top_search, "field 'topSearch'");
    target.actionBarLogo = finder.castView(finder.findRequiredView(source, R.id.action_bar_logo, "field 'actionBarLogo'"), R.id.action_bar_logo, "field 'actionBarLogo'");
    target.actionBarText = finder.castView(finder.findRequiredView(source, R.id.action_bar_text, "field 'actionBarText'"), R.id.action_bar_text, "field 'actionBarText'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.gridBorder = finder.castView(finder.findRequiredView(source, R.id.grid_border, "field 'gridBorder'"), R.id.grid_border, "field 'gridBorder'");
    target.noticeSpan = finder.castView(finder.findRequiredView(source, R.id.notice_span, "field 'noticeSpan'"), R.id.notice_span, "field 'noticeSpan'");
    target.noticeIcon = finder.castView(finder.findRequiredView(source, R.id.notice_icon, "field 'noticeIcon'"), R.id.notice_icon, "field 'noticeIcon'");
    target.noticeMore = finder.castView(finder.findRequiredView(source, R.id.notice_more, "field 'noticeMore'"), R.id.notice_more, "field 'noticeMore'");
    target.noticeText = finder.castView(finder.findRequiredView(source, R.id.notice_text, "field 'noticeText'"), R.id.notice_text, "field 'noticeText'");
    target.noticeWrapper = finder.castView(finder.findRequiredView(source, R.id.notice_wrapper, "field 'noticeWrapper'"), R.id.notice_wrapper, "field 'noticeWrapper'");
    target.loadingWrapper = finder.castView(finder.findRequiredView(source, R.id.loadingWrapper, "field 'loadingWrapper'"), R.id.loadingWrapper, "field 'loadingWrapper'");
    target.recycelerView = finder.castView(finder.findRequiredView(source, R.id.recycelerView, "field 'recycelerView'"), R.id.recycelerView, "field 'recycelerView'");
  }

  /**
   * Must clear exactly the fields that bind sets. A field left out here would keep its view alive
   * after the fragment's view is gone.
   */
  @Override public void unbind(final T target) {
    target.topSearch = null;
    target.actionBarLogo = null;
    target.actionBarText = null;
    target.toolbar = null;
    target.gridBorder = null;
    target.noticeSpan = null;
    target.noticeIcon = null;
    target.noticeMore = null;
    target.noticeText = null;
    target.noticeWrapper = null;
    target.loadingWrapper = null;
    target.recycelerView = null;
  }
}
