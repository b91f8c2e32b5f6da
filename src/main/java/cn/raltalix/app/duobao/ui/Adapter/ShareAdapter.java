/*
 * Adapts ShareListItem posts to rows showing the poster's name, title, period number, goods name,
 * text, a formatted time and a strip of photos. Each new row gets three 70dp square ImageViews
 * appended to its image strip once, when it is inflated. On every bind, getView loads photolist
 * entries into the leading slots with Glide and hides the rest with INVISIBLE. Recycled rows
 * therefore keep the same children and only their contents change. A post with more photos than
 * there are slots shows only as many photos as there are slots.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.share.ShareListItem;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.util.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ShareAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ShareListItem> items;

    public ShareAdapter(Context context, ArrayList<ShareListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ShareListItem item = items.get(i);
        final ViewHolder viewHolder ;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_share_item_new, viewGroup, false);
            viewHolder = new ViewHolder(view);
             // This runs only for a freshly inflated row, so each row view receives its three
             // image slots exactly once; adding them on the recycled path would keep growing the
             // strip.
             for (int j = 0; j < 3; j++) {

                 ImageView iv = new ImageView(context);
                 // dpToPx converts the 70dp size and the 16dp right margin to pixels for the
                 // current screen density.
                 LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(DensityUtil.dpToPx(context, 70.0F), DensityUtil.dpToPx(context, 70.0F));
                 layout.rightMargin = DensityUtil.dpToPx(context, 16.0F);
                 iv.setLayoutParams(layout);
                 // INVISIBLE, unlike GONE, keeps each slot's space reserved, so the strip keeps
                 // the same width whatever the photo count.
                 iv.setVisibility(View.INVISIBLE);
                 viewHolder.shareListImages.addView(iv);

            }

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.shareListName.setText(item.username);
        viewHolder.shareListTitle.setText(item.title);
        viewHolder.goodsPeriod.setText("期号:" +item.qishu);
        viewHolder.shareListGoodName.setText(item.shopname1);
        viewHolder.shareListText.setText(item.content);
        // item.time is passed to DateUtils as seconds to get a short date-time string.
        viewHolder.shareListTime.setText(DateUtils.formatShortDateTimeFromSeconds(item.time));
        // Walks the actual child slots rather than the photo list; with two photos, slots 0 and 1
        // are loaded and shown while slot 2 is hidden.
        for (int x = 0; x <viewHolder.shareListImages.getChildCount(); x++){
            ImageView iv = (ImageView) viewHolder.shareListImages.getChildAt(x);
                // A null photolist throws NullPointerException here.
                if (x<item.photolist.size()){
                    // centerCrop fills the square slot. The placeholder shows until the load
                    // finishes, covering any image left over from a recycled row.
                    Glide.with(context).load(item.photolist.get(x)).centerCrop().placeholder(R.drawable.img_blank).into(iv);
                    iv.setVisibility(View.VISIBLE);
                }else{
                    iv.setVisibility(View.INVISIBLE);
                }

        }
        return view;
    }

    /**
     * The fields are filled by ShareAdapter$ViewHolder$$ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @Bind(R.id.share_list_time)
        TextView shareListTime;
        @Bind(R.id.share_list_name)
        TextView shareListName;
        @Bind(R.id.share_list_status)
        TextView shareListStatus;
        @Bind(R.id.share_list_title)
        TextView shareListTitle;
        @Bind(R.id.share_list_goodName)
        TextView shareListGoodName;
        @Bind(R.id.goods_period)
        TextView goodsPeriod;
        @Bind(R.id.share_list_text)
        TextView shareListText;
        @Bind(R.id.share_list_images)
        LinearLayout shareListImages;
        @Bind(R.id.share_list_content)
        LinearLayout shareListContent;
        @Bind(R.id.share_list_wrapper)
        RelativeLayout shareListWrapper;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
