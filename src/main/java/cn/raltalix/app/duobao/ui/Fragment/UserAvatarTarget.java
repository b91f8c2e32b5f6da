/*
 * Glide target that puts the loaded avatar bitmap directly on the user fragment's userAvatar image
 * view once Glide delivers it.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class UserAvatarTarget extends SimpleTarget<Bitmap> {
    final UserFragment userFragment;

     UserAvatarTarget(UserFragment userFragment) {
        this.userFragment = userFragment;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        userFragment.userAvatar.setImageBitmap(resource);
    }
}
