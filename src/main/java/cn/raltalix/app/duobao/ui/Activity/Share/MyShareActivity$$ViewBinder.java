/*
 * Connects a MyShareActivity to its layout views. bind looks up seven required views by resource
 * id in the source, casts each one and stores it in the matching target field. unbind sets the
 * same seven fields back to null.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class MyShareActivity$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Activity.Share.MyShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from resource ids here, for example R.id.share_title goes into
    // shareTitle. The quoted text names the field in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.share_title, "field 'shareTitle'");
    target.shareTitle = finder.castView(view, R.id.share_title, "field 'shareTitle'");
    view = finder.findRequiredView(source, R.id.blank_go_duobao, "field 'blankGoDuobao'");
    target.blankGoDuobao = finder.castView(view, R.id.blank_go_duobao, "field 'blankGoDuobao'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
    view = finder.findRequiredView(source, R.id.list_recommend, "field 'listRecommend'");
    target.listRecommend = finder.castView(view, R.id.list_recommend, "field 'listRecommend'");
    view = finder.findRequiredView(source, R.id.emptyWrapper, "field 'emptyWrapper'");
    target.emptyWrapper = finder.castView(view, R.id.emptyWrapper, "field 'emptyWrapper'");
    view = finder.findRequiredView(source, R.id.recycelerView, "field 'recycelerView'");
    target.recycelerView = finder.castView(view, R.id.recycelerView, "field 'recycelerView'");
    view = finder.findRequiredView(source, R.id.loadingWrapper, "field 'loadingWrapper'");
    target.loadingWrapper = finder.castView(view, R.id.loadingWrapper, "field 'loadingWrapper'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so the activity must not use them.
    target.shareTitle = null;
    target.blankGoDuobao = null;
    target.layoutEmpty = null;
    target.listRecommend = null;
    target.emptyWrapper = null;
    target.recycelerView = null;
    target.loadingWrapper = null;
  }
}
