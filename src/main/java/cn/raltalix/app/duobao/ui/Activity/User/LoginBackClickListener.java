/*
 * When the attached view is clicked, LoginActivity is finished and closes, with no change to the
 * login state.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

class LoginBackClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginBackClickListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
