/*
 * Handles the reply to an account login from LoginActivity, and shows the server's message as a
 * toast for any reply. Only status 0 stores the returned user as userInfo, sets the isLogin flag
 * and saves the user. It also registers the uid as the JPush alias and the analytics sign-in,
 * clears both input fields, posts a LoginChangeEvent with islogin true, and finishes the screen. A
 * network failure hides loading and shows the network error string.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.jpush.android.api.JPushInterface;
import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.User.LoginResponse;
import cn.raltalix.app.duobao.data.bus.LoginChangeEvent;
import cn.raltalix.app.duobao.util.Preferences;
import de.greenrobot.event.EventBus;
import com.umeng.analytics.MobclickAgent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LoginCallback implements Callback<LoginResponse> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void success(LoginResponse response, Response rawResponse) {
        handleLoginResponse(response, rawResponse);
    }

    public void handleLoginResponse(LoginResponse response, Response rawResponse) {
        activity.hideLoading();
        activity.showToast(response.getMsg());
        if (response.getStatus() == 0) {
            activity.hideLoading();
            activity.userInfo = response.getData();
            Preferences.setBoolean(activity, "isLogin", true);
            Preferences.saveUserInfo(activity, activity.userInfo);
            JPushInterface.setAlias(activity.getApplication(), activity.userInfo.getUid(), null);//登录成功后，更新极光推送的alias
            MobclickAgent.onProfileSignIn(activity.userInfo.getUid());
            // Both fields are emptied before finish, so the typed email and password do not stay
            // in the views.
            activity.email.setText("");
            activity.password.setText("");
            LoginChangeEvent event = new LoginChangeEvent();
            event.islogin = true;
            EventBus.getDefault().post(event);

            activity.finish();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.hideLoading();
        activity.showToast(activity.getString(R.string.network_error));
    }
}
