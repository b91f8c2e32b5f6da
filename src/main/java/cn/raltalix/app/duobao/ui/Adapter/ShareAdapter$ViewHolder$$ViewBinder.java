/*
 * Binds and releases the eleven view fields of ShareAdapter.ViewHolder for ButterKnife. bind finds
 * each view by id under source and casts it to the field's type, and unbind nulls them all. It
 * runs when ShareAdapter.ViewHolder calls ButterKnife.bind on a row inflated from
 * layout_share_item_new, so every id here must be present in that layout.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class ShareAdapter$ViewHolder$$ViewBinder<T extends ShareAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws with the quoted field name in the message. The cast to CircleImageView
    // fails if the view with id iv_avatar in the layout is a different view class.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.share_list_time, "field 'shareListTime'");
    target.shareListTime = finder.castView(view, R.id.share_list_time, "field 'shareListTime'");
    view = finder.findRequiredView(source, R.id.share_list_name, "field 'shareListName'");
    target.shareListName = finder.castView(view, R.id.share_list_name, "field 'shareListName'");
    view = finder.findRequiredView(source, R.id.share_list_status, "field 'shareListStatus'");
    target.shareListStatus = finder.castView(view, R.id.share_list_status, "field 'shareListStatus'");
    view = finder.findRequiredView(source, R.id.share_list_title, "field 'shareListTitle'");
    target.shareListTitle = finder.castView(view, R.id.share_list_title, "field 'shareListTitle'");
    view = finder.findRequiredView(source, R.id.share_list_goodName, "field 'shareListGoodName'");
    target.shareListGoodName = finder.castView(view, R.id.share_list_goodName, "field 'shareListGoodName'");
    view = finder.findRequiredView(source, R.id.goods_period, "field 'goodsPeriod'");
    target.goodsPeriod = finder.castView(view, R.id.goods_period, "field 'goodsPeriod'");
    view = finder.findRequiredView(source, R.id.share_list_text, "field 'shareListText'");
    target.shareListText = finder.castView(view, R.id.share_list_text, "field 'shareListText'");
    // This must be the LinearLayout that ShareAdapter fills with image slots when a row is
    // created; the cast here is what lets addView and getChildAt be used on it.
    view = finder.findRequiredView(source, R.id.share_list_images, "field 'shareListImages'");
    target.shareListImages = finder.castView(view, R.id.share_list_images, "field 'shareListImages'");
    view = finder.findRequiredView(source, R.id.share_list_content, "field 'shareListContent'");
    target.shareListContent = finder.castView(view, R.id.share_list_content, "field 'shareListContent'");
    view = finder.findRequiredView(source, R.id.share_list_wrapper, "field 'shareListWrapper'");
    target.shareListWrapper = finder.castView(view, R.id.share_list_wrapper, "field 'shareListWrapper'");
  }

  /**
   * Nulls all eleven fields so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.shareListTime = null;
    target.shareListName = null;
    target.shareListStatus = null;
    target.shareListTitle = null;
    target.shareListGoodName = null;
    target.goodsPeriod = null;
    target.shareListText = null;
    target.shareListImages = null;
    target.shareListContent = null;
    target.shareListWrapper = null;
  }
}
