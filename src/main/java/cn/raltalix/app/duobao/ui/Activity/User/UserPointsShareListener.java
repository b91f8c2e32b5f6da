package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.core.ApiHolder;

import com.umeng.socialize.UMShareListener;

class UserPointsShareListener implements UMShareListener {

    final UserPointsActivity activity;

    UserPointsShareListener(UserPointsActivity activity) {
        this.activity = activity;
    }

    /**
     * A successful share shows a toast, then requests the points reward for this user. Error and
     * cancel only show a toast.
     */
    @Override
    public void onResult(com.umeng.socialize.b.c_2 platform) {
        activity.showToast("分享成功");
        ApiHolder.getService().userPoints(3, activity.userInfo.getUid(),
                new UserPointsShareRewardCallback(this));
    }

    @Override
    public void onError(com.umeng.socialize.b.c_2 platform, Throwable throwable) {
        activity.showToast("分享失败");
    }

    @Override
    public void onCancel(com.umeng.socialize.b.c_2 platform) {
        activity.showToast("分享取消");
    }
}
