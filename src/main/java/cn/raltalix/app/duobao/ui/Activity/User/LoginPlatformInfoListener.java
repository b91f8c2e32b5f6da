/*
 * Receives the social-platform profile and turns it into a thirdPartyRegister call on
 * LoginActivity. Each platform names its fields differently. openid is the uid in both cases,
 * headimgurl and nickname are used for WEIXIN, and profile_image_url and screen_name for QQ or
 * QZONE. Errors and cancels only hide loading.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import com.logging.util.LogPrinter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class LoginPlatformInfoListener implements UMAuthListener {
    final LoginActivity activity;

    LoginPlatformInfoListener(LoginActivity loginActivity) {
        super();
        this.activity = loginActivity;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        LogPrinter.print(data.toString());
        activity.hideLoading();
        if (platform == SHARE_MEDIA.WEIXIN) {
            String uid = data.get("openid");
            String avatar = data.get("headimgurl");
            String username = data.get("nickname");
            // The type code is 3 for WEIXIN and 2 for QQ and QZONE; any other platform leads to no
            // call at all.
            activity.thirdPartyRegister(3, username, avatar, uid);
        } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
            String uid = data.get("openid");
            String avatar = data.get("profile_image_url");
            String username = data.get("screen_name");
            activity.thirdPartyRegister(2, username, avatar, uid);
        }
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
