/*
 * Finds the six views DuobaoBonusAcitivity uses, namely the coupon icons, the coupon count text,
 * the coupon layout, the tab strip and the pager, and casts each to its field type when binding.
 * It sets every one of those fields to null when unbinding.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class DuobaoBonusAcitivity$$ViewBinder<T extends DuobaoBonusAcitivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails at once if its id is absent from the source layout, naming the
    // field in the message.
    view = finder.findRequiredView(source, R.id.ic_coupon, "field 'icCoupon'");
    target.icCoupon = finder.castView(view, R.id.ic_coupon, "field 'icCoupon'");
    view = finder.findRequiredView(source, R.id.ic_more, "field 'icMore'");
    target.icMore = finder.castView(view, R.id.ic_more, "field 'icMore'");
    view = finder.findRequiredView(source, R.id.txt_coupons_count, "field 'txtCouponsCount'");
    target.txtCouponsCount = finder.castView(view, R.id.txt_coupons_count, "field 'txtCouponsCount'");
    view = finder.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon'");
    target.layoutCoupon = finder.castView(view, R.id.layout_coupon, "field 'layoutCoupon'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // After this the target's view fields are null, so any later access throws.
    target.icCoupon = null;
    target.icMore = null;
    target.txtCouponsCount = null;
    target.layoutCoupon = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
