/*
 * Binds NewLotteryFragment's eight view fields to its layout through ButterKnife, and releases
 * them again. bind finds each id through the Finder, which throws if it is missing, and casts the
 * view to the field's type. unbind sets the same eight fields back to null when
 * NewLotteryFragment.onDestroyView calls ButterKnife.unbind.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class NewLotteryFragment$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Fragment.NewLotteryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the view passed as source must contain all eight ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.topBack = finder.castView(finder.findRequiredView(source, R.id.top_back, "field 'topBack'"), R.id.top_back, "field 'topBack'");
    target.topTextCenter = finder.castView(finder.findRequiredView(source, R.id.top_text_center, "field 'topTextCenter'"), R.id.top_text_center, "field 'topTextCenter'");
    target.topRefresh = finder.castView(finder.findRequiredView(source, R.id.top_refresh, "field 'topRefresh'"), R.id.top_refresh, "field 'topRefresh'");
    target.topCart = finder.castView(finder.findRequiredView(source, R.id.top_cart, "field 'topCart'"), R.id.top_cart, "field 'topCart'");
    target.actionEdit = finder.castView(finder.findRequiredView(source, R.id.action_edit, "field 'actionEdit'"), R.id.action_edit, "field 'actionEdit'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.loadingWrapper = finder.castView(finder.findRequiredView(source, R.id.loadingWrapper, "field 'loadingWrapper'"), R.id.loadingWrapper, "field 'loadingWrapper'");
    target.recycelerView = finder.castView(finder.findRequiredView(source, R.id.recycelerView, "field 'recycelerView'"), R.id.recycelerView, "field 'recycelerView'");
  }

  /**
   * Has to clear the same fields that bind sets, or the destroyed views would stay referenced.
   */
  @Override public void unbind(final T target) {
    target.topBack = null;
    target.topTextCenter = null;
    target.topRefresh = null;
    target.topCart = null;
    target.actionEdit = null;
    target.toolbar = null;
    target.loadingWrapper = null;
    target.recycelerView = null;
  }
}
