package cn.raltalix.app.duobao.ui.widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a SliderBanner: one image per URL, loaded with Glide. It attaches itself to the banner.
 */
public class SliderBannerAdapter extends PagerAdapter {

    private final SliderBanner banner;
    private final Context context;
    private final ArrayList<String> picUrls = new ArrayList<>();
    /** Told the page index of a tapped image; set by BannerHelper. */
    BannerHelper.BannerItemClickListener clickListener;

    public SliderBannerAdapter(SliderBanner banner, Context context) {
        this.banner = banner;
        this.context = context;
        banner.setAdapter(this);
    }

    /** Replaces the pages with a copy of the list, updates the dots and (re)starts play. */
    public void setPicUrls(List<String> urls) {
        picUrls.clear();
        if (urls != null) {
            picUrls.addAll(urls);
        }
        notifyDataSetChanged();
        banner.setDotNum(picUrls.size());
        banner.beginPlay();
    }

    @Override
    public int getCount() {
        return picUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Rebuilds every page on notifyDataSetChanged, since the URLs may have changed. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(picUrls.get(position)).centerCrop().into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
