/*
 * Handles the login request made from RegActivity: on success it stores the login state and user
 * profile, announces the change, and closes the screen.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.jpush.android.api.JPushInterface;
import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.User.LoginResponse;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.bus.LoginChangeEvent;
import cn.raltalix.app.duobao.util.Preferences;

import de.greenrobot.event.EventBus;
import com.umeng.analytics.MobclickAgent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LoginResponseCallback implements Callback<LoginResponse> {
       final RegActivity activity;

       LoginResponseCallback(RegActivity regActivity) {
          activity = regActivity;
       }

       @Override public void success(LoginResponse loginResponse, Response response) {
          handleLogin(loginResponse, response);
       }

       public void handleLogin(LoginResponse response, Response rawResponse) {
          // The server message is shown whatever the status, so failed logins also get their
          // reason.
          activity.showToast(response.getMsg());
          // Status 0 with a non-null data block is the only case treated as a logged-in user.
          if (response.getStatus() == 0 && response.getData() != null) {
             Preferences.setBoolean(activity, "isLogin", true);
             UserInfo userInfo = response.getData();
             Preferences.saveUserInfo(activity, userInfo);
             LoginChangeEvent event = new LoginChangeEvent();
             event.islogin = true;
            // Analytics sign-in and the push alias both use the uid.
            MobclickAgent.onProfileSignIn(userInfo.getUid());
            JPushInterface.setAlias(activity.getApplication(), userInfo.getUid(), null);
             EventBus.getDefault().post(event);
             activity.finish();
          }
          // Loading is hidden on both paths.
          activity.hideLoading();
       }

       @Override public void failure(RetrofitError error) {
          activity.showToast(activity.getString(R.string.network_error));
          activity.hideLoading();
       }
    }
