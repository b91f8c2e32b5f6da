/*
 * Looks up the one required button by its id in the given source and stores it, cast, in the
 * fragment's field; unbind sets that field back to null.
 */
package cn.raltalix.app.duobao.ui.Fragment.shipaddress;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class AddShopAddressFragment$$ViewBinder<T extends AddShopAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ship_address_blank_add, "field 'shipAddressBlankAdd'");
    target.shipAddressBlankAdd = finder.castView(view, R.id.ship_address_blank_add, "field 'shipAddressBlankAdd'");
  }

  @Override public void unbind(T target) {
    target.shipAddressBlankAdd = null;
  }
}
