/*
 * Reports the outcome of a share with a toast. A successful share also calls userPoints(3, uid) to
 * ask for a points reward, and its reply goes to UserPointsShareRewardCallback.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.core.ApiHolder;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class UserPointsShareListener implements UMShareListener {

    final UserPointsActivity activity;

    UserPointsShareListener(UserPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        activity.showToast("分享成功");
        // The reward callback receives this listener rather than the activity and reaches the
        // activity through its activity field.
        ApiHolder.getService().userPoints(3, activity.userInfo.getUid(),
                new UserPointsShareRewardCallback(this));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        activity.showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        activity.showToast("分享取消");
    }
}
