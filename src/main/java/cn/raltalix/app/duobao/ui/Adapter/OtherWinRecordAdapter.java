/*
 * Lists OtherItemRecord entries in a ListView, showing each in one of two forms chosen by its
 * parsed status. Status 2 shows the revealed layout and the user block with winner details, and
 * status 1 shows only the will-reveal layout. Rows reuse convertView through a ViewHolder kept in
 * the view's tag. Taps on parts of a row are passed, with the list position and an action code, to
 * an OnRecordActionListener that may be set at any time.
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
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.util.StringUtils;
import cn.raltalix.app.duobao.data.Bean.detail.OtherItemRecord;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class OtherWinRecordAdapter extends BaseAdapter {
    /**
     * Null until setOnRecordActionListener is called; each click handler reads it at tap time, so
     * a listener set after binding still receives taps.
     */
    OnRecordActionListener listener;

    public void setOnRecordActionListener(OnRecordActionListener listener) {
        this.listener = listener;
    }

    public OtherWinRecordAdapter(Context context, ArrayList<OtherItemRecord> records) {
        this.context = context;
        this.records = records;
    }

    private final Context context;
    /**
     * Kept by reference, and getCount and getView read it directly, so the caller changes this
     * list and then notifies the adapter.
     */
    private ArrayList<OtherItemRecord> records;

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OtherItemRecord record = records.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            // parent is passed with attachToRoot false so the layout's params apply while ListView
            // attaches the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_winrecord_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int status = StringUtils.parseIntOrZero(record.status);
        // Both period labels get the same text whatever the status.
        holder.tvNorPeriod.setText("期号: " + record.qishu);
        holder.tvPeriod.setText("期号: " + record.qishu);
        // New handlers are set on every bind so a reused row reports its current position, not the
        // one it was first built for.
        holder.layoutWillreveal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRecordAction(position, 0);
                }
            }
        });
        holder.layoutRevealed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRecordAction(position, 0);
                }
            }
        });
        holder.layoutUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRecordAction(position, 1);
                }
            }
        });
        // Only statuses 2 and 1 change visibility; any other status leaves the three layouts as
        // the inflated layout or the reused row last set them.
        if (status == 2) {
            holder.layoutWillreveal.setVisibility(View.GONE);
            holder.layoutRevealed.setVisibility(View.VISIBLE);
            holder.layoutUser.setVisibility(View.VISIBLE);
            // The winner fields are filled only in this branch; when status is 1, their layouts
            // are hidden instead.
            holder.tvLuckycode.setText(record.q_user_code);
            holder.tvRevealTime.setText("揭晓时间:"+DateUtils.formatDateTimeFromSeconds(record.endtime));
            holder.tvName.setText(record.q_user);
            // The uid is followed by the suffix 唯一不变标识 (unique, unchanging identifier).
            holder.tvId.setText(record.q_uid + "（唯一不变标识)");
            holder.tvBuytime.setText(record.gounum + "人次");
            // dontAnimate turns off Glide's crossfade so a reused avatar view swaps images
            // directly.
            Glide.with(context).load(record.q_user_img).dontAnimate().into(holder.ivAvatar);
        } else if (status == 1) {
            holder.layoutWillreveal.setVisibility(View.VISIBLE);
            holder.layoutRevealed.setVisibility(View.GONE);
            holder.layoutUser.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_period)
        TextView tvPeriod;
        @Bind(R.id.iv_spt)
        ImageView ivSpt;
        @Bind(R.id.layout_willreveal)
        RelativeLayout layoutWillreveal;
        @Bind(R.id.tv_nor_period)
        TextView tvNorPeriod;
        @Bind(R.id.iv_nor_spt)
        ImageView ivNorSpt;
        @Bind(R.id.tv_revealTime)
        TextView tvRevealTime;
        @Bind(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.win_record_winner)
        LinearLayout winRecordWinner;
        @Bind(R.id.tv_id)
        TextView tvId;
        @Bind(R.id.wind_record_userid)
        LinearLayout windRecordUserid;
        @Bind(R.id.tv_luckycode)
        TextView tvLuckycode;
        @Bind(R.id.win_record_lucky_number)
        LinearLayout winRecordLuckyNumber;
        @Bind(R.id.tv_buytime)
        TextView tvBuytime;
        @Bind(R.id.layout_user)
        RelativeLayout layoutUser;
        @Bind(R.id.layout_revealed)
        LinearLayout layoutRevealed;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * action is 0 from either period layout and 1 from the user block, and pos is the index into
     * records.
     */
    public interface OnRecordActionListener {
        void onRecordAction(int pos, int action);
    }
}
