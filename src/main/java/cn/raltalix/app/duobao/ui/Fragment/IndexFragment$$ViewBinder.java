package cn.raltalix.app.duobao.ui.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.ui.widget.XRecylerView;

public class IndexFragment$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Fragment.IndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.topSearch = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.top_search, "field 'topSearch'"), R.id.top_search, "field 'topSearch'");
    target.actionBarLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.action_bar_logo, "field 'actionBarLogo'"), R.id.action_bar_logo, "field 'actionBarLogo'");
    target.actionBarText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.action_bar_text, "field 'actionBarText'"), R.id.action_bar_text, "field 'actionBarText'");
    target.toolbar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.gridBorder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.grid_border, "field 'gridBorder'"), R.id.grid_border, "field 'gridBorder'");
    target.noticeSpan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.notice_span, "field 'noticeSpan'"), R.id.notice_span, "field 'noticeSpan'");
    target.noticeIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.notice_icon, "field 'noticeIcon'"), R.id.notice_icon, "field 'noticeIcon'");
    target.noticeMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.notice_more, "field 'noticeMore'"), R.id.notice_more, "field 'noticeMore'");
    target.noticeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.notice_text, "field 'noticeText'"), R.id.notice_text, "field 'noticeText'");
    target.noticeWrapper = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.notice_wrapper, "field 'noticeWrapper'"), R.id.notice_wrapper, "field 'noticeWrapper'");
    target.loadingWrapper = (CustomRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.loadingWrapper, "field 'loadingWrapper'"), R.id.loadingWrapper, "field 'loadingWrapper'");
    target.recycelerView = (XRecylerView) finder.castView((View) finder.findRequiredView(source, R.id.recycelerView, "field 'recycelerView'"), R.id.recycelerView, "field 'recycelerView'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView. Afterwards these fields are null, so code
   * that runs later must check them, as refreshData and setUserVisibleHint do for recycelerView.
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
