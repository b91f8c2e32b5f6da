/*
 * Turns a tap in the share dialog of ShareDetailActivity into a share of activity.shareItem
 * through ShareAction, then dismisses the dialog. The outcome of the share is reported to
 * activity.shareListener.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

class ShareDialogItemClickListener implements AdapterView.OnItemClickListener{

    final ShareDetailActivity activity;

    ShareDialogItemClickListener(ShareDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 4 map to five platforms in dialog order; a position outside that range
        // keeps this first platform as the default.
        SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
        switch (position){
            case 0:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case 1:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 2:
                shareMedia = SHARE_MEDIA.SINA;
                break;
            case 3:
                shareMedia = SHARE_MEDIA.QQ;
                break;
            case 4:
                shareMedia = SHARE_MEDIA.QZONE;
                break;
        }

        // The share_title string is a format pattern, and app_name fills its placeholder.
        String shareTitle = String.format(activity.getResources().getString(R.string.share_title),activity.getResources().getString(R.string.app_name));

        // The first photo of the item becomes the share image, so photolist must hold at least one
        // entry.
        UMImage image = new UMImage(activity, activity.shareItem.photolist.get(0));


        StringBuilder shareBuilder = new StringBuilder();
        // The share text puts fixed wording around the item's gonumber and title and wraps its
        // content in double quotes.
        shareBuilder.append("别人只用").append(activity.shareItem.gonumber).append("元就获得了").append(activity.shareItem.title).append("\"").append(activity.shareItem.content).append("\"");

        // The target link is built by appending shareItem.id to a fixed detail path.
        new ShareAction(activity).setPlatform(shareMedia)
                .setCallback(activity.shareListener)
                .withTitle(shareTitle)
                .withMedia(image)
                .withText(shareBuilder.toString())
                .withTargetUrl("http://m.share-site.example/mobile/shaidan/detail/"+activity.shareItem.id)
                .share();
        activity.shareDialog.dismiss();
    }
}
