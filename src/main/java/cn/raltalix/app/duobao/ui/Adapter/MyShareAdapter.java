/*
 * Lists NotShareGood entries followed by ShareListItem entries in one RecyclerView, with two row
 * layouts. Positions below notShareGoods.size() are goods and the rest are share items.
 * getItemViewType, onBindViewHolder and getDataPosition all split on that same boundary, so the
 * casts in onBindViewHolder match the holder onCreateViewHolder made. Both lists are kept by
 * reference, and clicks go to MyShareGoodShareListener or MyShareDetailListener objects that carry
 * the adapter position.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.util.CollectionUtils;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.util.StringUtils;
import cn.raltalix.app.duobao.data.Bean.share.NotShareGood;
import cn.raltalix.app.duobao.data.Bean.share.ShareListItem;

import java.util.ArrayList;

public class MyShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setOnShareActionListener is called; the click listener objects built in
     * onBindViewHolder receive this adapter together with the position.
     */
    OnShareActionListener listener;

    public void setOnShareActionListener(OnShareActionListener listener) {
        this.listener = listener;
    }

    public MyShareAdapter(Context context, ArrayList<ShareListItem> shareItems, ArrayList<NotShareGood> notShareGoods) {
        this.context = context;
        this.shareItems = shareItems;
        this.notShareGoods = notShareGoods;
    }

    private Context context;
    private ArrayList<NotShareGood> notShareGoods;
    private ArrayList<ShareListItem> shareItems;
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; for any
     * other viewType, onCreateViewHolder returns null.
     */
    public static final int GOOD_VIEW_TYPE = 4;
    public static final int SHARE_VIEW_TYPE = 5;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == GOOD_VIEW_TYPE) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_myshare, parent, false);
            viewHolder = new GoodViewHolder(view);
        } else if (viewType == SHARE_VIEW_TYPE) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_share_item, parent, false);
            viewHolder = new ShareViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Uses the same boundary as getItemViewType, so a position here always has a
        // GoodViewHolder; on this side getDataPosition returns the position unchanged.
        if (position < notShareGoods.size()) {
            final GoodViewHolder holder = (GoodViewHolder) viewHolder;
            NotShareGood good = notShareGoods.get(getDataPosition(position));
            // dontAnimate turns off Glide's crossfade, so a reused row swaps images directly.
            Glide.with(context).load(good.thumb).dontAnimate().into(holder.goodImage);
            holder.goodName.setText(good.title);
            // A new listener object on each bind carries this row's current adapter position,
            // which here equals the goods index.
            holder.share.setOnClickListener(new MyShareGoodShareListener(this, position));
        } else {
            ShareViewHolder holder = (ShareViewHolder) viewHolder;
            ShareListItem item = shareItems.get(getDataPosition(position));

            holder.shareListTitle.setText(item.title);
            holder.shareListGoodName.setText(item.shopname1);
            holder.shareListContent.setText(item.content);
            // Only 0 and 1 are told apart; any other parsed value falls to the last branch and
            // shows 审核未通过 on gray.
            int status = StringUtils.parseIntOrZero(item.status);
            if (status == 1) {
                holder.shareListStatus.setText("已审核");
                holder.shareListStatus.setBackgroundResource(R.color.green);
            } else if (status == 0) {
                holder.shareListStatus.setText("未审核");
                holder.shareListStatus.setBackgroundResource(R.color.wait);
            } else {
                holder.shareListStatus.setText("审核未通过");
                holder.shareListStatus.setBackgroundResource(R.color.gray);
            }
            holder.shareListTime.setText(DateUtils.formatShortDateTimeFromSeconds(item.time));
            // Only the first photo is loaded, centre-cropped, and only when photolist has entries;
            // otherwise the preview keeps whatever the reused row last showed.
            if (!CollectionUtils.isEmpty(item.photolist)) {
                Glide.with(context).load(item.photolist.get(0)).centerCrop().into(holder.shareListPreview);
            }
            // The adapter position is passed here, not the shareItems index; on share rows the two
            // differ by notShareGoods.size().
            holder.shareListWrapper.setOnClickListener(new MyShareDetailListener(this, position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < notShareGoods.size()) {
            return GOOD_VIEW_TYPE;
        } else if (position < notShareGoods.size() + shareItems.size()) {
            return SHARE_VIEW_TYPE;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // Goods come first, then share items; with 2 goods and 3 shared items the list has 5 rows.
        return notShareGoods.size() + shareItems.size();
    }

    // Maps an adapter position to the index within the list it belongs to.
    public int getDataPosition(int index) {
        if (index < notShareGoods.size()) {
            return index;
        } else {
            // For example, with 2 goods, index 4 gives 2, the third share item.
            return index - notShareGoods.size();
        }
    }

    /**
     * ButterKnife fills these fields from a layout_myshare row when the holder is constructed.
     */
    class GoodViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.good_image)
        ImageView goodImage;
        @Bind(R.id.good_name)
        TextView goodName;
        @Bind(R.id.share)
        Button share;

        public GoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * ButterKnife fills these fields from a layout_share_item row when the holder is constructed.
     */
    class ShareViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.share_list_time)
        TextView shareListTime;
        @Bind(R.id.share_list_title)
        TextView shareListTitle;
        @Bind(R.id.share_list_status)
        TextView shareListStatus;
        @Bind(R.id.share_list_preview)
        ImageView shareListPreview;
        @Bind(R.id.share_list_goodName)
        TextView shareListGoodName;
        @Bind(R.id.share_list_content)
        TextView shareListContent;
        @Bind(R.id.share_list_wrapper)
        LinearLayout shareListWrapper;

        public ShareViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Action 4 (GOOD_VIEW_TYPE) means the share button on a good and 5 (SHARE_VIEW_TYPE) a tap on
     * a shared item. The position is the index within that item's list (getDataPosition).
     */
    public interface OnShareActionListener {
        void onShareAction(int position, int action);
    }
}
