/*
 * Lists won-prize records in a ListView, one row per WinItemInfo, with a title, several labelled
 * counts and codes, the reveal time and a thumbnail. The signed-in user is read from Preferences
 * once at construction. getView compares that user's id with each record's winner id to decide
 * whether the delivery status block shows. Rows are recycled through the ViewHolder kept in each
 * view's tag, and every field that varies is rewritten on each call.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.util.Preferences;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.Bean.User.win.WinItemInfo;

import java.util.ArrayList;

public class RecordAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<WinItemInfo> winItems;
    /**
     * Loaded once in the constructor, so a user change needs a new adapter; getView needs it
     * non-null with a non-null uid.
     */
    private UserInfo user;

    public RecordAdapter(Context context, ArrayList<WinItemInfo> winItems) {
        this.context = context;
        this.winItems = winItems;
        user = Preferences.loadUserInfo(context);
    }

    @Override
    public int getCount() {
        return winItems.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The list is held by reference, so its size and contents at call time decide the rows.
        WinItemInfo winItem = winItems.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mywinrecord, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.goodName.setText(winItem.getTitle());
        // Shows the ten label only when getYunjiage() is exactly the string "10"; otherwise GONE
        // frees its space.
        holder.goodTenLabel.setVisibility(winItem.getYunjiage().equals("10") ? View.VISIBLE : View.GONE);
        holder.goodsPeriod.setText("参与期号 : " + winItem.getQishu());
        holder.goodInfo.setText("总需 : " + winItem.getZongrenshu() + "人次");
        String ss = "幸运号码 : " + winItem.getQ_user_code();
        SpannableStringBuilder ssb = new SpannableStringBuilder(ss);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.main_red));
        // The prefix "幸运号码 : " is seven characters, so the red span starts right after it; for
        // code 10000123 the string is 15 long and only indices 7 to 14 turn red.
        ssb.setSpan(
                colorSpan,
                7,
                ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        holder.luckycode.setText(ssb);
        holder.total.setText("本期参与 : " + winItem.getGonum());
        holder.wintime.setText("揭晓时间 : " + DateUtils.formatDateTimeFromSeconds(winItem.getQ_end_time()));
        // Glide ties the load to the context and replaces any earlier load into the same recycled
        // ImageView.
        Glide.with(context).load(winItem.getThumb()).into(holder.goodImage);
        // Only a record the signed-in user won shows the status block; other rows hide it with
        // GONE.
        if (user.getUid().equals(winItem.getQ_uid())) {
            holder.statusWrapper.setVisibility(View.VISIBLE);
            // Codes 1 to 3 map to waiting, shipping and signed for; any other code clears the text,
            // so a reused row keeps none of its last item's.
            switch (winItem.getStatus()) {
                case 1:
                    holder.status.setText("等待奖品派发");
                    break;
                case 2:
                    holder.status.setText("奖品正在物流中");
                    break;
                case 3:
                    holder.status.setText("奖品已签收");
                    break;
                default:
                    holder.status.setText("");
                    break;
            }
            holder.status.setVisibility(View.VISIBLE);
        } else {
            // The status text is left as it is here, since its hidden wrapper keeps it off screen.
            holder.statusWrapper.setVisibility(View.GONE);
        }
        holder.goodTenLabel.setVisibility(winItem.getYunjiage().equals("10") ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.good_image)
        ImageView goodImage;
        @Bind(R.id.custom_top_left_icon)
        ImageView customTopLeftIcon;
        @Bind(R.id.goods_free_label)
        ImageView goodsFreeLabel;
        @Bind(R.id.good_name)
        TextView goodName;
        @Bind(R.id.good_info)
        TextView goodInfo;
        @Bind(R.id.good_ten_label)
        ImageView goodTenLabel;
        @Bind(R.id.goods_period)
        TextView goodsPeriod;
        @Bind(R.id.luckycode)
        TextView luckycode;
        @Bind(R.id.total)
        TextView total;
        @Bind(R.id.wintime)
        TextView wintime;
        @Bind(R.id.button)
        Button button;
        @Bind(R.id.status)
        TextView status;
        @Bind(R.id.status_wrapper)
        LinearLayout statusWrapper;
        @Bind(R.id.limit_duobao_id)
        ImageView limitDuobaoId;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
