/*
 * Makes a view click call its activity's onBackPressed, as the system back key would.
 */
package cn.raltalix.app.duobao.base;

import android.view.View;

class NavBackClickListener implements View.OnClickListener {
    final BaseNavActivity activity;

    NavBackClickListener(BaseNavActivity navActivity) {
        activity = navActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
