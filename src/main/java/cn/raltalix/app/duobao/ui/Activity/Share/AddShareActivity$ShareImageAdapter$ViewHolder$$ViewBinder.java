/*
 * Fills the single imageView field of a picture-grid cell holder from the cell's view, looked up
 * by R.id.imageView, and unbind clears that field again.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class AddShareActivity$ShareImageAdapter$ViewHolder$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Activity.Share.AddShareActivity.ShareImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
  }
}
