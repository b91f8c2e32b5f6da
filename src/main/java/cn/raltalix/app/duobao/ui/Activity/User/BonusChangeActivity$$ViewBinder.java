/*
 * Fills BonusChangeActivity's seven view fields from the layout in bind, and sets them back to
 * null in unbind.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.raltalix.app.duobao.R;

public class BonusChangeActivity$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Activity.User.BonusChangeActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so each of the seven ids must exist in the layout,
   * including layoutYanzheng, which the activity hides right after binding. A missing id or a view
   * of another type stops binding with the quoted field description.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_exchange, "field 'etExchange'");
    target.etExchange = finder.castView(view, R.id.et_exchange, "field 'etExchange'");
    view = finder.findRequiredView(source, R.id.ib_codeclear, "field 'ibCodeclear'");
    target.ibCodeclear = finder.castView(view, R.id.ib_codeclear, "field 'ibCodeclear'");
    view = finder.findRequiredView(source, R.id.et_captcha, "field 'etCaptcha'");
    target.etCaptcha = finder.castView(view, R.id.et_captcha, "field 'etCaptcha'");
    view = finder.findRequiredView(source, R.id.iv_captcha, "field 'ivCaptcha'");
    target.ivCaptcha = finder.castView(view, R.id.iv_captcha, "field 'ivCaptcha'");
    view = finder.findRequiredView(source, R.id.tv_changecode, "field 'tvChangecode'");
    target.tvChangecode = finder.castView(view, R.id.tv_changecode, "field 'tvChangecode'");
    view = finder.findRequiredView(source, R.id.layout_yanzheng, "field 'layoutYanzheng'");
    target.layoutYanzheng = finder.castView(view, R.id.layout_yanzheng, "field 'layoutYanzheng'");
    view = finder.findRequiredView(source, R.id.bt_goexchange, "field 'btGoexchange'");
    target.btGoexchange = finder.castView(view, R.id.bt_goexchange, "field 'btGoexchange'");
  }

  /**
   * Drops the seven view references so the activity no longer holds them after unbinding; later
   * access to any of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.etExchange = null;
    target.ibCodeclear = null;
    target.etCaptcha = null;
    target.ivCaptcha = null;
    target.tvChangecode = null;
    target.layoutYanzheng = null;
    target.btGoexchange = null;
  }
}
