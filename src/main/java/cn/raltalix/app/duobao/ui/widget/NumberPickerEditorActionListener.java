/*
 * On the keyboard's done key, hides the soft keyboard and takes focus off the count field.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * On the keyboard's done action, hides the keyboard and leaves the count field.
 */
class NumberPickerEditorActionListener implements TextView.OnEditorActionListener {

    final NumberPicker picker;

    NumberPickerEditorActionListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            picker.hideSoftInput();
            v.clearFocus();
            // Returning true consumes the done action; other actions return false, so the editor's
            // default handling still runs.
            return true;
        }
        return false;
    }
}
