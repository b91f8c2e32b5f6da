/*
 * Retrofit callback for a third-party login. It hides the loading view first. When the response
 * carries user data, it stores the user, sets isLogin, reports the sign-in, posts UserRefrshEvent
 * and opens BindActivity. A response without data or a failed request only shows a toast.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.User.LoginResponse;
import cn.raltalix.app.duobao.data.bus.UserRefrshEvent;
import cn.raltalix.app.duobao.ui.Activity.User.BindActivity;
import cn.raltalix.app.duobao.util.Preferences;

import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserBindCallback implements Callback<LoginResponse>
{
    final int loginType;
    final UserFragment userFragment;

    UserBindCallback(UserFragment userFragment, int loginType)
    {
        this.userFragment = userFragment;
        this.loginType = loginType;
    }

    @Override
    public void success(LoginResponse loginResponse, Response response)
    {
        userFragment.hideLoading();
        if (loginResponse.getData() != null)
        {
            userFragment.showToast("登录成功");
            // The fragment's userInfo is set before saving, so the fragment and Preferences hold
            // the same object.
            userFragment.userInfo = loginResponse.getData();
            Preferences.saveUserInfo(userFragment.activity, userFragment.userInfo);
            Preferences.setBoolean(userFragment.activity, "isLogin", true);
            // loginType is concatenated into a string, so 2 becomes "2", and is passed as the
            // provider argument of the Umeng sign-in report.
            MobclickAgent.onProfileSignIn("" + loginType, userFragment.userInfo.getUid());
            EventBus.getDefault().post(new UserRefrshEvent());
            userFragment.startPage(BindActivity.class);
            // Returning here skips the failure toast below.
            return;
        }
        userFragment.showToast("登录失败");
    }

    @Override
    public void failure(RetrofitError error)
    {
        userFragment.hideLoading();
        userFragment.showToast(userFragment.getString(R.string.network_error));
    }
}
