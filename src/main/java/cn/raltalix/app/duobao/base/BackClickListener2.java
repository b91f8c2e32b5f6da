package cn.raltalix.app.duobao.base;

import android.view.View;

/**
 * Routes the toolbar back button to the activity's onBackPressed, the same path as the system back
 * key.
 */
class BackClickListener2 implements View.OnClickListener {
    final BaseNavActivity activity;

    BackClickListener2(BaseNavActivity navActivity) {
        activity = navActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
