package cn.raltalix.app.duobao.ui.Activity.User;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * First stage of third-party login. Once authorization completes, it requests the platform
 * profile.
 */
class LoginUserInfoAuthListener implements UMAuthListener {
    final LoginActivity activity;

    LoginUserInfoAuthListener(LoginActivity loginActivity) {
        super();
        this.activity = loginActivity;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        activity.hideLoading();
        activity.showLoading("正在获取用户信息");
        // The auth data map is not used here. The profile comes from this second request and goes
        // to platformInfoListener.
        activity.shareApi.getPlatformInfo(activity, platform, activity.platformInfoListener);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        activity.hideLoading();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        activity.hideLoading();
    }
}
