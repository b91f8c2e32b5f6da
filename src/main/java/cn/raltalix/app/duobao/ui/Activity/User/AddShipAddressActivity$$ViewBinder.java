/*
 * Connects AddShipAddressActivity's annotated view fields to the inflated layout. bind looks up
 * each view by its id and stores it in the matching field, and unbind clears the same fields
 * again. ButterKnife.bind in the activity's initContent reaches bind, so every field is filled
 * before initData uses it.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.raltalix.app.duobao.R;

public class AddShipAddressActivity$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Activity.User.AddShipAddressActivity> implements ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails with the quoted field description when the
   * id is not in source, and castView fails when the view is not the field's declared type. A
   * layout change that drops or retypes any of these eleven ids therefore breaks binding at once
   * instead of leaving a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // view is reused as scratch for each lookup before its cast result goes to the target field.
    View view;
    view = finder.findRequiredView(source, R.id.ship_address_edit_name, "field 'shipAddressEditName'");
    target.shipAddressEditName = finder.castView(view, R.id.ship_address_edit_name, "field 'shipAddressEditName'");
    view = finder.findRequiredView(source, R.id.ship_address_edit_mobile, "field 'shipAddressEditMobile'");
    target.shipAddressEditMobile = finder.castView(view, R.id.ship_address_edit_mobile, "field 'shipAddressEditMobile'");
    view = finder.findRequiredView(source, R.id.ship_address_edit_aname, "field 'shipAddressEditAname'");
    target.shipAddressEditAname = finder.castView(view, R.id.ship_address_edit_aname, "field 'shipAddressEditAname'");
    view = finder.findRequiredView(source, R.id.ship_address_edit_aname_error, "field 'shipAddressEditAnameError'");
    target.shipAddressEditAnameError = finder.castView(view, R.id.ship_address_edit_aname_error, "field 'shipAddressEditAnameError'");
    view = finder.findRequiredView(source, R.id.ship_address_edit_bname, "field 'shipAddressEditBname'");
    target.shipAddressEditBname = finder.castView(view, R.id.ship_address_edit_bname, "field 'shipAddressEditBname'");
    view = finder.findRequiredView(source, R.id.ship_address_edit_bname_error, "field 'shipAddressEditBnameError'");
    target.shipAddressEditBnameError = finder.castView(view, R.id.ship_address_edit_bname_error, "field 'shipAddressEditBnameError'");
    view = finder.findRequiredView(source, R.id.ship_address_edit_cname, "field 'shipAddressEditCname'");
    target.shipAddressEditCname = finder.castView(view, R.id.ship_address_edit_cname, "field 'shipAddressEditCname'");
    view = finder.findRequiredView(source, R.id.ship_address_edit_cname_error, "field 'shipAddressEditCnameError'");
    target.shipAddressEditCnameError = finder.castView(view, R.id.ship_address_edit_cname_error, "field 'shipAddressEditCnameError'");
    view = finder.findRequiredView(source, R.id.ship_address_edit_detail, "field 'shipAddressEditDetail'");
    target.shipAddressEditDetail = finder.castView(view, R.id.ship_address_edit_detail, "field 'shipAddressEditDetail'");
    view = finder.findRequiredView(source, R.id.ship_address_edit_del, "field 'shipAddressEditDel'");
    target.shipAddressEditDel = finder.castView(view, R.id.ship_address_edit_del, "field 'shipAddressEditDel'");
    view = finder.findRequiredView(source, R.id.switch_is_moren, "field 'switchIsMoren'");
    target.switchIsMoren = finder.castView(view, R.id.switch_is_moren, "field 'switchIsMoren'");
  }

  /**
   * Clears the same eleven fields that bind sets, so the activity no longer holds its views; any
   * use of these fields after unbinding sees null.
   */
  @Override public void unbind(T target) {
    target.shipAddressEditName = null;
    target.shipAddressEditMobile = null;
    target.shipAddressEditAname = null;
    target.shipAddressEditAnameError = null;
    target.shipAddressEditBname = null;
    target.shipAddressEditBnameError = null;
    target.shipAddressEditCname = null;
    target.shipAddressEditCnameError = null;
    target.shipAddressEditDetail = null;
    target.shipAddressEditDel = null;
    target.switchIsMoren = null;
  }
}
