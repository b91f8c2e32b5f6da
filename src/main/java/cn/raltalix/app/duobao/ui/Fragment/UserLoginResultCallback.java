/*
 * Retrofit login callback in which status 0 counts as success. On success the user is stored, set
 * as the JPush alias, flagged in isLogin and reported to analytics; the UI then switches to logged
 * in and the email and password fields are cleared. Every response shows the server's message as a
 * toast, and a failed request shows the network error text.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.jpush.android.api.JPushInterface;
import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.User.LoginResponse;
import cn.raltalix.app.duobao.util.Preferences;

import com.umeng.analytics.MobclickAgent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

 class UserLoginResultCallback implements Callback<LoginResponse> {
     final UserFragment userFragment;

    UserLoginResultCallback(UserFragment fragment) {
        this.userFragment = fragment;
    }

    @Override
    public void success(LoginResponse loginResponse, Response response) {
        if (loginResponse.getStatus() == 0) {
            userFragment.hideLoading();
            userFragment.userInfo = loginResponse.getData();
            // The user id becomes the push alias; the null callback means the alias result is not
            // observed.
            JPushInterface.setAlias(userFragment.activity,
                    userFragment.userInfo.getUid(), null);
            Preferences.setBoolean(userFragment.activity, "isLogin", true);
            Preferences.saveUserInfo(userFragment.activity, userFragment.userInfo);
            MobclickAgent.onProfileSignIn(userFragment.userInfo.getUid());
            userFragment.updateLoginState(true);
            userFragment.email.setText("");
            userFragment.password.setText("");
        }
        userFragment.hideLoading();
        userFragment.showToast(loginResponse.getMsg());
    }

    @Override
    public void failure(RetrofitError error) {
        userFragment.hideLoading();
        userFragment.showToast(userFragment.getString(R.string.network_error));
    }
}
