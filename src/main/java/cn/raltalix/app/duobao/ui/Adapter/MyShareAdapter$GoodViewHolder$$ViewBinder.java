/*
 * Fills and clears the goodImage, goodName and share fields of a MyShareAdapter.GoodViewHolder,
 * reached through ButterKnife.bind in the holder's constructor. All three ids are required, so a
 * missing view, or one of another type than its field, fails the bind.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class MyShareAdapter$GoodViewHolder$$ViewBinder<T extends MyShareAdapter.GoodViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.goodImage = finder.castView(finder.findRequiredView(source, R.id.good_image, "field 'goodImage'"), R.id.good_image, "field 'goodImage'");
    target.goodName = finder.castView(finder.findRequiredView(source, R.id.good_name, "field 'goodName'"), R.id.good_name, "field 'goodName'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
  }

  @Override public void unbind(T target) {
    target.goodImage = null;
    target.goodName = null;
    target.share = null;
  }
}
