/*
 * ButterKnife binder for AddShopCartPopWin. bind finds six required views by id in source and
 * casts each into the matching target field; unbind clears the same six fields. The field names in
 * the strings appear in the error ButterKnife raises when a view is missing.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class AddShopCartPopWin$$ViewBinder<T extends AddShopCartPopWin> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.good_detail_close_button, "field 'goodDetailCloseButton'");
    // castView casts to the field's declared type, here ImageButton, so the layout's view must
    // match it or binding fails.
    target.goodDetailCloseButton = finder.castView(view, R.id.good_detail_close_button, "field 'goodDetailCloseButton'");
    view = finder.findRequiredView(source, R.id.goodDetailNumberPicker, "field 'goodDetailNumberPicker'");
    target.goodDetailNumberPicker = finder.castView(view, R.id.goodDetailNumberPicker, "field 'goodDetailNumberPicker'");
    view = finder.findRequiredView(source, R.id.mutiPeriodText, "field 'mutiPeriodText'");
    target.mutiPeriodText = finder.castView(view, R.id.mutiPeriodText, "field 'mutiPeriodText'");
    view = finder.findRequiredView(source, R.id.goodDetailNumberPicker2, "field 'goodDetailNumberPicker2'");
    target.goodDetailNumberPicker2 = finder.castView(view, R.id.goodDetailNumberPicker2, "field 'goodDetailNumberPicker2'");
    view = finder.findRequiredView(source, R.id.good_detail_confirm_button, "field 'goodDetailConfirmButton'");
    target.goodDetailConfirmButton = finder.castView(view, R.id.good_detail_confirm_button, "field 'goodDetailConfirmButton'");
    view = finder.findRequiredView(source, R.id.good_detail_cart_confirm_button, "field 'goodDetailCartConfirmButton'");
    target.goodDetailCartConfirmButton = finder.castView(view, R.id.good_detail_cart_confirm_button, "field 'goodDetailCartConfirmButton'");
  }

  /**
   * Reached through ButterKnife.unbind; afterwards all six of the target's view fields are null.
   */
  @Override public void unbind(final T target) {
    target.goodDetailCloseButton = null;
    target.goodDetailNumberPicker = null;
    target.mutiPeriodText = null;
    target.goodDetailNumberPicker2 = null;
    target.goodDetailConfirmButton = null;
    target.goodDetailCartConfirmButton = null;
  }
}
