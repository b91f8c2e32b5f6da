/*
 * Umeng authorization listener for third-party login. On success it shows a loading message and
 * asks the fragment's shareApi for the platform's profile, which is delivered to infoAuthListener.
 * Errors and cancellation only show a toast.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class  UserAuthListener implements UMAuthListener{

     final UserFragment userFragment;

         UserAuthListener(UserFragment userFragment) {
        this.userFragment = userFragment;
    }

    @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
            userFragment.showLoading("正在获取用户信息");
            // The authorization map goes unread; profile fields come from this separate request.
            userFragment.shareApi.getPlatformInfo(userFragment.activity, platform, userFragment.infoAuthListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            userFragment.showToast("发生错误");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            userFragment.showToast("取消授权");
        }
    }
