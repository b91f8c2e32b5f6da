package cn.raltalix.app.duobao.presenter;

import android.content.Intent;
import android.view.View;

import cn.raltalix.app.duobao.ui.Activity.User.LoginActivity;

/**
 * Opens the login screen from the "log in to see" line.
 */
class LoginClickListener implements View.OnClickListener {
    final HeaderController c;

    LoginClickListener(HeaderController controller) {
        c = controller;
    }

    @Override
    public void onClick(View v) {
        c.context.startActivity(new Intent(c.context, LoginActivity.class));
    }
}
