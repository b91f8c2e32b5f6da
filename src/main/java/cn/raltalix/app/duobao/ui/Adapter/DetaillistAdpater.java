/*
 * Lists participation records, one row per JionIninfo, each showing a coloured user name with its
 * address, an avatar, a join count with its time, and a date header. A row's header is visible
 * only when that row is the first record carrying its calendar date. findDateIndex finds that row
 * by scanning the whole list from the start. Rows reuse recycled views through a ViewHolder kept
 * in each view's tag.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.data.Bean.detail.JionIninfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class DetaillistAdpater extends BaseAdapter {

    private Context context;
    private ArrayList<JionIninfo> joinInfos = null;

    public DetaillistAdpater(Context context, ArrayList<JionIninfo> datas) {
        this.context = context;
        this.joinInfos = datas;
    }

    @Override
    public int getCount() {
        return joinInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        JionIninfo joinInfo = joinInfos.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_detailjoin_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String username = joinInfo.getUsername();
        String address = joinInfo.getDizhi();
        // Only the username part, from index 0 to its length, gets the colour span, and the
        // bracketed address keeps the view's default colour. username must not be null because its
        // length sets the span end, while a null address simply shows as the text null.
        SpannableStringBuilder msp = new SpannableStringBuilder(username + "(" + address + ")");
        // 添加不同段颜色
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0079fc")), 0, username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.tvName.setText(msp);

        // A new listener is created on every bind and replaces any listener set earlier on the
        // recycled view.
        viewHolder.tvName.setOnClickListener(new DetailListClickListener(this));

        //判断是否显示日期
        String dateString = DateUtils.formatDateFromSeconds(joinInfo.getTime());
        viewHolder.tvDate.setText(dateString);

        // Example: records on dates D1, D1, D2 give findDateIndex results 0, 0 and 2, so rows 0
        // and 2 show their date and row 1 hides it. GONE also frees the header's space.
        if (findDateIndex(dateString) == position) {
            viewHolder.tvDate.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDate.setVisibility(View.GONE);
        }

        // 加载头像
        Glide.with(context).load(joinInfo.getImg())
                .dontAnimate()
                .placeholder(R.drawable.img_blank)
                .into(new AvatarTarget(this, viewHolder));

        // 设置参与的次数
        String buyNumber = String.format(context.getString(R.string.time_string), joinInfo.getGonumber(), DateUtils.formatDateTimeFromSeconds(joinInfo.getTime()));
        viewHolder.tvJoininfo.setText(buyNumber);

        return convertView;
    }


    /**
     * Returns the first index whose record formats to the same date string, or -1 if none does.
     * Because getView calls it for every row, each row costs a scan of the list.
     */
    public int findDateIndex(String date) {
        for (int i = 0; i < joinInfos.size(); i++) {
            if (DateUtils.formatDateFromSeconds(joinInfos.get(i).getTime()).equals(date)) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.layout_date)
        LinearLayout layoutDate;
        @Bind(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_joininfo)
        TextView tvJoininfo;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
