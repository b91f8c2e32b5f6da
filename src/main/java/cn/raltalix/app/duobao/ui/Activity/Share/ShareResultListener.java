/*
 * Receives the outcome of a share started from ShareDetailActivity and shows one fixed toast on
 * that activity for each outcome: success, error or cancel. The platform and the error are not
 * shown to the user.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {

    final ShareDetailActivity activity;

    ShareResultListener(ShareDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        activity.showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        activity.showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        activity.showToast("分享取消");
    }
}
