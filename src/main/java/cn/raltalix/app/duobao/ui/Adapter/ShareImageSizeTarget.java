/*
 * Glide target that, once a bitmap loads, resizes a ListImageAdapter row's share image view and
 * then shows the bitmap.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import cn.raltalix.app.duobao.util.DensityUtil;

class ShareImageSizeTarget extends SimpleTarget<Bitmap> {

    ListImageAdapter adapter;
    ListImageAdapter.ViewHolder holder;

    ShareImageSizeTarget(ListImageAdapter adapter, ListImageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        // The 1.0f forces float division; integer 600/900 would be 0.
        float scale = originWidth * 1.0f / originHeight;
        //设置imageView的布局参数
        ViewGroup.LayoutParams layoutParams = holder.shareDetailImage.getLayoutParams();
        int screenWidth = DensityUtil.getScreenWidth(adapter.context)
                - DensityUtil.dip2px(adapter.context, 20.0f);
        //根据比例设置显示的大小
        if (originHeight > originWidth) {
            // A taller-than-wide bitmap keeps its aspect ratio at the available width: 600x900 at
            // 1020 px gives 1020 / 0.667 = 1530 px high.
            layoutParams.height = (int) (screenWidth / scale);
        } else {
            // Square and wider images get a fixed height of 200.
            layoutParams.height = 200;
        }
        holder.shareDetailImage.setLayoutParams(layoutParams);
        //设置显示的图片
        holder.shareDetailImage.setImageBitmap(bitmap);
    }
}
