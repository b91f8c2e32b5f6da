/*
 * Connects the four views of a MyCodeAcitvity to its fields. bind finds each id in the source
 * view, casts the view to the field's type and stores it. unbind clears the same four fields so
 * the activity stops holding the views. The descriptions in quotes name the field in the error
 * raised when a lookup fails.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class MyCodeAcitvity$$ViewBinder<T extends MyCodeAcitvity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, so the activity's layout must contain every id
    // looked up here.
    view = finder.findRequiredView(source, R.id.tv_mycode_goodsname, "field 'tvMycodeGoodsname'");
    target.tvMycodeGoodsname = finder.castView(view, R.id.tv_mycode_goodsname, "field 'tvMycodeGoodsname'");
    view = finder.findRequiredView(source, R.id.mycode_list_activity, "field 'mycodeListActivity'");
    target.mycodeListActivity = finder.castView(view, R.id.mycode_list_activity, "field 'mycodeListActivity'");
    view = finder.findRequiredView(source, R.id.tv_mycode_goodsjoins, "field 'tvMycodeGoodsjoins'");
    target.tvMycodeGoodsjoins = finder.castView(view, R.id.tv_mycode_goodsjoins, "field 'tvMycodeGoodsjoins'");
    view = finder.findRequiredView(source, R.id.gd_mycodeList, "field 'gdMycodeList'");
    target.gdMycodeList = finder.castView(view, R.id.gd_mycodeList, "field 'gdMycodeList'");
  }

  @Override public void unbind(T target) {
    // unbind clears exactly the fields that bind set, so a newly bound field needs a line in both
    // methods.
    target.tvMycodeGoodsname = null;
    target.mycodeListActivity = null;
    target.tvMycodeGoodsjoins = null;
    target.gdMycodeList = null;
  }
}
