/*
 * Binds the eleven views of a BounsItemAdapter.ViewHolder from a bonus row, and clears them again
 * later. For each id, bind calls findRequiredView, which fails with the quoted field name if the
 * layout lacks that id. It then calls castView, which converts the view to the field's declared
 * type, such as LinearLayout, ImageView or RelativeLayout. Each step stands alone, so their order
 * does not matter. unbind nulls every field so that a released holder no longer points at its
 * views.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class BounsItemAdapter$ViewHolder$$ViewBinder<T extends BounsItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field is required, including ones getView never sets such as ivArr, ivIcoStandby and
   * ivIcoPast. The row layout must therefore contain all eleven ids, or binding fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bonus_boxbg, "field 'bonusBoxbg'");
    target.bonusBoxbg = finder.castView(view, R.id.bonus_boxbg, "field 'bonusBoxbg'");
    view = finder.findRequiredView(source, R.id.bonus_name, "field 'bonusName'");
    target.bonusName = finder.castView(view, R.id.bonus_name, "field 'bonusName'");
    view = finder.findRequiredView(source, R.id.bonus_balance, "field 'bonusBalance'");
    target.bonusBalance = finder.castView(view, R.id.bonus_balance, "field 'bonusBalance'");
    view = finder.findRequiredView(source, R.id.bonus_expire, "field 'bonusExpire'");
    target.bonusExpire = finder.castView(view, R.id.bonus_expire, "field 'bonusExpire'");
    view = finder.findRequiredView(source, R.id.bonus_limit, "field 'bonusLimit'");
    target.bonusLimit = finder.castView(view, R.id.bonus_limit, "field 'bonusLimit'");
    view = finder.findRequiredView(source, R.id.iv_arr, "field 'ivArr'");
    target.ivArr = finder.castView(view, R.id.iv_arr, "field 'ivArr'");
    view = finder.findRequiredView(source, R.id.bonus_showuse, "field 'bonusShowuse'");
    target.bonusShowuse = finder.castView(view, R.id.bonus_showuse, "field 'bonusShowuse'");
    view = finder.findRequiredView(source, R.id.iv_icoStandby, "field 'ivIcoStandby'");
    target.ivIcoStandby = finder.castView(view, R.id.iv_icoStandby, "field 'ivIcoStandby'");
    view = finder.findRequiredView(source, R.id.iv_icoPast, "field 'ivIcoPast'");
    target.ivIcoPast = finder.castView(view, R.id.iv_icoPast, "field 'ivIcoPast'");
    view = finder.findRequiredView(source, R.id.duobao_bonus_wrapper, "field 'duobaoBonusWrapper'");
    target.duobaoBonusWrapper = finder.castView(view, R.id.duobao_bonus_wrapper, "field 'duobaoBonusWrapper'");
    view = finder.findRequiredView(source, R.id.bonus_price, "field 'bonusPrice'");
    target.bonusPrice = finder.castView(view, R.id.bonus_price, "field 'bonusPrice'");
  }

  /**
   * Fields are cleared in the same order bind fills them. Any field added to bind must also be
   * nulled here.
   */
  @Override public void unbind(T target) {
    target.bonusBoxbg = null;
    target.bonusName = null;
    target.bonusBalance = null;
    target.bonusExpire = null;
    target.bonusLimit = null;
    target.ivArr = null;
    target.bonusShowuse = null;
    target.ivIcoStandby = null;
    target.ivIcoPast = null;
    target.duobaoBonusWrapper = null;
    target.bonusPrice = null;
  }
}
