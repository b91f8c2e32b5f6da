package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.R;

import com.umeng.socialize.ShareAction;

/**
 * Maps the tapped row of the share dialog to a share platform, starts the share, then closes the
 * dialog.
 */
class UserPointsShareItemClickListener implements AdapterView.OnItemClickListener {
    final UserPointsActivity activity;

    UserPointsShareItemClickListener(UserPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Rows 0 to 4 map in order. Any other position keeps the same value as row 0.
        com.umeng.socialize.b.c_2 platform = com.umeng.socialize.b.c_2.WEIXIN;
        switch (position) {
            case 0:
                platform = com.umeng.socialize.b.c_2.WEIXIN;
                break;
            case 1:
                platform = com.umeng.socialize.b.c_2.WEIXIN_CIRCLE;
                break;
            case 2:
                platform = com.umeng.socialize.b.c_2.SINA;
                break;
            case 3:
                platform = com.umeng.socialize.b.c_2.QQ;
                break;
            case 4:
                platform = com.umeng.socialize.b.c_2.QZONE;
                break;
        }

        // share_title is a format string filled with the app name.
        String title = String.format(activity.getResources().getString(R.string.share_title),
                activity.getResources().getString(R.string.app_name));

        com.umeng.socialize.media.h image = new com.umeng.socialize.media.h(activity, R.drawable.ic_launcher_one);
        // Share results arrive at the activity's shareListener. The dialog is dismissed as soon as
        // this call returns, without waiting for them.
        new ShareAction(activity)
                .setPlatform(platform).setCallback(activity.shareListener)
                .withTitle(title)
                .withMedia(image)
                .withText("别人都在这里用抢宝，快点来一元拿iphone6s吧")
                .withTargetUrl("http://m.app.example/mobile/shaidan/detail/").share();
        activity.shareDialog.dismiss();
    }
}
