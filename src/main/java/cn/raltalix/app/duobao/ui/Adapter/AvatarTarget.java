package cn.raltalix.app.duobao.ui.Adapter;

/**
 * Writes the delivered resource into the avatar view of the holder captured at construction.
 */
class AvatarTarget extends com.bumptech.glide.g.b.j<com.bumptech.glide.load.resource.b.b_2> {
    final DetaillistAdpater adapter;
    final DetaillistAdpater.ViewHolder holder;

    AvatarTarget(DetaillistAdpater adapter, DetaillistAdpater.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(com.bumptech.glide.load.resource.b.b_2 resource,
            com.bumptech.glide.g.a.c_2<? super com.bumptech.glide.load.resource.b.b_2> animation) {
        holder.ivAvatar.setImageDrawable(resource);
    }
}
