/*
 * Receives the third-party profile fetched after authorization, hides the loading view and passes
 * the name, avatar url and openid to thirdPartyRegister. WEIXIN and QQ read different map keys and
 * pass login type codes 3 and 2. Other platforms, errors and cancellation do nothing.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import com.logging.util.LogPrinter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class UserInfoAuthListener implements UMAuthListener{

    final UserFragment userFragment;

     UserInfoAuthListener(UserFragment userFragment) {
        this.userFragment = userFragment;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
        LogPrinter.print(map.toString());
        userFragment.hideLoading();
        if (platform == SHARE_MEDIA.WEIXIN) {
            // map.get yields null for an absent key, and that null is passed on to
            // thirdPartyRegister as is.
            String uid = map.get("openid");
            String avatarUrl = map.get("headimgurl");
            String userName = map.get("nickname");
            userFragment.thirdPartyRegister(3, userName, avatarUrl, uid);
        } else if (platform == SHARE_MEDIA.QQ) {
            String uid = map.get("openid");
            String avatarUrl = map.get("profile_image_url");
            String userName = map.get("screen_name");
            userFragment.thirdPartyRegister(2, userName, avatarUrl, uid);
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {

    }
}
