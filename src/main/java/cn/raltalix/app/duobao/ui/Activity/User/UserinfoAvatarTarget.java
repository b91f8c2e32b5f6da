package cn.raltalix.app.duobao.ui.Activity.User;

class UserinfoAvatarTarget extends com.bumptech.glide.g.b.j<com.bumptech.glide.load.resource.b.b_2> {
    final UserinfoActivity activity;

    UserinfoAvatarTarget(UserinfoActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Sets the loaded drawable straight onto the avatar view; the second parameter is not used.
     */
    @Override
    public void a(com.bumptech.glide.load.resource.b.b_2 drawable,
            com.bumptech.glide.g.a.c_2<? super com.bumptech.glide.load.resource.b.b_2> animation) {
        activity.ivAvatar.setImageDrawable(drawable);
    }
}
