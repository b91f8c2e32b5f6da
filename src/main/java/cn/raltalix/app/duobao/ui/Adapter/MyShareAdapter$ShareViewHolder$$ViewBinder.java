/*
 * Fills and clears the seven view fields of a MyShareAdapter.ShareViewHolder, which MyShareAdapter
 * writes for each shared item shown in layout_share_item. bind looks up every id as required and
 * casts it to its field's type. The row layout must therefore hold all seven, with
 * share_list_preview an ImageView and share_list_wrapper a LinearLayout, or binding throws with
 * the field named in the message.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class MyShareAdapter$ShareViewHolder$$ViewBinder<T extends MyShareAdapter.ShareViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.shareListTime = finder.castView(finder.findRequiredView(source, R.id.share_list_time, "field 'shareListTime'"), R.id.share_list_time, "field 'shareListTime'");
    target.shareListTitle = finder.castView(finder.findRequiredView(source, R.id.share_list_title, "field 'shareListTitle'"), R.id.share_list_title, "field 'shareListTitle'");
    target.shareListStatus = finder.castView(finder.findRequiredView(source, R.id.share_list_status, "field 'shareListStatus'"), R.id.share_list_status, "field 'shareListStatus'");
    target.shareListPreview = finder.castView(finder.findRequiredView(source, R.id.share_list_preview, "field 'shareListPreview'"), R.id.share_list_preview, "field 'shareListPreview'");
    target.shareListGoodName = finder.castView(finder.findRequiredView(source, R.id.share_list_goodName, "field 'shareListGoodName'"), R.id.share_list_goodName, "field 'shareListGoodName'");
    target.shareListContent = finder.castView(finder.findRequiredView(source, R.id.share_list_content, "field 'shareListContent'"), R.id.share_list_content, "field 'shareListContent'");
    target.shareListWrapper = finder.castView(finder.findRequiredView(source, R.id.share_list_wrapper, "field 'shareListWrapper'"), R.id.share_list_wrapper, "field 'shareListWrapper'");
  }

  /**
   * Sets every field back to null so the holder drops its references to the row's views; a write
   * through these fields afterwards throws a NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.shareListTime = null;
    target.shareListTitle = null;
    target.shareListStatus = null;
    target.shareListPreview = null;
    target.shareListGoodName = null;
    target.shareListContent = null;
    target.shareListWrapper = null;
  }
}
