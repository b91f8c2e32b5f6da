/*
 * Turns a tap in the share dialog into a share action. The item position picks the target
 * platform, and the title comes from share_title formatted with app_name. The launcher image,
 * fixed text and link are sent with the activity's shareListener as callback, and then the dialog
 * closes.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

class UserPointsShareItemClickListener implements AdapterView.OnItemClickListener {
    final UserPointsActivity activity;

    UserPointsShareItemClickListener(UserPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // WEIXIN is the default, so any position outside 0 to 4 shares to the same platform as
        // position 0.
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        switch (position) {
            case 0:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case 1:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 2:
                platform = SHARE_MEDIA.SINA;
                break;
            case 3:
                platform = SHARE_MEDIA.QQ;
                break;
            case 4:
                platform = SHARE_MEDIA.QZONE;
                break;
        }

        // share_title is formatted with app_name as its argument; String.format ignores the extra
        // argument if the string has no slot for it.
        String title = String.format(activity.getResources().getString(R.string.share_title),
                activity.getResources().getString(R.string.app_name));

        UMImage image = new UMImage(activity, R.drawable.ic_launcher_one);
        new ShareAction(activity)
                .setPlatform(platform).setCallback(activity.shareListener)
                .withTitle(title)
                .withMedia(image)
                .withText("别人都在这里用抢宝，快点来一元拿iphone6s吧")
                .withTargetUrl("http://m.app.example/mobile/shaidan/detail/").share();
        // The dialog is dismissed right after share() is called, and the share outcome is reported
        // through shareListener.
        activity.shareDialog.dismiss();
    }
}
