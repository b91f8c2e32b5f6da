/*
 * Binds the six views of an AddressAdapter.ViewHolder from a row view, and clears them again
 * later. For each id, bind calls findRequiredView, which names the quoted field in its error if
 * the id is absent. It then casts the view to the field's declared type, such as RelativeLayout or
 * LinearLayout. unbind sets every field back to null, so the holder stops referencing the row's
 * views.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class AddressAdapter$ViewHolder$$ViewBinder<T extends AddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder hides where views are looked up. Here the source is the row view that ViewHolder
   * passes to ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ship_address_name, "field 'shipAddressName'");
    target.shipAddressName = finder.castView(view, R.id.ship_address_name, "field 'shipAddressName'");
    view = finder.findRequiredView(source, R.id.ship_address_identity, "field 'shipAddressIdentity'");
    target.shipAddressIdentity = finder.castView(view, R.id.ship_address_identity, "field 'shipAddressIdentity'");
    view = finder.findRequiredView(source, R.id.ship_address_mobile, "field 'shipAddressMobile'");
    target.shipAddressMobile = finder.castView(view, R.id.ship_address_mobile, "field 'shipAddressMobile'");
    view = finder.findRequiredView(source, R.id.name_add_mobile, "field 'nameAddMobile'");
    target.nameAddMobile = finder.castView(view, R.id.name_add_mobile, "field 'nameAddMobile'");
    view = finder.findRequiredView(source, R.id.ship_address_detail, "field 'shipAddressDetail'");
    target.shipAddressDetail = finder.castView(view, R.id.ship_address_detail, "field 'shipAddressDetail'");
    view = finder.findRequiredView(source, R.id.item_wrapper, "field 'itemWrapper'");
    target.itemWrapper = finder.castView(view, R.id.item_wrapper, "field 'itemWrapper'");
  }

  @Override public void unbind(T target) {
    target.shipAddressName = null;
    target.shipAddressIdentity = null;
    target.shipAddressMobile = null;
    target.nameAddMobile = null;
    target.shipAddressDetail = null;
    target.itemWrapper = null;
  }
}
