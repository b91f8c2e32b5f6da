/*
 * Binds BindActivity's mobile field, captcha field and captcha button by id, and clears them again
 * on unbind.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.raltalix.app.duobao.R;

public class BindActivity$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Activity.User.BindActivity> implements ViewBinder<T> {
  /**
   * findRequiredView and castView fail with the quoted field name if an id is missing or of the
   * wrong type, so all three views are required.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_captcha, "field 'etCaptcha'");
    target.etCaptcha = finder.castView(view, R.id.et_captcha, "field 'etCaptcha'");
    view = finder.findRequiredView(source, R.id.bt_captcha, "field 'btCaptcha'");
    target.btCaptcha = finder.castView(view, R.id.bt_captcha, "field 'btCaptcha'");
  }

  /**
   * Nulls the three fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.etMobile = null;
    target.etCaptcha = null;
    target.btCaptcha = null;
  }
}
