/*
 * Binds KindActivity's list and top bar views by id and clears them again. The ids and field names
 * here must stay in step with the activity's @Bind annotations.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class KindActivity$$ViewBinder<T extends KindActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws with the quoted description if the id is missing or the view has the wrong
   * type for its field, so the category layout must contain all six views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.top_back, "field 'topBack'");
    target.topBack = finder.castView(view, R.id.top_back, "field 'topBack'");
    view = finder.findRequiredView(source, R.id.top_text_center, "field 'topTextCenter'");
    target.topTextCenter = finder.castView(view, R.id.top_text_center, "field 'topTextCenter'");
    view = finder.findRequiredView(source, R.id.top_cart, "field 'topCart'");
    target.topCart = finder.castView(view, R.id.top_cart, "field 'topCart'");
    view = finder.findRequiredView(source, R.id.action_edit, "field 'actionEdit'");
    target.actionEdit = finder.castView(view, R.id.action_edit, "field 'actionEdit'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Clears the six fields set in bind, leaving the activity with no view references.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.topBack = null;
    target.topTextCenter = null;
    target.topCart = null;
    target.actionEdit = null;
    target.toolbar = null;
  }
}
