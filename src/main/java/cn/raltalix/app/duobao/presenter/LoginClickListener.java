package cn.raltalix.app.duobao.presenter;

import android.content.Intent;
import android.view.View;

import cn.raltalix.app.duobao.ui.Activity.User.LoginActivity;

/**
 * Opens the login screen from the "log in to see" line.
 */
class LoginClickListener implements View.OnClickListener {
    final HeaderController controller;

    LoginClickListener(HeaderController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.context.startActivity(new Intent(controller.context, LoginActivity.class));
    }
}
