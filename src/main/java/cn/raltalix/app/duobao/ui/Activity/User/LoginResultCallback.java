/*
 * Handles a login reply, tagged with the int type code this callback was built with. A non-null
 * data object counts as success whatever the status. In that case the user is saved and the
 * isLogin flag set, the analytics sign-in is recorded with the type as provider, a
 * LoginChangeEvent is posted, and BindActivity opens before this screen finishes. Null data shows
 * a failure toast, and a network failure only hides loading.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.data.Bean.User.LoginResponse;
import cn.raltalix.app.duobao.data.bus.LoginChangeEvent;
import cn.raltalix.app.duobao.util.Preferences;
import de.greenrobot.event.EventBus;
import com.umeng.analytics.MobclickAgent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LoginResultCallback implements Callback<LoginResponse> {
    final LoginActivity activity;
    final int type;

    LoginResultCallback(LoginActivity activity, int type) {
        super();
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void success(LoginResponse response, Response rawResponse) {
        handleLoginResponse(response, rawResponse);
    }

    public void handleLoginResponse(LoginResponse response, Response rawResponse) {
        activity.hideLoading();
        if (response.getData() != null) {
            activity.showToast("登录成功");
            activity.userInfo = response.getData();
            Preferences.saveUserInfo(activity, activity.userInfo);
            Preferences.setBoolean(activity, "isLogin", true);
            // "" + type turns the int code into the string form that onProfileSignIn takes as its
            // provider, for example 3 becomes "3".
            MobclickAgent.onProfileSignIn("" + type, activity.userInfo.getUid());
            LoginChangeEvent event = new LoginChangeEvent();
            event.islogin = true;
            EventBus.getDefault().post(event);
            activity.startPage(BindActivity.class);

            activity.finish();
        } else {
            activity.showToast("登录失败");
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.hideLoading();
    }
}
