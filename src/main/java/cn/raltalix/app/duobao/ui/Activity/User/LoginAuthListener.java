package cn.raltalix.app.duobao.ui.Activity.User;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.b.c_2;

import java.util.Map;

/**
 * Receives third-party profile data and registers the user with it.
 */
class LoginAuthListener implements UMAuthListener {
    final LoginActivity activity;

    LoginAuthListener(LoginActivity loginActivity) {
        super();
        this.activity = loginActivity;
    }

    @Override
    public void onComplete(c_2 platform, int action, Map<String, String> data) {
        com.a.b.a_2.c(data.toString());
        activity.hideLoading();
        // The map keys differ for each platform. Any platform other than these only hides the
        // loading indicator. A missing key gives a null value.
        if (platform == c_2.WEIXIN) {
            String uid = data.get("openid");
            String avatar = data.get("headimgurl");
            String username = data.get("nickname");
            // WeChat registers with type 3, and QQ and Qzone register with 2.
            activity.thirdPartyRegister(3, username, avatar, uid);
        } else if (platform == c_2.QQ || platform == c_2.QZONE) {
            String uid = data.get("openid");
            String avatar = data.get("profile_image_url");
            String username = data.get("screen_name");
            activity.thirdPartyRegister(2, username, avatar, uid);
        }
    }

    @Override
    public void onError(c_2 platform, int action, Throwable t) {
        activity.hideLoading();
    }

    @Override
    public void onCancel(c_2 platform, int action) {
        activity.hideLoading();
    }
}
