/*
 * Retrofit callback that refreshes the stored user profile. With data it saves the user, rereads
 * isLogin into loggedIn and updates the login UI; otherwise it shows a retry toast.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.data.Bean.User.LoginResponse;
import cn.raltalix.app.duobao.util.Preferences;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

 class UserInfoCallback implements Callback<LoginResponse> {
     final UserFragment userFragment;

    UserInfoCallback(UserFragment fragment) {
        this.userFragment = fragment;
    }

    @Override
    public void success(LoginResponse loginResponse, Response response) {
        if (loginResponse.getData() != null) {
            Preferences.saveUserInfo(userFragment.activity, loginResponse.getData());
            // loggedIn comes from the stored flag and not from the response, so saving a profile
            // does not by itself mark the user logged in.
            userFragment.loggedIn = Preferences.getBoolean(userFragment.activity, "isLogin");
            userFragment.updateLoginState(userFragment.loggedIn);
            return;
        }

        userFragment.showToast("获取用户数据失败,请重试或重新登录");
    }

    @Override
    public void failure(RetrofitError error) {
        userFragment.showToast("获取用户数据失败,请重试或重新登录");
    }
}
