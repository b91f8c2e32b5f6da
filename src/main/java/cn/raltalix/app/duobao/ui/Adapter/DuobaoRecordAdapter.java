/*
 * Fills one list row per RecordItem with the goods title, picture, period, progress toward the
 * total count and, once a winner is known, the winner's details. getView reuses a recycled row
 * through the ViewHolder stored in its tag, then rewrites the row's texts, listeners and
 * visibilities, because a reused row still carries the state of the record it showed before. The
 * followBuy flag, fixed at construction, switches the labels of the two buttons. The click
 * handlers for those buttons receive this adapter and the row position.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.util.StringUtils;
import cn.raltalix.app.duobao.data.Bean.User.record.RecordItem;

import java.util.ArrayList;

public class DuobaoRecordAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list itself is kept, not a copy, so the caller changes rows by editing this
     * list and then notifying the adapter.
     */
    private ArrayList<RecordItem> records;
    private final boolean followBuy;

    OnItemActionListener listener;

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public DuobaoRecordAdapter(Context context, ArrayList<RecordItem> records, boolean followBuy) {
        this.context = context;
        this.records = records;
        this.followBuy = followBuy;
    }


    @Override
    public int getCount() {
        // records must be non-null, since the row count is read from it directly.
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
        ViewHolder holder = null;
        RecordItem record = records.get(position);
        // A null convertView means no row is free for reuse. The row is inflated against parent
        // without being attached, since the list view attaches rows itself, and its holder is kept
        // in the tag for the next reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_duobao_item_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both counts go through StringUtils.parseIntOrZero, and the remainder is their
        // difference: total 100 and current 37 show 63 remaining.
        int totalCount = StringUtils.parseIntOrZero(record.zongrenshu);
        int currentCount = StringUtils.parseIntOrZero(record.canyurenshu);

        holder.goodsTotal.setText("总需" + totalCount);
        holder.goodsRemain.setText("剩余" + (totalCount - currentCount));
        // setMax must come before setProgress, because a recycled bar still has the previous
        // record's max and ProgressBar clamps progress to the max in force when it is set. For
        // example, an old max of 50 would cut a progress of 80 to 50, even after max becomes 200.
        holder.goodsProgressFg.setMax(totalCount);
        holder.goodsProgressFg.setProgress(currentCount);

        // Appending an empty string makes q_num a CharSequence, so setText never reads it as a
        // resource id.
        holder.duobaoRecordNum.setText(record.q_num + "");
        holder.duobaoRecordGname.setText(record.title);
        holder.goodsPeriod2.setText("参与期号 : " + record.qishu);

        holder.duobaoRecordAdd.setText(followBuy ? "跟买" : "追加");
        // Listeners are replaced on each bind so a reused row reports its current position, not
        // the one it was created for.
        holder.duobaoRecordAdd.setOnClickListener(new RecordAddClickListener(this, position));
        holder.duobaoRecordCheckMycode.setOnClickListener(new RecordCodeListClickListener(this, position));

        // Glide ties the load to the image view, so a recycled row's earlier request is replaced
        // rather than finishing into the wrong row.
        Glide.with(context).load(record.thumb).into(holder.duobaoRecordPic);
        holder.duobaoRecordCheckMycode.setText(followBuy ? "查看TA的号码" : "查看我的号码");
        //0,1,2 正在进行,正在揭晓,已完成
        int status = StringUtils.parseIntOrZero(record.status);
        // Each handled status sets all five toggled views one way or the other, so a reused row
        // drops whatever the previous record showed.
        if (status == 0) {
            holder.goodsProgressFg.setVisibility(View.VISIBLE);
            holder.duobaoRecordAdd.setVisibility(View.VISIBLE);
            holder.duobaoRecordLine.setVisibility(View.VISIBLE);
            holder.goodsRemain.setVisibility(View.VISIBLE);
            holder.duobaoRecordOpenning.setVisibility(View.GONE);
        } else if (status == 1) {
            holder.goodsProgressFg.setVisibility(View.VISIBLE);
            holder.duobaoRecordLine.setVisibility(View.VISIBLE);
            holder.goodsRemain.setVisibility(View.VISIBLE);
            holder.duobaoRecordAdd.setVisibility(View.GONE);
            holder.duobaoRecordOpenning.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            holder.duobaoRecordAdd.setVisibility(View.GONE);
            holder.duobaoRecordLine.setVisibility(View.GONE);
            holder.goodsProgressFg.setVisibility(View.GONE);
            holder.duobaoRecordOpenning.setVisibility(View.GONE);
            holder.goodsRemain.setVisibility(View.GONE);
        }

        // Winner details depend only on q_uid being non-empty, independent of status.
        if (!TextUtils.isEmpty(record.q_uid)) {
            //已揭晓
            holder.duobaoRecordOwnerNum.setText(record.q_user_num + "");
            holder.duobaoRecordOwnerCode.setText(record.q_user_code);
            holder.duobaoRecordOwnerName.setText(record.q_user);
            holder.duobaoRecordOwnerTime.setText(DateUtils.formatDateTimeFromSeconds(record.endtime));
            holder.duobaoRecordOwner.setVisibility(View.VISIBLE);
        } else {
            holder.duobaoRecordOwner.setVisibility(View.GONE);
        }
        return convertView;
    }

    public interface OnItemActionListener {
        void onItemAction(int position, int whichAction);
    }


    /**
     * Holds the row's views, filled by ButterKnife.bind in the constructor. One instance lives in
     * each row's tag for as long as the row is recycled.
     */
    static class ViewHolder {

        @Bind(R.id.duobao_record_add)
        Button duobaoRecordAdd;
        @Bind(R.id.custom_top_left_icon)
        ImageView customTopLeftIcon;
        @Bind(R.id.duobao_record_line)
        ImageView duobaoRecordLine;
        @Bind(R.id.duobao_record_gname)
        TextView duobaoRecordGname;
        @Bind(R.id.goods_progress_fg)
        ProgressBar goodsProgressFg;
        @Bind(R.id.goods_period2)
        TextView goodsPeriod2;
        @Bind(R.id.goods_period)
        TextView goodsPeriod;
        @Bind(R.id.goods_total)
        TextView goodsTotal;
        @Bind(R.id.goods_remain)
        TextView goodsRemain;
        @Bind(R.id.goods_progress_wappaer)
        RelativeLayout goodsProgressWappaer;
        @Bind(R.id.duobao_record_num)
        TextView duobaoRecordNum;
        @Bind(R.id.ic_follow)
        ImageView icFollow;
        @Bind(R.id.duobao_record_check_mycode)
        TextView duobaoRecordCheckMycode;
        @Bind(R.id.duobao_record_openning)
        LinearLayout duobaoRecordOpenning;
        @Bind(R.id.duobao_record_owner_name)
        TextView duobaoRecordOwnerName;
        @Bind(R.id.duobao_record_owner_num)
        TextView duobaoRecordOwnerNum;
        @Bind(R.id.duobao_record_owner_code)
        TextView duobaoRecordOwnerCode;
        @Bind(R.id.duobao_record_owner_time)
        TextView duobaoRecordOwnerTime;
        @Bind(R.id.duobao_record_owner)
        LinearLayout duobaoRecordOwner;
        @Bind(R.id.duobao_record_pic)
        ImageView duobaoRecordPic;
        @Bind(R.id.goods_free_label)
        ImageView goodsFreeLabel;
        @Bind(R.id.good_ten_label)
        ImageView goodTenLabel;
        @Bind(R.id.limit_duobao_id)
        ImageView limitDuobaoId;
        @Bind(R.id.duobao_record_wrapper)
        RelativeLayout duobaoRecordWrapper;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
