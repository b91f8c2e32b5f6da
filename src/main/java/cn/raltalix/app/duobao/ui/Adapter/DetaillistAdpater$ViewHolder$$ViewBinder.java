/*
 * Links the five widgets of a participant row to a DetaillistAdpater ViewHolder and clears them on
 * unbind. Each lookup uses findRequiredView and castView, so a missing id or a widget of another
 * type stops binding with an error naming the field.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class DetaillistAdpater$ViewHolder$$ViewBinder<T extends DetaillistAdpater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Field injection.
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.layoutDate = finder.castView(finder.findRequiredView(source, R.id.layout_date, "field 'layoutDate'"), R.id.layout_date, "field 'layoutDate'");
    target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvJoininfo = finder.castView(finder.findRequiredView(source, R.id.tv_joininfo, "field 'tvJoininfo'"), R.id.tv_joininfo, "field 'tvJoininfo'");
  }

  /**
   * Nulls exactly the fields that bind set, so the holder holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvDate = null;
    target.layoutDate = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvJoininfo = null;
  }
}
