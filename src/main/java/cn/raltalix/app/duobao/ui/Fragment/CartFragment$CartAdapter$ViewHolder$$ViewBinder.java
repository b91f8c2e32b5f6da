/*
 * Fills the view fields of one CartFragment cart-row holder from a row view. The ViewHolder
 * constructor calls ButterKnife.bind with a freshly inflated layout_cart row, which reaches bind
 * here. Each holder is bound once per inflated row and then reused whenever the ListView recycles
 * that row. unbind nulls the same fields.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.raltalix.app.duobao.R;

/**
 * T must be the nested CartAdapter.ViewHolder. Its fields are package-private so this class can
 * assign them directly.
 */
public class CartFragment$CartAdapter$ViewHolder$$ViewBinder<T extends CartFragment.CartAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * Called once per new row view, never for recycled rows. A row layout lacking any of these ids
     * makes findRequiredView throw, so every row layout must contain all thirteen views.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The description string appears only in error messages for a missing or mistyped view.
        view = finder.findRequiredView(source, R.id.one_checkbox, "field 'oneCheckbox'");
        target.oneCheckbox = finder.castView(view, R.id.one_checkbox, "field 'oneCheckbox'");
        view = finder.findRequiredView(source, R.id.one_image, "field 'oneImage'");
        target.oneImage = finder.castView(view, R.id.one_image, "field 'oneImage'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.progress = finder.castView(view, R.id.progress, "field 'progress'");
        view = finder.findRequiredView(source, R.id.numberLabel, "field 'numberLabel'");
        target.numberLabel = finder.castView(view, R.id.numberLabel, "field 'numberLabel'");
        // numberPicker is cast to the project's NumberPicker widget, so the layout must use that
        // class at this id.
        view = finder.findRequiredView(source, R.id.numberPicker, "field 'numberPicker'");
        target.numberPicker = finder.castView(view, R.id.numberPicker, "field 'numberPicker'");
        view = finder.findRequiredView(source, R.id.regularBuyLabel, "field 'regularBuyLabel'");
        target.regularBuyLabel = finder.castView(view, R.id.regularBuyLabel, "field 'regularBuyLabel'");
        view = finder.findRequiredView(source, R.id.regularBuyInput, "field 'regularBuyInput'");
        target.regularBuyInput = finder.castView(view, R.id.regularBuyInput, "field 'regularBuyInput'");
        view = finder.findRequiredView(source, R.id.hint, "field 'hint'");
        target.hint = finder.castView(view, R.id.hint, "field 'hint'");
        view = finder.findRequiredView(source, R.id.goods_free_label, "field 'goodsFreeLabel'");
        target.goodsFreeLabel = finder.castView(view, R.id.goods_free_label, "field 'goodsFreeLabel'");
        view = finder.findRequiredView(source, R.id.good_ten_label, "field 'goodTenLabel'");
        target.goodTenLabel = finder.castView(view, R.id.good_ten_label, "field 'goodTenLabel'");
        // Views such as this one are bound even though getView never touches them. Binding still
        // requires them to exist in the layout.
        view = finder.findRequiredView(source, R.id.limit_duobao_id, "field 'limitDuobaoId'");
        target.limitDuobaoId = finder.castView(view, R.id.limit_duobao_id, "field 'limitDuobaoId'");
        view = finder.findRequiredView(source, R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
        target.customTopLeftIcon = finder.castView(view, R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
    }

    /**
     * Resets all thirteen fields to null.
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
