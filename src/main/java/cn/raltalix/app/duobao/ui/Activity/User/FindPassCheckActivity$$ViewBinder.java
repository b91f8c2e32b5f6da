/*
 * Finds the mobile and captcha input fields and the captcha and next buttons of
 * FindPassCheckActivity, and casts and assigns them during binding. It clears all four fields on
 * unbind, and a missing id makes binding fail with the quoted field name.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class FindPassCheckActivity$$ViewBinder<T extends FindPassCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_captcha, "field 'etCaptcha'");
    target.etCaptcha = finder.castView(view, R.id.et_captcha, "field 'etCaptcha'");
    view = finder.findRequiredView(source, R.id.bt_captcha, "field 'btCaptcha'");
    target.btCaptcha = finder.castView(view, R.id.bt_captcha, "field 'btCaptcha'");
    view = finder.findRequiredView(source, R.id.nextSubmit, "field 'nextSubmit'");
    target.nextSubmit = finder.castView(view, R.id.nextSubmit, "field 'nextSubmit'");
  }

  @Override
  public void unbind(T target) {
    target.etMobile = null;
    target.etCaptcha = null;
    target.btCaptcha = null;
    target.nextSubmit = null;
  }
}
