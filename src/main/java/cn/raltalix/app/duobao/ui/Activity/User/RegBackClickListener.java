/*
 * Closes RegActivity on click, and hides the soft keyboard first so that it does not stay open
 * after the screen is gone.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

class RegBackClickListener implements View.OnClickListener {
    final RegActivity activity;

    RegBackClickListener(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideSoftInput();
        activity.finish();
    }
}
