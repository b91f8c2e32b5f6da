package cn.raltalix.app.duobao.ui.widget;

import android.view.View;

/**
 * Hides the keyboard when the count field loses focus.
 */
class NumberPickerFocusListener implements View.OnFocusChangeListener {

    final NumberPicker picker;

    NumberPickerFocusListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            picker.hideSoftInput();
        }
    }
}
