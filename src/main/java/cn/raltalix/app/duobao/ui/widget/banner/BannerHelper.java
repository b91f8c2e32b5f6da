package cn.raltalix.app.duobao.ui.widget.banner;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import cn.raltalix.app.duobao.data.Bean.Index.BannerItem;

/**
 * Shows banner items in a SliderBanner. The position given to the click listener is the index
 * into the list last passed to setItems.
 */
public class BannerHelper {

    public interface BannerItemClickListener {
        void onItemClick(View view, int position);
    }

    private final SliderBannerAdapter adapter;

    public BannerHelper(SliderBanner banner, Context context) {
        // The application context keeps late banner responses from loading into a dead activity.
        adapter = new SliderBannerAdapter(banner, context.getApplicationContext());
    }

    public void setItems(ArrayList<BannerItem> items) {
        ArrayList<String> urls = new ArrayList<>();
        if (items != null) {
            for (BannerItem item : items) {
                urls.add(item.img);
            }
        }
        adapter.setPicUrls(urls);
    }

    public void setOnItemClickListener(BannerItemClickListener listener) {
        adapter.clickListener = listener;
    }
}
