/*
 * Glide target that puts the loaded avatar drawable directly into ivAvatar. The GlideAnimation
 * argument is ignored, so no transition is played.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class UserinfoAvatarTarget extends SimpleTarget<GlideDrawable> {
    final UserinfoActivity activity;

    UserinfoAvatarTarget(UserinfoActivity activity) {
        // SimpleTarget's no-argument constructor asks Glide for the image at its original size.
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable drawable,
            GlideAnimation<? super GlideDrawable> animation) {
        activity.ivAvatar.setImageDrawable(drawable);
    }
}
