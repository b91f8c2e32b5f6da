/*
 * Binds and releases the four view fields of ShareFragmentAdapter.ViewHolder for ButterKnife. bind
 * looks up each id under source and casts the view to the field's type, and unbind clears the
 * fields to null. It is reached through ButterKnife.bind in that holder's constructor, so each id
 * must exist in layout_share_activity_item.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class ShareFragmentAdapter$ViewHolder$$ViewBinder<T extends ShareFragmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws, and the error names the field given in the quoted string.
    view = finder.findRequiredView(source, R.id.share_list_item_icon, "field 'shareListItemIcon'");
    target.shareListItemIcon = finder.castView(view, R.id.share_list_item_icon, "field 'shareListItemIcon'");
    view = finder.findRequiredView(source, R.id.share_list_item_title, "field 'shareListItemTitle'");
    target.shareListItemTitle = finder.castView(view, R.id.share_list_item_title, "field 'shareListItemTitle'");
    view = finder.findRequiredView(source, R.id.share_list_item_content, "field 'shareListItemContent'");
    target.shareListItemContent = finder.castView(view, R.id.share_list_item_content, "field 'shareListItemContent'");
    view = finder.findRequiredView(source, R.id.more_icon, "field 'moreIcon'");
    target.moreIcon = finder.castView(view, R.id.more_icon, "field 'moreIcon'");
  }

  @Override public void unbind(T target) {
    target.shareListItemIcon = null;
    target.shareListItemTitle = null;
    target.shareListItemContent = null;
    target.moreIcon = null;
  }
}
