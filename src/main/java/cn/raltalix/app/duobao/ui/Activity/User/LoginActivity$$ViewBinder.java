/*
 * Looks up each view of the login layout in the given source by resource id and assigns it, cast
 * to the declared type, to the matching field of a LoginActivity; unbind later clears those same
 * fields. It implements ButterKnife's ViewBinder contract, so ButterKnife.bind in LoginActivity
 * hands the work to bind here. bind has to run after the layout is set and before LoginActivity
 * reads any field, because every field stays null until it does.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

/**
 * T is bounded by LoginActivity, so the binder also accepts subclasses, which inherit every field
 * it writes.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One temporary is reused for every lookup, since each view is only needed long enough to be
    // cast and stored.
    View view;
    // findRequiredView fails with an exception if the id is absent from the layout; the quoted
    // description names the field in that error, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.top_back, "field 'topBack'");
    // castView takes its result type from the assignment target, so a layout view of the wrong
    // class fails here with the field named in the message.
    target.topBack = finder.castView(view, R.id.top_back, "field 'topBack'");
    view = finder.findRequiredView(source, R.id.top_text_center, "field 'topTextCenter'");
    target.topTextCenter = finder.castView(view, R.id.top_text_center, "field 'topTextCenter'");
    view = finder.findRequiredView(source, R.id.top_refresh, "field 'topRefresh'");
    target.topRefresh = finder.castView(view, R.id.top_refresh, "field 'topRefresh'");
    view = finder.findRequiredView(source, R.id.top_cart, "field 'topCart'");
    target.topCart = finder.castView(view, R.id.top_cart, "field 'topCart'");
    view = finder.findRequiredView(source, R.id.action_edit, "field 'actionEdit'");
    target.actionEdit = finder.castView(view, R.id.action_edit, "field 'actionEdit'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // These three text views take no listeners in LoginActivity; they are bound so the activity
    // can reach them, and like every lookup here they still must exist in the layout.
    view = finder.findRequiredView(source, R.id.registered_tips, "field 'registeredTips'");
    target.registeredTips = finder.castView(view, R.id.registered_tips, "field 'registeredTips'");
    view = finder.findRequiredView(source, R.id.registered_email, "field 'registeredEmail'");
    target.registeredEmail = finder.castView(view, R.id.registered_email, "field 'registeredEmail'");
    view = finder.findRequiredView(source, R.id.registered_normal, "field 'registeredNormal'");
    target.registeredNormal = finder.castView(view, R.id.registered_normal, "field 'registeredNormal'");
    view = finder.findRequiredView(source, R.id.email_icon, "field 'emailIcon'");
    target.emailIcon = finder.castView(view, R.id.email_icon, "field 'emailIcon'");
    // The email and password fields are the two views whose text LoginActivity.checkInput and
    // doLogin read.
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.email_wrapper, "field 'emailWrapper'");
    target.emailWrapper = finder.castView(view, R.id.email_wrapper, "field 'emailWrapper'");
    view = finder.findRequiredView(source, R.id.pwd_icon, "field 'pwdIcon'");
    target.pwdIcon = finder.castView(view, R.id.pwd_icon, "field 'pwdIcon'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.login_forget, "field 'loginForget'");
    target.loginForget = finder.castView(view, R.id.login_forget, "field 'loginForget'");
    view = finder.findRequiredView(source, R.id.pass_wrapper, "field 'passWrapper'");
    target.passWrapper = finder.castView(view, R.id.pass_wrapper, "field 'passWrapper'");
    // The login and register buttons, and the three auth image buttons below, get click listeners
    // in LoginActivity.initData, which relies on these assignments having run.
    view = finder.findRequiredView(source, R.id.login, "field 'login'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view = finder.findRequiredView(source, R.id.login_reg, "field 'loginReg'");
    target.loginReg = finder.castView(view, R.id.login_reg, "field 'loginReg'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.more_auth_method, "field 'moreAuthMethod'");
    target.moreAuthMethod = finder.castView(view, R.id.more_auth_method, "field 'moreAuthMethod'");
    // The platform image buttons and their text labels are bound separately; only the image
    // buttons are clicked through to startOauth.
    view = finder.findRequiredView(source, R.id.auth_weixin_image, "field 'authWeixinImage'");
    target.authWeixinImage = finder.castView(view, R.id.auth_weixin_image, "field 'authWeixinImage'");
    view = finder.findRequiredView(source, R.id.auth_weixin_text, "field 'authWeixinText'");
    target.authWeixinText = finder.castView(view, R.id.auth_weixin_text, "field 'authWeixinText'");
    view = finder.findRequiredView(source, R.id.auth_qq_image, "field 'authQqImage'");
    target.authQqImage = finder.castView(view, R.id.auth_qq_image, "field 'authQqImage'");
    view = finder.findRequiredView(source, R.id.auth_qq_text, "field 'authQqText'");
    target.authQqText = finder.castView(view, R.id.auth_qq_text, "field 'authQqText'");
    view = finder.findRequiredView(source, R.id.auth_sina_image, "field 'authSinaImage'");
    target.authSinaImage = finder.castView(view, R.id.auth_sina_image, "field 'authSinaImage'");
    view = finder.findRequiredView(source, R.id.auth_sina_text, "field 'authSinaText'");
    target.authSinaText = finder.castView(view, R.id.auth_sina_text, "field 'authSinaText'");
    view = finder.findRequiredView(source, R.id.login_normal, "field 'loginNormal'");
    target.loginNormal = finder.castView(view, R.id.login_normal, "field 'loginNormal'");
    // loginLayout is the last lookup, so once bind returns every field of the target is set.
    view = finder.findRequiredView(source, R.id.login_layout, "field 'loginLayout'");
    target.loginLayout = finder.castView(view, R.id.login_layout, "field 'loginLayout'");
  }

  @Override
  public void unbind(T target) {
    target.topBack = null;
    target.topTextCenter = null;
    target.topRefresh = null;
    target.topCart = null;
    target.actionEdit = null;
    target.toolbar = null;
    target.registeredTips = null;
    target.registeredEmail = null;
    target.registeredNormal = null;
    target.emailIcon = null;
    target.email = null;
    target.emailWrapper = null;
    target.pwdIcon = null;
    target.password = null;
    target.loginForget = null;
    target.passWrapper = null;
    target.login = null;
    target.loginReg = null;
    target.imageView = null;
    target.moreAuthMethod = null;
    target.authWeixinImage = null;
    target.authWeixinText = null;
    target.authQqImage = null;
    target.authQqText = null;
    target.authSinaImage = null;
    target.authSinaText = null;
    target.loginNormal = null;
    target.loginLayout = null;
  }
}
