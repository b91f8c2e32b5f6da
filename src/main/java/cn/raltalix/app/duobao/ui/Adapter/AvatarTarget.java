/*
 * Receives a Glide image load as a SimpleTarget. Once the GlideDrawable is ready, it puts it
 * straight into the avatar ImageView of the DetaillistAdpater row holder it was built with,
 * ignoring the supplied animation.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class AvatarTarget extends SimpleTarget<GlideDrawable> {
    final DetaillistAdpater adapter;
    final DetaillistAdpater.ViewHolder holder;

    AvatarTarget(DetaillistAdpater adapter, DetaillistAdpater.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource,
            GlideAnimation<? super GlideDrawable> animation) {
        holder.ivAvatar.setImageDrawable(resource);
    }
}
