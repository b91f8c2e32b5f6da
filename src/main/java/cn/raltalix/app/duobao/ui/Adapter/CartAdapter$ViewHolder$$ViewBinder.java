/*
 * Copies views from a cart row layout into the fields of a cart ViewHolder and clears those fields
 * again. bind looks up each field's resource id under the given source through the ButterKnife
 * Finder, and unbind nulls the same fields so the holder stops referencing the row's views. Both
 * methods handle the same thirteen fields, so a field added to the holder must be added to both.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class CartAdapter$ViewHolder$$ViewBinder<T extends CartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if the id is not present under source, and the quoted field description
   * is what appears in that error. castView then casts the found view to the field's declared
   * type, failing on a mismatch instead of storing the wrong widget.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Field injection.
    target.oneCheckbox = finder.castView(finder.findRequiredView(source, R.id.one_checkbox, "field 'oneCheckbox'"), R.id.one_checkbox, "field 'oneCheckbox'");
    target.oneImage = finder.castView(finder.findRequiredView(source, R.id.one_image, "field 'oneImage'"), R.id.one_image, "field 'oneImage'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.progress = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    target.numberLabel = finder.castView(finder.findRequiredView(source, R.id.numberLabel, "field 'numberLabel'"), R.id.numberLabel, "field 'numberLabel'");
    target.numberPicker = finder.castView(finder.findRequiredView(source, R.id.numberPicker, "field 'numberPicker'"), R.id.numberPicker, "field 'numberPicker'");
    target.regularBuyLabel = finder.castView(finder.findRequiredView(source, R.id.regularBuyLabel, "field 'regularBuyLabel'"), R.id.regularBuyLabel, "field 'regularBuyLabel'");
    target.regularBuyInput = finder.castView(finder.findRequiredView(source, R.id.regularBuyInput, "field 'regularBuyInput'"), R.id.regularBuyInput, "field 'regularBuyInput'");
    target.hint = finder.castView(finder.findRequiredView(source, R.id.hint, "field 'hint'"), R.id.hint, "field 'hint'");
    target.goodsFreeLabel = finder.castView(finder.findRequiredView(source, R.id.goods_free_label, "field 'goodsFreeLabel'"), R.id.goods_free_label, "field 'goodsFreeLabel'");
    target.goodTenLabel = finder.castView(finder.findRequiredView(source, R.id.good_ten_label, "field 'goodTenLabel'"), R.id.good_ten_label, "field 'goodTenLabel'");
    target.limitDuobaoId = finder.castView(finder.findRequiredView(source, R.id.limit_duobao_id, "field 'limitDuobaoId'"), R.id.limit_duobao_id, "field 'limitDuobaoId'");
    target.customTopLeftIcon = finder.castView(finder.findRequiredView(source, R.id.custom_top_left_icon, "field 'customTopLeftIcon'"), R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
  }

  /**
   * Drops every view reference that bind set; reading these fields afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.oneCheckbox = null;
    target.oneImage = null;
    target.name = null;
    target.progress = null;
    target.numberLabel = null;
    target.numberPicker = null;
    target.regularBuyLabel = null;
    target.regularBuyInput = null;
    target.hint = null;
    target.goodsFreeLabel = null;
    target.goodTenLabel = null;
    target.limitDuobaoId = null;
    target.customTopLeftIcon = null;
  }
}
